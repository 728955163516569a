/*
 * Shadow adjustment via a 0..1 slider, with user moves handled by ShadowListener.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.ShadowFilter;

/**
 * This action controls the shadow value.
 */
public class ShadowAction extends EffectAction {

    private ScaleSeekBar slider;

    public ShadowAction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyEffect() {
        ShadowFilter effect = new ShadowFilter();
        slider = filterGroup.showScaleSeekBar(SliderType.SHADOW);
        slider.setListener(new ShadowListener(this, effect));
        // Starting at zero with a non-user change means no filter is pushed until the user moves
        // the slider.
        slider.setValue(0.0f);
    }

    @Override
    public final void onEnd() {
        slider.setListener(null);
    }

}
