package com.calmerel.timebank.model;

import com.calmerel.timebank.http.Page;

/**
 * Ranking block of the home page.
 */
public class RankList extends Page<RankInfo> {
}
