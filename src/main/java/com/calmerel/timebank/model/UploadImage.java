package com.calmerel.timebank.model;

/**
 * An image of the publish form: the local path as url and, once uploaded, its file id.
 */
public class UploadImage extends PreImage {
    public String id;

    public UploadImage(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
