/*
 * Works on a mutable copy and, inside a circle around the point given as fractions of width and
 * height, replaces red with the mean of green and blue wherever red exceeds 1.5 times the larger
 * of them.
 */
package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

/**
 * Red eye taken out around a point: red-dominated pixels near it get the mean of their green and
 * blue as red.
 */
public class RedEyeFilter extends EffectFilter {

    private PointF point;

    public void setPoint(PointF point) {
        this.point = point;
    }

    @Override
    public Bitmap process(Bitmap photo) {
        Bitmap result = copy(photo);
        int w = result.getWidth();
        int h = result.getHeight();
        // Five percent of the shorter side: 1.5 pixels for a 40 by 30 photo.
        float radius = 0.05f * Math.min(w, h);
        float cx = point.x * w;
        float cy = point.y * h;
        // The loops cover the circle's bounding square clipped to the photo; the distance test
        // below keeps only the circle.
        for (int y = Math.max(0, (int) (cy - radius)); y < Math.min(h, cy + radius); y++) {
            for (int x = Math.max(0, (int) (cx - radius)); x < Math.min(w, cx + radius); x++) {
                int p = result.getPixel(x, y);
                int r = Color.red(p);
                int g = Color.green(p);
                int b = Color.blue(p);
                // Red 200 with green and blue 60 passes, since 200 > 90, and becomes 60.
                if (Math.hypot(x - cx, y - cy) <= radius && r > 1.5f * Math.max(g, b)) {
                    result.setPixel(x, y, Color.argb(Color.alpha(p), (g + b) / 2, g, b));
                }
            }
        }
        return result;
    }
}
