package com.calmerel.timebank.http;

import java.io.Serializable;

/**
 * Holder of the star-time row type; the list itself arrives as BaseResponse<Page<StarTime>>.
 */
public class StarTimeListResponse extends BaseResponse<Page<StarTimeListResponse.StarTime>>{
    /**
     * Passed to the detail screen in the Intent extras, so it is Serializable.
     */
    public static class StarTime implements Serializable{

        public String id;
        public String cover;
        public String title;
        public String short_name;
        public String giving_currency_name;
        public String single_giving_points;
        public String price;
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

        public String getShort_name() {
            return short_name;
        }

        public String getGiving_currency_name() {
            return giving_currency_name;
        }

        public String getSingle_giving_points() {
            return single_giving_points;
        }

        public String getPrice() {
            return price;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
