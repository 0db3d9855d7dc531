package com.calmerel.timebank.model;

import picker.wheel.entity.WheelItem;

/**
 * A plain {id, name} option (article categories, plan types, id types, signing roles);
 * shown by name in the wheel picker.
 */
public class IdNameModel implements WheelItem {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
