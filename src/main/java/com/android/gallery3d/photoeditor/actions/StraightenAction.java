/*
 * Straightening through the rotate view with its grid and axes shown. Drags are limited to plus or
 * minus 30 degrees, and StraightenListener applies each user change directly.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.StraightenFilter;

/**
 * This action straightens a image with degree by degree precision.
 */
public class StraightenAction extends EffectAction {

    private RotateView view;

    public StraightenAction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyEffect() {
        StraightenFilter effect = new StraightenFilter();
        view = filterGroup.showRotateView();
        view.setListener(new StraightenListener(this, effect));
        // Turns on the grid and axis drawing, which RotateAction leaves off.
        view.enable();
        view.setAngle(0);
        // 60 is halved into the symmetric drag limit of plus or minus 30 degrees.
        view.setMaxAngle(60);
    }

    @Override
    public final void onEnd() {
        view.setListener(null);
    }
}
