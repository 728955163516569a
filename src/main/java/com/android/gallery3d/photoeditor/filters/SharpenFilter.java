/*
 * Computes each channel from the pixel and its 3x3 neighbourhood into a separate output array, so
 * sharpened pixels never feed later ones; alpha is kept.
 */
package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;

/**
 * Sharper edges: each pixel pushed away from the mean of its 3x3 neighbourhood by the amount.
 */
public class SharpenFilter extends EffectFilter {

    private float amount;

    public void setAmount(float amount) {
        this.amount = amount;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        int w = photo.getWidth();
        int h = photo.getHeight();
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        photo.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = in[y * w + x];
                int p = c & 0xFF000000;
                for (int s = 0; s < 24; s += 8) {
                    int sum = 0;
                    for (int dy = -1; dy <= 1; dy++) {
                        for (int dx = -1; dx <= 1; dx++) {
                            // Clamping reuses the nearest edge row or column, so border pixels
                            // also sum nine samples.
                            int nx = Math.min(w - 1, Math.max(0, x + dx));
                            int ny = Math.min(h - 1, Math.max(0, y + dy));
                            sum += (in[ny * w + nx] >> s) & 0xFF;
                        }
                    }
                    // Equals c + amount * (9c - sum): a flat area stays unchanged, while c 100
                    // among nine values summing 810 at amount 0.5 gives 550 - 405 = 145.
                    int v = Math.round(((c >> s) & 0xFF) * (1 + 9 * amount) - amount * sum);
                    // Clamping keeps each channel in 0..255 so it cannot spill into the next
                    // channel.
                    p |= Math.min(255, Math.max(0, v)) << s;
                }
                out[y * w + x] = p;
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }
}
