/*
 * Vignette via a 0..1 slider that starts at the midpoint, with the initial amount pushed
 * explicitly.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.VignetteFilter;

/**
 * This effect places vignette to the photo.
 */
public class VignetteAction extends EffectAction {

    private ScaleSeekBar slider;

    public VignetteAction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyEffect() {
        VignetteFilter effect = new VignetteFilter();
        slider = filterGroup.showScaleSeekBar(SliderType.GENERIC);
        slider.setListener(new VignetteListener(this, effect));
        // The programmatic slider change is not from the user, so the matching amount is set and
        // pushed directly below.
        slider.setValue(0.5f);
        effect.setAmount(0.5f);
        pushFilter(effect, true);
    }

    @Override
    public final void onEnd() {
        slider.setListener(null);
    }
}
