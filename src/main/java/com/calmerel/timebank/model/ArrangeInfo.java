package com.calmerel.timebank.model;

/**
 * Cover of an immediate-appointment entry on the home page.
 */
public class ArrangeInfo {
    public String cover;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
