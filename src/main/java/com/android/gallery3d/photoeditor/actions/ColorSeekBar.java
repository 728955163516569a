package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

/**
 * Slider for picking a color: each step of the bar is one of its colors, shown along its track.
 */
class ColorSeekBar extends AbstractSeekBar {

    /**
     * White, black, and hues around the color wheel.
     */
    final int[] colors = new int[16];

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        colors[0] = Color.WHITE;
        colors[1] = Color.BLACK;
        for (int i = 2; i < colors.length; i++) {
            float hue = (i - 2) * 360f / (colors.length - 2);
            colors[i] = Color.HSVToColor(new float[] { hue, 1, 1 });
        }
        setMax(colors.length - 1);
        setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
    }

    public final void setColorIndex(int index) {
        setProgress(index);
    }

    public final int getSelectedColor() {
        return colors[getProgress()];
    }

    public final void setListener(ColorListener listener) {
        // A null listener detaches the bar's change listener completely.
        setOnSeekBarChangeListener(
                listener == null ? null : new ColorSeekBarListener(this, listener));
    }
}
