package com.android.gallery3d.photoeditor.actions;

import android.graphics.Path;

/**
 * Listener of the strokes drawn in a {@link DoodleView}.
 */
public interface DoodleListener {

    /**
     * @param path the stroke, in 0..1 of the photo's width and height.
     */
    void onStrokeFinished(Path path, int color);

    void onStrokeInBounds();
}
