/*
 * Data holder for a forever-time list row. ForeverTimeDetail extends it, so a detail reply carries
 * these same fields plus content and ranking.
 */
package com.calmerel.timebank.model;

/**
 * One project of the forever-time list.
 */
public class ForeverTimeItemModel {
    public String id;
    public String cover;
    public String title;
    public String describe;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }
}
