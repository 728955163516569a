/*
 * Slider listener for the vignette filter. On user moves only, it sets the filter's amount, not a
 * scale, to the slider value and pushes the same filter object through the action each time.
 */
package com.android.gallery3d.photoeditor.actions;

import com.android.gallery3d.photoeditor.filters.VignetteFilter;

/**
 * Changes the darkness of the corners.
 */
final class VignetteListener implements ScaleListener {

    final VignetteAction action;
    private final VignetteFilter effect;

    VignetteListener(VignetteAction action, VignetteFilter effect) {
        this.action = action;
        this.effect = effect;
    }

    @Override
    public final void onValueChanged(float value, boolean fromUser) {
        // Only user changes push a filter.
        if (fromUser) {
            effect.setAmount(value);
            action.pushFilter(effect, true);
        }
    }
}
