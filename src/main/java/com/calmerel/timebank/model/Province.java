package com.calmerel.timebank.model;

import java.util.List;

/**
 * A province of the address tree with its cities.
 */
public class Province extends Area {
    public List<City> city;

    public List<City> getCity() {
        return city;
    }
}
