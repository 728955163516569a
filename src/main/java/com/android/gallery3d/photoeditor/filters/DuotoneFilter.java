/*
 * Maps each pixel's luma onto a straight line between two colours with one color matrix, which
 * applyMatrix draws into a new bitmap; init must set the colours before process.
 */
package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;

/**
 * The photo in two colours: each pixel's brightness picks a colour between a dark and a light one.
 */
public class DuotoneFilter extends EffectFilter {

    private int dark;
    private int light;

    public void init() {
        dark = 0xFF1E2850;
        light = 0xFFF5DCA0;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        float[] m = new float[20];
        int[] from = {Color.red(dark), Color.green(dark), Color.blue(dark)};
        int[] to = {Color.red(light), Color.green(light), Color.blue(light)};
        for (int i = 0; i < 3; i++) {
            float range = (to[i] - from[i]) / 255f;
            // Each output channel is from + range * luma, and the three weights sum to 1, so luma
            // 0 gives the dark colour and luma 255 the light one.
            m[i * 5] = 0.299f * range;
            m[i * 5 + 1] = 0.587f * range;
            m[i * 5 + 2] = 0.114f * range;
            m[i * 5 + 4] = from[i];
        }
        // Copies alpha through; with this row left at zero every pixel would come out transparent.
        m[18] = 1;
        return applyMatrix(photo, new ColorMatrix(m));
    }
}
