package com.calmerel.timebank.http;

public class StarTimeDetailResponse extends BaseResponse<StarTimeDetailResponse.StarTimeDetail>{
    /**
     * One star-time offer; the address is also handed to the map navigation.
     */
    public static class StarTimeDetail{

        public String id;
        public String cover;
        public String title;
        public String short_name;
        public String giving_currency_name;
        public String single_giving_points;
        public String price;
        public String start_time;
        public String address;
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

        public String getStart_time() {
            return start_time;
        }

        public String getAddress() {
            return address;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
