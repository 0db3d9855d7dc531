package com.calmerel.timebank.model;

import com.calmerel.timebank.http.Page;

/**
 * Fan-circle block of the home page.
 */
public class FanHome extends Page<FanHomeItem> {
}
