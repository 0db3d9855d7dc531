package com.calmerel.timebank.http;

public class StarTimeDetailResponse extends BaseResponse<StarTimeDetailResponse.StarTimeDetail>{
    /**
     * One star-time offer: the list row's fields plus its start time and address; the address is
     * also handed to the map navigation.
     */
    public static class StarTimeDetail extends StarTimeListResponse.StarTime{

        public String start_time;
        public String address;

        public String getStart_time() {
            return start_time;
        }

        public String getAddress() {
            return address;
        }
    }
}
