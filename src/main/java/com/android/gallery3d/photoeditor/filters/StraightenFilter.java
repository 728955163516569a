package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * The photo turned by a small angle about its centre and enlarged just enough to hide the empty
 * corners, keeping its size.
 */
public class StraightenFilter extends EffectFilter {

    private float angle;

    public void setAngle(float degrees) {
        angle = degrees;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        int w = photo.getWidth();
        int h = photo.getHeight();
        double radians = Math.toRadians(angle);
        float cos = (float) Math.abs(Math.cos(radians));
        float sin = (float) Math.abs(Math.sin(radians));
        float scale = Math.max((w * cos + h * sin) / w, (w * sin + h * cos) / h);
        Matrix matrix = new Matrix();
        matrix.setRotate(angle, w / 2f, h / 2f);
        matrix.postScale(scale, scale, w / 2f, h / 2f);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(photo, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
