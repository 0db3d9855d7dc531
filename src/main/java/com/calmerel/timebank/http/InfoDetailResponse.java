/*
 * Reply of an article detail request: the BaseResponse envelope whose data is one InfoDetail, read
 * through plain getters with no conversion.
 */
package com.calmerel.timebank.http;

public class InfoDetailResponse extends BaseResponse<InfoDetailResponse.InfoDetail>{
    /**
     * One article: title, display time and HTML content.
     */
    public static class InfoDetail{

        public String name;
        public String create_time;
        public String content;

        public String getName() {
            return name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }
    }
}
