package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Base of the filters that the editor applies in order to the photo.
 */
public abstract class EffectFilter {

    public boolean isValid() {
        return true;
    }

    public boolean isReplaceable() {
        return true;
    }

    public boolean isPushable() {
        return true;
    }

    /**
     * Returns the filter's result for the photo, which is left as it is.
     */
    public abstract Bitmap process(Bitmap photo);

    /**
     * A mutable copy of the photo to draw on.
     */
    protected static Bitmap copy(Bitmap photo) {
        return photo.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * The photo scaled down by the factor, to 1 by 1 at the least, with filtering, which blurs it.
     */
    protected static Bitmap shrink(Bitmap photo, int factor) {
        return Bitmap.createScaledBitmap(photo, Math.max(1, photo.getWidth() / factor),
                Math.max(1, photo.getHeight() / factor), true);
    }

    /**
     * A copy of the photo with the layer stretched over it, drawn with the alpha.
     */
    protected static Bitmap drawOver(Bitmap photo, Bitmap layer, int alpha) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha);
        Bitmap result = copy(photo);
        new Canvas(result).drawBitmap(layer, null,
                new Rect(0, 0, photo.getWidth(), photo.getHeight()), paint);
        return result;
    }

    /**
     * The photo drawn through the color matrix.
     */
    protected static Bitmap applyMatrix(Bitmap photo, ColorMatrix matrix) {
        Bitmap result = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(),
                Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(photo, 0, 0, paint);
        return result;
    }

    /**
     * The photo with each of its red, green and blue values v looked up as table[v].
     */
    protected static Bitmap applyTable(Bitmap photo, int[] table) {
        int width = photo.getWidth();
        int height = photo.getHeight();
        int[] pixels = new int[width * height];
        photo.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xFF000000) | (table[(p >> 16) & 0xFF] << 16)
                    | (table[(p >> 8) & 0xFF] << 8) | table[p & 0xFF];
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
