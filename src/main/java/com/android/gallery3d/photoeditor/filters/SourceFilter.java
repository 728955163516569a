package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;

/**
 * A given bitmap in place of the photo.
 */
public class SourceFilter extends EffectFilter {

    private final Bitmap source;

    public SourceFilter(Bitmap source) {
        this.source = source;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        return source;
    }
}
