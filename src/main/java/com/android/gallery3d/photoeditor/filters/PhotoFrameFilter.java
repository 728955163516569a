package com.android.gallery3d.photoeditor.filters;

import android.content.Context;

import com.android.gallery3d.data.FrameSource;
import com.android.gallery3d.imaging.BitmapLoader;

/**
 * A photo frame's image stretched over the whole photo.
 */
public class PhotoFrameFilter extends OverlayFilter {

    public PhotoFrameFilter(Context context, FrameSource source) {
        setBitmap(BitmapLoader.decode(context, source.getUri()));
    }
}
