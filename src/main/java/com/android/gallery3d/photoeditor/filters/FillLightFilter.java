package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;

/**
 * Light filled into the shadows: dark tones brighten as the scale grows, light tones stay.
 */
public class FillLightFilter extends EffectFilter {

    private float scale;

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        int[] table = new int[256];
        for (int v = 0; v < 256; v++) {
            table[v] = (int) Math.round(255 * Math.pow(v / 255.0, 1 / (1.0 + scale)));
        }
        return applyTable(photo, table);
    }
}
