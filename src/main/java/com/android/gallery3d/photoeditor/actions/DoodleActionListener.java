package com.android.gallery3d.photoeditor.actions;

import android.graphics.Path;

import com.android.gallery3d.photoeditor.filters.DoodleFilter;

/**
 * Adds each finished stroke to the doodle filter and shows it on the photo; a picked color starts
 * the next stroke.
 */
final class DoodleActionListener implements DoodleListener, ColorListener {

    final DoodleAction action;
    private final DoodleFilter effect;

    DoodleActionListener(DoodleAction action, DoodleFilter effect) {
        this.action = action;
        this.effect = effect;
    }

    @Override
    public final void onStrokeFinished(Path path, int color) {
        effect.addPath(path, color);
        action.pushFilter(effect, true);
    }

    @Override
    public final void onStrokeInBounds() {
        // Every finished stroke is pushed; one outside the photo leaves no mark on it.
    }

    @Override
    public final void onColorChanged(int color, boolean fromUser) {
        action.doodleView.startStroke(color);
    }
}
