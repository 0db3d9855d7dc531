/*
 * Plain data row with public fields and matching getters that return them unchanged; being
 * Serializable, it can travel inside a serialized Info list.
 */
package com.calmerel.timebank.model;

import java.io.Serializable;

/**
 * One article row.
 */
public class InfoItem implements Serializable {
    public String id;
    public String cover;
    public String name;
    public String describe;
    public String create_time;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getCreate_time() {
        return create_time;
    }
}
