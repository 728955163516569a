/*
 * One-shot effect: starting pushes a new sepia filter and reports a click immediately, and ending
 * has nothing to undo.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.SepiaFilter;

/**
 * This action applies sepia to the photo.
 */
public class SepiaAction extends EffectAction {

    public SepiaAction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyEffect() {
        pushFilter(new SepiaFilter(), true);
        notifyClick();
    }

    @Override
    public final void onEnd() {
    }
}
