package com.android.gallery3d.photoeditor.actions;

/**
 * Passes the preview rotation angle to the photo view.
 */
final class RotateUpdater implements Runnable {
    /**
     * Fixed when the update is created and applied only when the photo view runs it.
     */
    private final float angle;
    final RotateController controller;

    RotateUpdater(RotateController controller, float angle) {
        this.controller = controller;
        this.angle = angle;
    }

    @Override
    public final void run() {
        controller.photoView.setPreviewAngle(angle);
    }
}
