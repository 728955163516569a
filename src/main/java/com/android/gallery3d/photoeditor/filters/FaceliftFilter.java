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
        return drawOver(photo, shrink(photo, 4), Math.round(scale * 255));
    }
}
