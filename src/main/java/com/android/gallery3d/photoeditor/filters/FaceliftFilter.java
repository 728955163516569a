package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;

/**
 * A smoother face: a blurred photo blended over it, as strongly as the scale.
 */
public class FaceliftFilter extends EffectFilter {

    private float scale;

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        int w = photo.getWidth();
        int h = photo.getHeight();
        Bitmap blur = Bitmap.createScaledBitmap(photo, Math.max(1, w / 4), Math.max(1, h / 4),
                true);
        return drawOver(photo, blur, Math.round(scale * 255));
    }
}
