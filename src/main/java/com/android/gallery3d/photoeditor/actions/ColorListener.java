package com.android.gallery3d.photoeditor.actions;

/**
 * Listener notified when the color picked on a {@link ColorSeekBar} changes.
 */
public interface ColorListener {

    void onColorChanged(int color, boolean fromUser);
}
