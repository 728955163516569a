package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * The photo in the brown tones of an old print.
 */
public class SepiaFilter extends EffectFilter {

    @Override
    public Bitmap process(Bitmap photo) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrix tone = new ColorMatrix();
        tone.setScale(1f, 0.89f, 0.71f, 1f);
        matrix.postConcat(tone);
        return applyMatrix(photo, matrix);
    }
}
