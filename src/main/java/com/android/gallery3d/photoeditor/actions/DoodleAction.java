package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.DoodleFilter;

/**
 * This action draws the user's finger strokes over the photo, in the color picked on the color
 * bar.
 */
public class DoodleAction extends EffectAction {

    DoodleView doodleView;
    private ColorSeekBar colorBar;

    public DoodleAction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyEffect() {
        DoodleActionListener listener = new DoodleActionListener(this, new DoodleFilter());
        doodleView = filterGroup.showDoodleView();
        doodleView.setListener(listener);
        colorBar = filterGroup.showColorSeekBar();
        // Starts on red; the first stroke takes the bar's color.
        colorBar.setColorIndex(2);
        doodleView.startStroke(colorBar.getSelectedColor());
        colorBar.setListener(listener);
    }

    @Override
    public final void onEnd() {
        doodleView.setListener(null);
        colorBar.setListener(null);
    }
}
