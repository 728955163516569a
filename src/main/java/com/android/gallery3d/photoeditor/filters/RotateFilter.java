package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * The photo turned clockwise by an angle; width and height swap at 90 and 270 degrees.
 */
public class RotateFilter extends EffectFilter {

    private float angle;

    public void setAngle(float degrees) {
        angle = degrees;
    }

    @Override
    public boolean isReplaceable() {
        return false;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        Matrix matrix = new Matrix();
        matrix.setRotate(angle);
        return Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix,
                true);
    }
}
