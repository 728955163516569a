/*
 * Wraps a frame image's Uri, fixed at construction and read back unchanged.
 */
package com.android.gallery3d.data;

import android.net.Uri;

/**
 * A photo frame's image.
 */
public final class FrameSource {

    private final Uri uri;

    public FrameSource(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
