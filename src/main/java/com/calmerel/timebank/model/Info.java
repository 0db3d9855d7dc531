package com.calmerel.timebank.model;

import java.io.Serializable;
import java.util.List;

/**
 * Articles of one home information category. Serializable, because it is handed to the
 * category's page under "DATA".
 */
public class Info implements Serializable {
    public List<InfoItem> data;

    public List<InfoItem> getData() {
        return data;
    }
}
