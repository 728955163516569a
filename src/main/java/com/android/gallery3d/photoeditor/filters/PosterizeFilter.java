package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;

/**
 * The photo with four levels of each colour channel, like a poster.
 */
public class PosterizeFilter extends EffectFilter {

    @Override
    public Bitmap process(Bitmap photo) {
        int[] table = new int[256];
        for (int v = 0; v < 256; v++) {
            table[v] = (v >> 6) * 85;
        }
        return applyTable(photo, table);
    }
}
