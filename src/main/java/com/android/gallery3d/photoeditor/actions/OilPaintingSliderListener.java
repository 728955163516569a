package com.android.gallery3d.photoeditor.actions;

import com.android.gallery3d.photoeditor.filters.OilPaintingFilter;

/**
 * Changes how strongly the oil painting shows over the photo.
 */
final class OilPaintingSliderListener implements ScaleListener {

    final OilPaintingAction action;
    private final OilPaintingFilter effect;

    OilPaintingSliderListener(OilPaintingAction action, OilPaintingFilter effect) {
        this.action = action;
        this.effect = effect;
    }

    @Override
    public final void onValueChanged(float value, boolean fromUser) {
        // Only user changes push a filter.
        if (fromUser) {
            effect.setAlpha((int) (action.alpha * value));
            action.pushFilter(effect, true);
        }
    }
}
