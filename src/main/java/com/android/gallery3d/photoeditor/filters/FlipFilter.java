/*
 * Mirrors the photo with a scale matrix of -1 on each chosen axis, keeping its size; unlike the
 * base class, isReplaceable is false.
 */
package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * The photo mirrored: x flips it left to right, y top to bottom.
 */
public class FlipFilter extends EffectFilter {

    private boolean flipX;
    private boolean flipY;

    public void setFlip(boolean x, boolean y) {
        flipX = x;
        flipY = y;
    }

    @Override
    public boolean isReplaceable() {
        return false;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        Matrix matrix = new Matrix();
        matrix.setScale(flipX ? -1 : 1, flipY ? -1 : 1);
        // Mirroring maps pixels one to one, so no filtering is needed.
        return Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix,
                false);
    }
}
