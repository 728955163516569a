/*
 * Sets the shared sharpen filter's amount from user slider moves and pushes it with the stack
 * updated.
 */
package com.android.gallery3d.photoeditor.actions;

import com.android.gallery3d.photoeditor.filters.SharpenFilter;

/**
 * Changes the sharpness of the photo.
 */
final class SharpenListener implements ScaleListener {

    final SharpenAction action;
    private final SharpenFilter effect;

    SharpenListener(SharpenAction action, SharpenFilter effect) {
        this.action = action;
        this.effect = effect;
    }

    @Override
    public final void onValueChanged(float value, boolean fromUser) {
        if (fromUser) {
            effect.setAmount(value);
            action.pushFilter(effect, true);
        }
    }
}
