package com.android.gallery3d.data;

import android.net.Uri;

/**
 * The paper image that a sketch is drawn on.
 */
public final class SketchSource {

    private final Uri uri;

    public SketchSource(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
