package com.android.gallery3d.photoeditor.actions;

import com.android.gallery3d.photoeditor.filters.FillLightFilter;

/**
 * Changes the fill light of the dark tones.
 */
final class FillLightSliderListener implements ScaleListener {

    final FillLightAction action;
    private final FillLightFilter effect;

    FillLightSliderListener(FillLightAction action, FillLightFilter effect) {
        this.action = action;
        this.effect = effect;
    }

    @Override
    public final void onValueChanged(float value, boolean fromUser) {
        // Only user changes push a filter.
        if (fromUser) {
            effect.setScale(value);
            action.pushFilter(effect, true);
        }
    }
}
