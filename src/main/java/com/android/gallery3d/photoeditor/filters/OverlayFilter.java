package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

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
        Bitmap result = copy(photo);
        new Canvas(result).drawBitmap(bitmap, null,
                new Rect(0, 0, photo.getWidth(), photo.getHeight()),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
