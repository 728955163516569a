package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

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
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(scale * 255));
        Bitmap result = copy(photo);
        new Canvas(result).drawBitmap(blur, null, new Rect(0, 0, w, h), paint);
        return result;
    }
}
