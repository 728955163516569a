/*
 * Adds one Gaussian noise value per pixel, shared by its red, green and blue, clamps each channel
 * to 0..255 and keeps alpha.
 */
package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;

import java.util.Random;

/**
 * Film grain: the same random noise, as strong as the scale, added to each pixel's channels.
 */
public class GrainFilter extends EffectFilter {

    private float scale;

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        int w = photo.getWidth();
        int h = photo.getHeight();
        int[] pixels = new int[w * h];
        photo.getPixels(pixels, 0, w, 0, 0, w, h);
        // The fixed seed makes the noise identical on every run.
        Random random = new Random(0);
        for (int i = 0; i < pixels.length; i++) {
            // Standard deviation is 32 * scale, so at scale 1 roughly two thirds of pixels move by
            // at most 32.
            int n = (int) Math.round(random.nextGaussian() * scale * 32);
            int p = pixels[i] & 0xFF000000;
            for (int s = 0; s < 24; s += 8) {
                p |= Math.min(255, Math.max(0, ((pixels[i] >> s) & 0xFF) + n)) << s;
            }
            pixels[i] = p;
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
