package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Slider for adjusting effect settings within some scale.
 */
class ScaleSeekBar extends AbstractSeekBar {
    public ScaleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a maximum of 100, values map to progress in whole hundredths.
        setMax(100);
    }

    /**
     * @param value between zero and one inclusive.
     */
    public final void setValue(float value) {
        // Truncates the value: 0.557 gives progress 55.
        setProgress((int) (value * getMax()));
    }

    public final void setListener(ScaleListener listener) {
        // A null listener detaches the bar's change listener completely.
        setOnSeekBarChangeListener(
                listener == null ? null : new ScaleSeekBarListener(this, listener));
    }
}
