/*
 * Package-private base that the color and scale sliders extend. It adds nothing to SeekBar.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Base of the editor's sliders.
 */
abstract class AbstractSeekBar extends SeekBar {

    AbstractSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
