package com.android.gallery3d.photoeditor.actions;

/**
 * The kinds of slider, each shown with its own track color.
 */
public enum SliderType {
    GENERIC, LIGHT, COLOR, SHADOW
}
