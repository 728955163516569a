package com.android.gallery3d.photoeditor.actions;

/**
 * Listener of rotation changes made in a {@link RotateView}.
 */
public interface RotateListener {
    /**
     * Informs listener that rotation by angle was finished.
     */
    void finish();

    /**
     * Rotates image and handles rotation event
     *
     * @param angle to rotate image
     * @param fromUser describes flag of rotation event
     */
    void onRotate(float angle, boolean fromUser);
}
