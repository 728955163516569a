/*
 * Passes the flip view's turns to the flip action. Each user turn stores both angles on the
 * action, applies the flip and queues a preview. On touch end, snapAngles runs before the same
 * apply and preview, and the flip view is rotated to the action's resulting angles. The action's
 * pendingRunnable holds the one queued preview.
 */
package com.android.gallery3d.photoeditor.actions;

import com.android.gallery3d.photoeditor.PhotoView;

import media.picture.htuvpn.photoeditor.R;

/**
 * Flips the photo as the user turns the flip view, and previews the turn in the photo view.
 */
final class FlipActionListener implements FlipViewListener {

    final FlipAction action;
    private final PhotoView photoView;

    FlipActionListener(FlipAction action) {
        this.action = action;
        photoView = (PhotoView) action.flipView.getRootView().findViewById(R.id.photo_view);
    }

    private void preview() {
        // Only the newest turn reaches the photo view.
        if (action.pendingRunnable != null) {
            photoView.removeUpdate(action.pendingRunnable);
        }
        // Copied into finals so that the queued preview shows this call's angles, not later values
        // of the action's fields.
        final float angleX = action.angleX;
        final float angleY = action.angleY;
        action.pendingRunnable = () -> photoView.setPreviewFlip(angleX, angleY);
        photoView.postUpdate(action.pendingRunnable);
    }

    @Override
    public final void onAngleChanged(float angleX, float angleY, boolean fromUser) {
        if (fromUser) {
            action.angleX = angleX;
            action.angleY = angleY;
            FlipAction.applyFlipWithoutCallback(action);
            preview();
        }
    }

    @Override
    public final void onTouchEnd() {
        action.snapAngles();
        FlipAction.applyFlipWithoutCallback(action);
        preview();
        action.flipView.rotateTo(action.angleX, action.angleY);
    }
}
