package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A snapshot of the view that showed the photo fitted and centred, drawn over the photo where the
 * view showed it.
 */
public class StickerFilter extends EffectFilter {

    private Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        Bitmap result = copy(photo);
        Matrix fit = new Matrix();
        fit.setRectToRect(new RectF(0, 0, photo.getWidth(), photo.getHeight()),
                new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), Matrix.ScaleToFit.CENTER);
        Matrix inverse = new Matrix();
        fit.invert(inverse);
        new Canvas(result).drawBitmap(bitmap, inverse, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
