/*
 * Slider listener for the facelift filter. On user moves only, it sets the filter's scale to the
 * slider value and pushes that same filter object through the action, so repeated moves reuse one
 * filter.
 */
package com.android.gallery3d.photoeditor.actions;

import com.android.gallery3d.photoeditor.filters.FaceliftFilter;

/**
 * Changes the smoothing of the face.
 */
final class FaceliftSliderListener implements ScaleListener {

    final FaceliftAction action;
    private final FaceliftFilter effect;

    FaceliftSliderListener(FaceliftAction action, FaceliftFilter effect) {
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
