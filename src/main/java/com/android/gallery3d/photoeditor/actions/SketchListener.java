/*
 * Maps every slider change, programmatic or not, to the sketch filter's alpha.
 */
package com.android.gallery3d.photoeditor.actions;

import com.android.gallery3d.photoeditor.filters.SketchFilter;

/**
 * Sketches the photo.
 */
final class SketchListener implements ScaleListener {

    final SketchAction action;
    private final SketchFilter effect;

    SketchListener(SketchAction action, SketchFilter effect) {
        this.action = action;
        this.effect = effect;
    }

    @Override
    public final void onValueChanged(float value, boolean fromUser) {
        // Truncates the scaled alpha, e.g. 0.37 times 80 is 29.6, which becomes 29.
        effect.setAlpha((int) (action.alpha * value));
        action.pushFilter(effect, true);
        // Each change also reports a click.
        action.notifyClick();
    }
}
