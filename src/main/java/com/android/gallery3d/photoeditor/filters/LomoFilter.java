/*
 * Raises saturation, then contrast, in one concatenated color matrix, then darkens the edges by
 * drawing VignetteFilter's gradient onto the result.
 */
package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;

/**
 * The look of a toy camera: stronger contrast and saturation, with darker corners.
 */
public class LomoFilter extends EffectFilter {

    @Override
    public Bitmap process(Bitmap photo) {
        float c = 1.4f;
        // This offset keeps mid-grey fixed: 128 * 1.4 - 51.2 = 128, while darker and lighter
        // values spread apart.
        float t = 128 * (1 - c);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1.5f);
        // postConcat applies the contrast after the saturation.
        matrix.postConcat(new ColorMatrix(new float[] {
                c, 0, 0, 0, t,
                0, c, 0, 0, t,
                0, 0, c, 0, t,
                0, 0, 0, 1, 0}));
        Bitmap result = applyMatrix(photo, matrix);
        VignetteFilter.drawVignette(new Canvas(result), result.getWidth(), result.getHeight(),
                0.8f);
        return result;
    }
}
