package com.calmerel.timebank.model;

import java.util.List;

/**
 * A city of the address tree with its areas.
 */
public class City extends Area {
    public List<Area> area;

    public List<Area> getArea() {
        return area;
    }
}
