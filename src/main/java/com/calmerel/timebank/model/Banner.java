package com.calmerel.timebank.model;

import com.calmerel.timebank.http.Page;

/**
 * A banner block of the home page; its ad page holds the BannerImage entries.
 */
public class Banner {
    public Page<BannerImage> ad;

    public Page<BannerImage> getAd() {
        return ad;
    }
}
