/*
 * One-shot effect: starting the action pushes a new posterize filter and reports a click straight
 * away, with nothing to tear down at the end.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.PosterizeFilter;

/**
 * This action applies posterize to the photo.
 */
public class PosterizeAction extends EffectAction {

    public PosterizeAction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyEffect() {
        pushFilter(new PosterizeFilter(), true);
        notifyClick();
    }

    @Override
    public final void onEnd() {
    }
}
