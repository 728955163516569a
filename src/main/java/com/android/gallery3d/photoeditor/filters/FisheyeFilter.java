/*
 * Remaps each output pixel to a source pixel nearer the centre by scaling its offset by (distance
 * / half-diagonal) to the power scale, looking up the nearest pixel without blending.
 */
package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;

/**
 * A fisheye lens: the centre bulges out as the scale grows.
 */
public class FisheyeFilter extends EffectFilter {

    private float scale;

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        int w = photo.getWidth();
        int h = photo.getHeight();
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        photo.getPixels(in, 0, w, 0, 0, w, h);
        double cx = w / 2.0;
        double cy = h / 2.0;
        double radius = Math.hypot(cx, cy);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double dx = x - cx;
                double dy = y - cy;
                // For scale 0 or more, f is at most 1, so the index stays inside the photo; at
                // scale 1 a pixel halfway to a corner samples a quarter of the way.
                double f = Math.pow(Math.hypot(dx, dy) / radius, scale);
                out[y * w + x] = in[(int) (cy + dy * f) * w + (int) (cx + dx * f)];
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }
}
