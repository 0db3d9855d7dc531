package com.calmerel.timebank.model;

/**
 * One recharge option: number of coins for an amount; selected is client state.
 */
public class RechargeItemModel {
    public String id;
    public int number;
    public double amount;
    public boolean selected;

    public String getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public double getAmount() {
        return amount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
