/*
 * Converts seek bar progress into a 0..1 value for a ScaleListener.
 */
package com.android.gallery3d.photoeditor.actions;

import android.widget.SeekBar;

/**
 * Internal listener of the {@link ScaleSeekBar} events.
 */
final class ScaleSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final ScaleSeekBar bar;
    private final ScaleListener callback;

    ScaleSeekBarListener(ScaleSeekBar bar, ScaleListener callback) {
        this.bar = bar;
        this.callback = callback;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The cast forces float division, e.g. progress 37 of max 100 gives 0.37 instead of
        // integer 0.
        callback.onValueChanged((float) progress / bar.getMax(), fromUser);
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
