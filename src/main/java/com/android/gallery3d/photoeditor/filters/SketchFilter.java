package com.android.gallery3d.photoeditor.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import com.android.gallery3d.data.SketchSource;
import com.android.gallery3d.imaging.BitmapLoader;

/**
 * The photo as a grey pencil sketch on paper: the grey photo colour-dodged with its inverted blur,
 * multiplied onto the paper image and drawn over the photo with an alpha.
 */
public class SketchFilter extends EffectFilter {

    private final Bitmap paper;
    private int alpha = 255;

    public SketchFilter(Context context, SketchSource source) {
        paper = BitmapLoader.decode(context, source.getUri());
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        int w = photo.getWidth();
        int h = photo.getHeight();
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Bitmap grey = applyMatrix(photo, matrix);
        Bitmap blur = Bitmap.createScaledBitmap(shrink(grey, 4), w, h, true);
        int[] g = new int[w * h];
        int[] b = new int[w * h];
        int[] p = new int[w * h];
        grey.getPixels(g, 0, w, 0, 0, w, h);
        blur.getPixels(b, 0, w, 0, 0, w, h);
        Bitmap.createScaledBitmap(paper, w, h, true).getPixels(p, 0, w, 0, 0, w, h);
        for (int i = 0; i < g.length; i++) {
            // Colour dodge with the inverted blur: grey / (1 - (1 - blur)) = grey / blur.
            int blurred = b[i] & 0xFF;
            int d = blurred == 0 ? 255 : Math.min(255, (g[i] & 0xFF) * 255 / blurred);
            int q = 0xFF000000;
            for (int s = 0; s < 24; s += 8) {
                q |= (d * ((p[i] >> s) & 0xFF) / 255) << s;
            }
            g[i] = q;
        }
        return drawOver(photo, Bitmap.createBitmap(g, w, h, Bitmap.Config.ARGB_8888), alpha);
    }
}
