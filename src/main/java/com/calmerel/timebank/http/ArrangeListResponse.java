/*
 * Reply of the immediate-arrangement list: the BaseResponse envelope whose data is a Page of
 * Arrange rows. Each row is a plain holder read through its getters.
 */
package com.calmerel.timebank.http;

import java.io.Serializable;

/**
 * Paged list of immediate-arrangement offers.
 */
public class ArrangeListResponse extends BaseResponse<Page<ArrangeListResponse.Arrange>>{

    /**
     * Arrange is Serializable, so a row can be stored in a Bundle or an Intent extra.
     */
    public static class Arrange implements Serializable {

        /**
         * Every field, including price, points and the start and end times, stays the server's
         * text. Nothing here parses or formats these values, so any numeric or date use must parse
         * them and handle null.
         */
        public String id;
        public String cover;
        public String title;
        public String single_giving_points;
        public String giving_currency_name;
        public String price;
        public String start_time;
        public String end_time;
        public String short_name;
        public String describe;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getSingle_giving_points() {
            return single_giving_points;
        }

        public String getGiving_currency_name() {
            return giving_currency_name;
        }

        public String getPrice() {
            return price;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
