package com.calmerel.timebank.model;

import java.util.List;

/**
 * Ranking block of the home page.
 */
public class RankList {
    public List<RankInfo> data;

    public List<RankInfo> getData() {
        return data;
    }
}
