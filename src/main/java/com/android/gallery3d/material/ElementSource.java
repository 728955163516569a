package com.android.gallery3d.material;

import java.io.File;

/**
 * An element to place over the photo: an image in the app's assets, or a file where its path is
 * absolute. Its icons are in the assets' icons folder.
 */
public final class ElementSource {

    private final String path;

    public ElementSource(String path) {
        this.path = path;
    }

    public boolean isFile() {
        return new File(path).isAbsolute();
    }

    public String getPath() {
        return path;
    }

    public String getIconPath(String name) {
        return "icons/" + name;
    }
}
