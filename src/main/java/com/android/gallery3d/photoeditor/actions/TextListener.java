/*
 * Receives the rendered text bitmap from the dialog and shows it as an element over the photo. It
 * also arms long-click re-editing and clears the action's editing flag so that onEnd renders and
 * pushes the result.
 */
package com.android.gallery3d.photoeditor.actions;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Places the text bitmap over the image.
 */
final class TextListener implements BitmapListener {

    final TextAction action;

    TextListener(TextAction action) {
        this.action = action;
    }

    @Override
    public final void onBitmap(Bitmap bitmap) {
        // A null bitmap is ignored, and editing stays true.
        if (bitmap != null) {
            if (action.elementView == null) {
                // The element view is created once per edit session; later bitmaps replace the
                // image in the same view.
                action.elementView = action.filterGroup.showElementView(action.elementView);
            }
            action.elementView.setImageBitmap(bitmap);
            action.elementView.setOnLongClickListener(new TextLongClickListener(this));
            Matrix matrix = new Matrix();
            // Each new bitmap resets placement to half size, offset by 100 and 200 pixels.
            matrix.postScale(0.5f, 0.5f);
            matrix.postTranslate(100, 200);
            action.elementView.setImageMatrix(matrix);
            action.elementView.lock();
            action.editing = false;
        }
    }
}
