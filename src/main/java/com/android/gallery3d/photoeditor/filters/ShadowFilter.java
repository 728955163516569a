package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;

/**
 * Deeper shadows: dark tones darken as the amount grows, light tones stay.
 */
public class ShadowFilter extends EffectFilter {

    private float amount;

    public void setAmount(float amount) {
        this.amount = amount;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        int[] table = new int[256];
        for (int v = 0; v < 256; v++) {
            table[v] = (int) Math.round(255 * Math.pow(v / 255.0, 1 + amount));
        }
        return applyTable(photo, table);
    }
}
