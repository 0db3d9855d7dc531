package com.calmerel.timebank.model;

/**
 * Date title row of the album, made by the client between the images of two days.
 */
public class AlbumTitleModel extends AlbumModel {
    public String title;

    public AlbumTitleModel(String title) {
        this.title = title;
        this.type = 1;
    }

    public String getTitle() {
        return title;
    }
}
