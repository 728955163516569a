/*
 * Red-eye removal driven by touches. Starting shows the touch view and wires a RedEyeListener, and
 * ending detaches it.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.RedEyeFilter;

/**
 * This action applies redeye to the photo.
 */
public class RedEyeAction extends EffectAction {

    private TouchView view;

    public RedEyeAction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyEffect() {
        RedEyeFilter effect = new RedEyeFilter();
        // The view is kept so onEnd can clear its listener, which means onEnd assumes applyEffect
        // has run.
        view = filterGroup.showTouchView();
        view.setListener(new RedEyeListener(this, effect));
    }

    @Override
    public final void onEnd() {
        view.setListener(null);
    }
}
