package com.android.gallery3d.photoeditor.filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;

import com.android.gallery3d.photoeditor.actions.DoodlePaint;

import java.util.ArrayList;
import java.util.List;

/**
 * Coloured strokes drawn over the photo, in the order they were added.
 */
public class DoodleFilter extends EffectFilter {

    private final List<Path> paths = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();

    /**
     * Adds a stroke whose points are in 0..1 of the photo's width and height.
     */
    public void addPath(Path path, int color) {
        paths.add(new Path(path));
        colors.add(color);
    }

    @Override
    public Bitmap process(Bitmap photo) {
        Bitmap result = copy(photo);
        Canvas canvas = new Canvas(result);
        Matrix matrix = new Matrix();
        matrix.setScale(photo.getWidth(), photo.getHeight());
        for (int i = 0; i < paths.size(); i++) {
            Path path = new Path();
            paths.get(i).transform(matrix, path);
            DoodlePaint paint = new DoodlePaint();
            paint.setColor(colors.get(i));
            canvas.drawPath(path, paint);
        }
        return result;
    }
}
