package com.calmerel.timebank.model;

/**
 * One node of the address tree (district level); Province and City extend it with their
 * children.
 */
public class Area {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
