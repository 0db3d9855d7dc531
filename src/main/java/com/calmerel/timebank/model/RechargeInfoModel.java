/*
 * Groups the recharge screen's data in one object; the two lists hold option and channel rows
 * whose selected flags the client flips, and every other field comes back unchanged from its
 * getter.
 */
package com.calmerel.timebank.model;

import java.util.List;

/**
 * Recharge page data: account, balance, amount options, payment channels and the
 * instruction (HTML).
 */
public class RechargeInfoModel {
    public String user_id;
    public double amount_ti;
    public List<RechargeItemModel> recharge_rule;
    public List<RechargePayModel> payment_channel;
    /**
     * Kept as raw HTML text; nothing here parses or renders it.
     */
    public String recharge_instruction;

    public String getUser_id() {
        return user_id;
    }

    public double getAmount_ti() {
        return amount_ti;
    }

    public List<RechargeItemModel> getRecharge_rule() {
        return recharge_rule;
    }

    public List<RechargePayModel> getPayment_channel() {
        return payment_channel;
    }

    public String getRecharge_instruction() {
        return recharge_instruction;
    }
}
