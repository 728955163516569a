package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * The photo tinted towards a colour, drawn over it at 40% alpha.
 */
public class TintFilter extends EffectFilter {

    private int color;

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        Bitmap result = copy(photo);
        new Canvas(result).drawColor((color & 0xFFFFFF) | 0x66000000);
        return result;
    }
}
