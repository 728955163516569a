package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/**
 * Darker corners: a radial gradient from a clear centre to black, as strong as the amount.
 */
public class VignetteFilter extends EffectFilter {

    private float amount;

    public void setAmount(float amount) {
        this.amount = amount;
    }

    /**
     * Draws the darkening, with black of alpha amount * 255 at the corners, over the canvas.
     */
    public static void drawVignette(Canvas canvas, int width, int height, float amount) {
        float radius = (float) Math.hypot(width, height) / 2;
        Paint paint = new Paint();
        paint.setShader(new RadialGradient(width / 2f, height / 2f, radius, Color.TRANSPARENT,
                Math.round(amount * 255) << 24, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);
    }

    @Override
    public Bitmap process(Bitmap photo) {
        Bitmap result = copy(photo);
        drawVignette(new Canvas(result), result.getWidth(), result.getHeight(), amount);
        return result;
    }
}
