/*
 * Slider listener for the fisheye filter. User moves set the filter's scale to the slider value
 * and push the same filter object through the action. Programmatic changes are ignored, so nothing
 * is pushed.
 */
package com.android.gallery3d.photoeditor.actions;

import com.android.gallery3d.photoeditor.filters.FisheyeFilter;

/**
 * Changes the bulge of the fisheye.
 */
final class FisheyeSliderListener implements ScaleListener {

    final FisheyeAction action;
    private final FisheyeFilter effect;

    FisheyeSliderListener(FisheyeAction action, FisheyeFilter effect) {
        this.action = action;
        this.effect = effect;
    }

    @Override
    public final void onValueChanged(float value, boolean fromUser) {
        // Only user changes push a filter.
        if (fromUser) {
            effect.setScale(value);
            action.pushFilter(effect, true);
        }
    }
}
