package com.android.gallery3d.photoeditor.actions;

/**
 * Listener of the turns made in a {@link FlipView}.
 */
public interface FlipViewListener {

    void onAngleChanged(float angleX, float angleY, boolean fromUser);

    void onTouchEnd();
}
