/*
 * Applies a photo frame chosen through setSource, which must be called before applyEffect because
 * the filter is built from the stored source. setSource also decodes the frame image to show on
 * the action's button.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.gallery3d.data.FrameSource;
import com.android.gallery3d.photoeditor.filters.PhotoFrameFilter;
import com.android.gallery3d.imaging.BitmapLoader;

import media.picture.htuvpn.photoeditor.R;

/**
 * This action applies photoframe to the photo.
 */
public class PhotoFrameAction extends EffectAction {

    private FrameSource source;

    public PhotoFrameAction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyEffect() {
        log("doBegin()");
        // A fresh filter is pushed with the stack updated, and the action then reports itself
        // clicked at once, since there is nothing to adjust.
        pushFilter(new PhotoFrameFilter(getContext(), source), true);
        notifyClick();
    }

    public final void setSource(FrameSource source) {
        this.source = source;
        // The decoded image is only a preview for the button inside this action's own view.
        Bitmap bitmap = BitmapLoader.decode(getContext(), source.getUri());
        ImageView view = (ImageView) findViewById(R.id.effect_button);
        view.setImageBitmap(bitmap);
    }

    @Override
    public final void onEnd() {
        log("doEnd()");
    }
}
