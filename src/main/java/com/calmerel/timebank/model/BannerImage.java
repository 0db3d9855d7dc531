package com.calmerel.timebank.model;

/**
 * One banner picture; type_id picks the screen a tap opens.
 */
public class BannerImage {
    public String cover;
    public int type_id;

    public String getCover() {
        return cover;
    }

    public int getType_id() {
        return type_id;
    }
}
