package com.calmerel.timebank.model;

import java.io.Serializable;

/**
 * Arguments of the web page: the url and whether the title bar shows (hidden unless asked).
 * Serializable, because it travels under "DATA".
 */
public class WebModel implements Serializable {
    public String url;
    public boolean showTitle;

    public WebModel(String url) {
        this.url = url;
    }

    public WebModel(boolean showTitle, String url) {
        this.showTitle = showTitle;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowTitle() {
        return showTitle;
    }
}
