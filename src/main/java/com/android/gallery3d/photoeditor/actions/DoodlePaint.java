package com.android.gallery3d.photoeditor.actions;

import android.graphics.Paint;

/**
 * The paint of doodle strokes: round, anti-aliased lines.
 */
public class DoodlePaint extends Paint {

    public DoodlePaint() {
        super(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        setStyle(Paint.Style.STROKE);
        setStrokeJoin(Paint.Join.ROUND);
        setStrokeCap(Paint.Cap.ROUND);
        setStrokeWidth(8);
    }
}
