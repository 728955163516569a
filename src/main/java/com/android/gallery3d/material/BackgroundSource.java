package com.android.gallery3d.material;

/**
 * A canvas texture in the app's assets, with its icon.
 */
public final class BackgroundSource {

    private final String path;
    private final String iconPath;

    public BackgroundSource(String path, String iconPath) {
        this.path = path;
        this.iconPath = iconPath;
    }

    public String getPath() {
        return path;
    }

    public String getIconPath() {
        return iconPath;
    }
}
