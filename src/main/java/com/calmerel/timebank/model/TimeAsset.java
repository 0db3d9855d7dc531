package com.calmerel.timebank.model;

import java.util.List;

/**
 * Time assets of the user: total, coin balance and the time tokens held.
 */
public class TimeAsset {
    public double total_assets;
    public double amount_ti;
    public List<TimeToken> time_token;

    public double getTotal_assets() {
        return total_assets;
    }

    public double getAmount_ti() {
        return amount_ti;
    }

    public List<TimeToken> getTime_token() {
        return time_token;
    }
}
