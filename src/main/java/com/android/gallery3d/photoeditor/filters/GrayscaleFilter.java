/*
 * Sets saturation to zero in a color matrix and draws the photo through it with applyMatrix,
 * keeping alpha.
 */
package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * The photo in shades of grey.
 */
public class GrayscaleFilter extends EffectFilter {

    @Override
    public Bitmap process(Bitmap photo) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        return applyMatrix(photo, matrix);
    }
}
