package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * The photo's colours made weaker or stronger: amount 0 is grey, 0.5 unchanged, 1 more colourful.
 */
public class SaturationFilter extends EffectFilter {

    private float amount;

    public void setAmount(float amount) {
        this.amount = amount;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(amount * 2);
        return applyMatrix(photo, matrix);
    }
}
