package com.calmerel.timebank.model;

import java.io.Serializable;

/**
 * One shipping address of the user: receiver, phone, region ids and names, street.
 * Serializable, because it travels in the "DATA" extra between the address screens.
 */
public class AddressModel implements Serializable {
    public String id;
    public String name;
    public String mobile_number;
    public String province_id;
    public String province_name;
    public String city_id;
    public String city_name;
    public String area_id;
    public String area_name;
    public String address;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getAddress() {
        return address;
    }
}
