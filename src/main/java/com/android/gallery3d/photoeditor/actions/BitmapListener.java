package com.android.gallery3d.photoeditor.actions;

import android.graphics.Bitmap;

/**
 * Listener of the bitmap that a {@link TextDialog} makes.
 */
public interface BitmapListener {

    /**
     * @param bitmap the text drawn, or null for an empty text.
     */
    void onBitmap(Bitmap bitmap);
}
