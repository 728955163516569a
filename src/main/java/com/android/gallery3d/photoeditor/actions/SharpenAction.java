/*
 * Sharpening via a 0..1 slider that starts at the midpoint.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.SharpenFilter;

/**
 * This action controls different levels of sharpness.
 */
public class SharpenAction extends EffectAction {

    private ScaleSeekBar slider;

    public SharpenAction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyEffect() {
        SharpenFilter effect = new SharpenFilter();
        slider = filterGroup.showScaleSeekBar(SliderType.GENERIC);
        slider.setListener(new SharpenListener(this, effect));
        // The slider's own callback for this is not from the user and is ignored, so the starting
        // amount is applied and pushed explicitly here.
        slider.setValue(0.5f);
        effect.setAmount(0.5f);
        pushFilter(effect, true);
    }

    @Override
    public final void onEnd() {
        slider.setListener(null);
    }
}
