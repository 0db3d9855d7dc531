package com.calmerel.timebank.model;

/**
 * What to share: page url, title, description and thumbnail url.
 */
public class ShareDataModel {
    public String url;
    public String title;
    public String describe;
    public String img;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getImg() {
        return img;
    }
}
