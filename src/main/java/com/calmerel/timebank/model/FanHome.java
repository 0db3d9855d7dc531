package com.calmerel.timebank.model;

import java.util.List;

/**
 * Fan-circle block of the home page.
 */
public class FanHome {
    public List<FanHomeItem> data;

    public List<FanHomeItem> getData() {
        return data;
    }
}
