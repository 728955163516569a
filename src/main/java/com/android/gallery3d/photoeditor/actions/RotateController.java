/*
 * Connects RotateView gestures to a RotateAction. User drags update the action's angle and filter
 * and post a preview angle to the photo view. On finish the angle is snapped and the view is moved
 * to the snapped value.
 */
package com.android.gallery3d.photoeditor.actions;

import com.android.gallery3d.photoeditor.PhotoView;

import media.picture.htuvpn.photoeditor.R;

/**
 * Mostly handle rotation and displaying it to the user.
 */
final class RotateController implements RotateListener {

    final RotateAction action;
    PhotoView photoView;

    RotateController(RotateAction action) {
        this.action = action;
        // The photo view is found from the root of the rotate view's hierarchy, so the rotate view
        // must already be attached there.
        photoView = (PhotoView) action.rotateView.getRootView().findViewById(R.id.photo_view);
    }

    private void preview(float nextAngle) {
        if (action.pendingUpdate != null) {
            // Cancelling the previous preview keeps only the latest angle queued.
            photoView.removeUpdate(action.pendingUpdate);
        }
        action.pendingUpdate = new RotateUpdater(this, nextAngle);
        photoView.postUpdate(action.pendingUpdate);
    }

    @Override
    public final void finish() {
        action.snapAngle();
        action.applyAngle(false);
        preview(action.angle);
        // This calls back onRotate with fromUser false, which is ignored, so it does not loop.
        action.rotateView.setAngle(action.angle);
    }

    @Override
    public final void onRotate(float angle, boolean fromUser) {
        if (fromUser) {
            action.angle = angle;
            action.applyAngle(false);
            preview(angle);
        }
    }
}
