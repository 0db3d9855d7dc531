package com.calmerel.timebank.model;

import java.util.List;

/**
 * Information block of the home page: one entry per article category.
 */
public class HomeInfo {
    public List<HomeInfoItem> data;

    public List<HomeInfoItem> getData() {
        return data;
    }
}
