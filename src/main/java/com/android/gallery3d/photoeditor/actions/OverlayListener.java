/*
 * Applies a fixed frame overlay each time the photo is touched: it decodes the frame drawable,
 * hands it to the shared OverlayFilter and pushes that filter through the owning action.
 */
package com.android.gallery3d.photoeditor.actions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import com.android.gallery3d.photoeditor.filters.OverlayFilter;

import media.picture.htuvpn.photoeditor.R;

/**
 * Overlays a frame when the user touches the photo.
 */
final class OverlayListener implements TouchListener {

    final OverlayAction action;
    private final OverlayFilter effect;

    OverlayListener(OverlayAction action, OverlayFilter effect) {
        this.action = action;
        this.effect = effect;
    }

    @Override
    public final void onTouch(PointF point) {
        // The touch point is ignored, and the resource is decoded again on every touch rather than
        // cached.
        Bitmap overlay = BitmapFactory.decodeResource(action.getResources(),
                R.drawable.frame_overlay_gallery_folder);
        effect.setBitmap(overlay);
        // The same filter instance is pushed each time, with the stack updated.
        action.pushFilter(effect, true);
    }
}
