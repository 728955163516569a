package com.android.gallery3d.photoeditor.actions;

import com.android.gallery3d.photoeditor.filters.TintFilter;

/**
 * Tints the photo with the color picked on the color bar.
 */
final class TintListener implements ColorListener {

    final TintAction action;
    private final TintFilter effect;

    TintListener(TintAction action, TintFilter effect) {
        this.action = action;
        this.effect = effect;
    }

    @Override
    public final void onColorChanged(int color, boolean fromUser) {
        // Only user changes push a filter; the action pushes the starting color itself.
        if (fromUser) {
            effect.setColor(color);
            action.pushFilter(effect, true);
        }
    }
}
