/*
 * One-shot action that pushes a filter built from the editor's current source image, then reports
 * a click.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.SourceFilter;

/**
 * This action applies source (original image) to the photo.
 */
public class SourceAction extends EffectAction {

    public SourceAction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void applyEffect() {
        pushFilter(new SourceFilter(editor.getSource()), true);
        notifyClick();
    }

    @Override
    protected final void onEnd() {
    }
}
