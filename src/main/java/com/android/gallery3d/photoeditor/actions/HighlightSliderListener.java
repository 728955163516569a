package com.android.gallery3d.photoeditor.actions;

import com.android.gallery3d.photoeditor.filters.HighlightFilter;

/**
 * Changes the brightness of the light tones.
 */
final class HighlightSliderListener implements ScaleListener {

    final HighlightAction action;
    private final HighlightFilter effect;

    HighlightSliderListener(HighlightAction action, HighlightFilter effect) {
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
