/*
 * Turns each touch on the photo into a red-eye correction at that point.
 */
package com.android.gallery3d.photoeditor.actions;

import android.graphics.PointF;

import com.android.gallery3d.photoeditor.filters.RedEyeFilter;

/**
 * Performs the redeye image processing.
 */
final class RedEyeListener implements TouchListener {

    final RedEyeAction action;
    private final RedEyeFilter effect;

    RedEyeListener(RedEyeAction action, RedEyeFilter effect) {
        this.action = action;
        this.effect = effect;
    }

    @Override
    public final void onTouch(PointF point) {
        // The single filter is reused: its point is overwritten, then it is pushed again with the
        // stack updated.
        effect.setPoint(point);
        action.pushFilter(effect, true);
    }
}
