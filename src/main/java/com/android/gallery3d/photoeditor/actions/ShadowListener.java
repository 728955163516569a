/*
 * Sets the shared shadow filter's amount from user slider moves and pushes it each time.
 */
package com.android.gallery3d.photoeditor.actions;

import com.android.gallery3d.photoeditor.filters.ShadowFilter;

/**
 * Changes the shadow value of the image.
 */
final class ShadowListener implements ScaleListener {

    final ShadowAction action;
    private final ShadowFilter effect;

    ShadowListener(ShadowAction action, ShadowFilter effect) {
        this.action = action;
        this.effect = effect;
    }

    @Override
    public final void onValueChanged(float value, boolean fromUser) {
        // Programmatic slider changes are ignored, so setting the initial value does not add to
        // the stack.
        if (fromUser) {
            effect.setAmount(value);
            action.pushFilter(effect, true);
        }
    }
}
