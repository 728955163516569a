package com.android.gallery3d.photoeditor.actions;

import android.graphics.PointF;

/**
 * Listener of taps on a {@link TouchView}.
 */
public interface TouchListener {

    /**
     * @param point the tapped point, in 0..1 of the photo's width and height.
     */
    void onTouch(PointF point);
}
