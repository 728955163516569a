/*
 * Slider listener for the grain filter. A user move sets the filter's scale to the slider value
 * and pushes the same filter object through the action. Programmatic changes push nothing.
 */
package com.android.gallery3d.photoeditor.actions;

import com.android.gallery3d.photoeditor.filters.GrainFilter;

/**
 * Changes the film grain.
 */
final class GrainSliderListener implements ScaleListener {

    final GrainAction action;
    private final GrainFilter effect;

    GrainSliderListener(GrainAction action, GrainFilter effect) {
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
