package com.calmerel.timebank.model;

/**
 * One row of the album list. type 0 is an image from the server, 1 a date title made by
 * the client.
 */
public class AlbumModel {
    public int type;

    public int getType() {
        return type;
    }
}
