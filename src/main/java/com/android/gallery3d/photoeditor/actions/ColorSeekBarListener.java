/*
 * Forwards progress changes from a ColorSeekBar to a ColorListener as colours, taking each
 * progress value as an index into the bar's colours.
 */
package com.android.gallery3d.photoeditor.actions;

import android.widget.SeekBar;

/**
 * Internal implementation of listener for the {@link ColorSeekBar}.
 */
final class ColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final ColorSeekBar bar;
    private final ColorListener callback;

    ColorSeekBarListener(ColorSeekBar bar, ColorListener callback) {
        this.bar = bar;
        this.callback = callback;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as an array index, so the bar's progress range must stay
        // within bar.colors; fromUser is passed through unchanged so the callback can tell drags
        // from programmatic moves.
        callback.onColorChanged(bar.colors[progress], fromUser);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // do nothing
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // do nothing
    }
}
