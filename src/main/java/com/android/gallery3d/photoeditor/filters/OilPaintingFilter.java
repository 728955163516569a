/*
 * Shrinks the photo eightfold and enlarges it back without filtering, giving flat blocks of colour
 * about 8 pixels wide, multiplies the texture over them and blends the result over the photo with
 * alpha.
 */
package com.android.gallery3d.photoeditor.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.android.gallery3d.imaging.BitmapLoader;
import com.android.gallery3d.material.BackgroundSource;

/**
 * The photo as an oil painting: flat patches of colour on a canvas texture, drawn over the photo
 * with an alpha.
 */
public class OilPaintingFilter extends EffectFilter {

    private final Bitmap texture;
    /**
     * Fully opaque by default, so the patches hide the photo until setAlpha lowers it.
     */
    private int alpha = 255;

    public OilPaintingFilter(Context context, BackgroundSource source) {
        texture = BitmapLoader.decodeAsset(context, source.getPath());
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        int w = photo.getWidth();
        int h = photo.getHeight();
        // The copy makes the patches mutable for the Canvas below to draw into.
        Bitmap patches = copy(Bitmap.createScaledBitmap(shrink(photo, 8), w, h, false));
        // With no texture, the flat patches are blended alone.
        if (texture != null) {
            Paint multiply = new Paint(Paint.FILTER_BITMAP_FLAG);
            // MULTIPLY leaves patches under white texture unchanged and darkens them under darker
            // grain.
            multiply.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
            new Canvas(patches).drawBitmap(texture, null, new Rect(0, 0, w, h), multiply);
        }
        return drawOver(photo, patches, alpha);
    }
}
