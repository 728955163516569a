package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;

/**
 * Brighter highlights: light tones brighten as the scale grows, dark tones barely change.
 */
public class HighlightFilter extends EffectFilter {

    private float scale;

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        int[] table = new int[256];
        for (int v = 0; v < 256; v++) {
            table[v] = Math.min(255, Math.round(v + scale * v * v / 255f));
        }
        return applyTable(photo, table);
    }
}
