/*
 * Applies slider values to a shared saturation filter, but only when the user moved the slider.
 */
package com.android.gallery3d.photoeditor.actions;

import com.android.gallery3d.photoeditor.filters.SaturationFilter;

/**
 * Changes the saturation of the photo.
 */
final class SaturationListener implements ScaleListener {

    final SaturationAction action;
    private final SaturationFilter effect;

    SaturationListener(SaturationAction action, SaturationFilter effect) {
        this.action = action;
        this.effect = effect;
    }

    @Override
    public final void onValueChanged(float value, boolean fromUser) {
        if (fromUser) {
            // Each user move overwrites the amount and pushes the same filter with the stack
            // updated.
            effect.setAmount(value);
            action.pushFilter(effect, true);
        }
    }
}
