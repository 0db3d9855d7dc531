/*
 * Holds the parsed home page reply, one field per section. The getters return each field
 * unchanged, so any section can be null when the reply lacks it.
 */
package com.calmerel.timebank.model;

import com.calmerel.timebank.http.Page;

/**
 * Whole payload of the home page, one field per section.
 */
public class HomeModel {
    /**
     * Four fields share the Banner type: banner_1, banner_2 and the two immediate_appointment side
     * slots. Each wraps its own page of BannerImage.
     */
    public Banner banner_1;
    public Banner banner_2;
    public TimeTask game_dig;
    public RankList ranking;
    public Banner immediate_appointment_left;
    public Banner immediate_appointment_right;
    /**
     * Unlike the side slots, this is a direct Page of ArrangeInfo covers.
     */
    public Page<ArrangeInfo> immediate_appointment;
    /**
     * fans_home and information are Page subclasses, so they carry their items the same way the
     * other pages do.
     */
    public FanHome fans_home;
    public HomeInfo information;

    public Banner getBanner_1() {
        return banner_1;
    }

    public Banner getBanner_2() {
        return banner_2;
    }

    public TimeTask getGame_dig() {
        return game_dig;
    }

    public RankList getRanking() {
        return ranking;
    }

    public Banner getImmediate_appointment_left() {
        return immediate_appointment_left;
    }

    public Banner getImmediate_appointment_right() {
        return immediate_appointment_right;
    }

    public Page<ArrangeInfo> getImmediate_appointment() {
        return immediate_appointment;
    }

    public FanHome getFans_home() {
        return fans_home;
    }

    public HomeInfo getInformation() {
        return information;
    }
}
