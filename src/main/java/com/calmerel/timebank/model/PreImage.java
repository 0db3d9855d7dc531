package com.calmerel.timebank.model;

import android.graphics.Rect;

import core.image.preview.PreviewInfo;

/**
 * An image for the preview: its url and the on-screen bounds of the thumbnail it opens from.
 */
public class PreImage implements PreviewInfo {
    public String url;
    public Rect bounds;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
