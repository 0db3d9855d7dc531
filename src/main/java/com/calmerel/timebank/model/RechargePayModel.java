/*
 * Holds one payment channel row; key, name and icon come with the data, while selected starts
 * false and is flipped through setSelected.
 */
package com.calmerel.timebank.model;

/**
 * One payment channel; selected is client state.
 */
public class RechargePayModel {
    public String key;
    public String name;
    public String icon;
    public boolean selected;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
