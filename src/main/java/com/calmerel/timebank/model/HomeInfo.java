package com.calmerel.timebank.model;

import com.calmerel.timebank.http.Page;

/**
 * Information block of the home page: one entry per article category.
 */
public class HomeInfo extends Page<HomeInfoItem> {
}
