package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * The photo with its colours inverted, like a film negative.
 */
public class NegativeFilter extends EffectFilter {

    @Override
    public Bitmap process(Bitmap photo) {
        return applyMatrix(photo, new ColorMatrix(new float[] {
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0}));
    }
}
