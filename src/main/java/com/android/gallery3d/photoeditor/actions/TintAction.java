/*
 * Tint chosen from a colour seek bar, with the starting colour pushed straight away.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.TintFilter;

/**
 * This action applies color (tint) to the photo.
 */
public class TintAction extends EffectAction {

    private ColorSeekBar colorBar;

    public TintAction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyEffect() {
        TintFilter effect = new TintFilter();
        colorBar = filterGroup.showColorSeekBar();
        colorBar.setListener(new TintListener(this, effect));
        // Index 13 is the starting position on the colour bar.
        colorBar.setColorIndex(13);
        // The starting colour is read back from the bar and pushed explicitly, so the photo shows
        // a tint before any user change.
        effect.setColor(colorBar.getSelectedColor());
        pushFilter(effect, true);
    }

    @Override
    public final void onEnd() {
        colorBar.setListener(null);
    }
}
