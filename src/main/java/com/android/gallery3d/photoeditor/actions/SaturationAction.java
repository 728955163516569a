/*
 * Saturation driven by a colour-style 0..1 slider. The SaturationListener pushes the filter only
 * for user moves, and onEnd detaches it.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.SaturationFilter;

/**
 * This action controls the saturation value of the photo.
 */
public class SaturationAction extends EffectAction {

    private ScaleSeekBar slider;

    public SaturationAction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyEffect() {
        SaturationFilter effect = new SaturationFilter();
        slider = filterGroup.showScaleSeekBar(SliderType.COLOR);
        slider.setListener(new SaturationListener(this, effect));
        // The slider starts at the midpoint (progress 50 of 100). A programmatic setProgress
        // reports fromUser false, so nothing is pushed until the user drags.
        slider.setValue(0.5f);
    }

    @Override
    public final void onEnd() {
        slider.setListener(null);
    }
}
