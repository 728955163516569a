/*
 * Stretches the set bitmap over a copy of the photo at full alpha; isValid is false until a bitmap
 * is set.
 */
package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;

/**
 * An image stretched over the whole photo.
 */
public class OverlayFilter extends EffectFilter {

    private Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public boolean isValid() {
        return bitmap != null;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        return drawOver(photo, bitmap, 255);
    }
}
