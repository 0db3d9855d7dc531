package com.calmerel.timebank.model;

/**
 * One picture of a user's album; time is in epoch seconds.
 */
public class AlbumImageModel extends AlbumModel {
    public String img;
    public long time;

    public String getImg() {
        return img;
    }

    public long getTime() {
        return time;
    }
}
