/*
 * Applies each user-driven angle from the rotate view to a shared straighten filter.
 */
package com.android.gallery3d.photoeditor.actions;

import com.android.gallery3d.photoeditor.filters.StraightenFilter;

/**
 * Straightens a photo.
 */
final class StraightenListener implements RotateListener {

    final StraightenAction action;
    private final StraightenFilter effect;

    StraightenListener(StraightenAction action, StraightenFilter effect) {
        this.action = action;
        this.effect = effect;
    }

    /**
     * Nothing happens at the end of a drag, because every change was already pushed.
     */
    @Override
    public final void finish() {

    }

    @Override
    public final void onRotate(float angle, boolean fromUser) {
        if (fromUser) {
            // Updates arrive only after a change of more than 1 degree, and each one is recorded
            // on the stack.
            effect.setAngle(angle);
            action.pushFilter(effect, true);
        }
    }
}
