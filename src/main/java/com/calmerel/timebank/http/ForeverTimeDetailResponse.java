package com.calmerel.timebank.http;

public class ForeverTimeDetailResponse extends BaseResponse<ForeverTimeDetailResponse.ForeverTimeDetail>{
    /**
     * One forever-time project with its donation ranking page.
     */
    public static class ForeverTimeDetail{

        public String id;
        public String cover;
        public String title;
        public String describe;
        public String content;
        public ForeverDonationPage donation_ranking;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getContent() {
            return content;
        }

        public ForeverDonationPage getDonation_ranking() {
            return donation_ranking;
        }
    }
}
