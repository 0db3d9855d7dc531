package com.calmerel.timebank.http;

import com.calmerel.timebank.model.ForeverTimeItemModel;

public class ForeverTimeDetailResponse extends BaseResponse<ForeverTimeDetailResponse.ForeverTimeDetail>{
    /**
     * One forever-time project: the list item's fields plus its content and donation ranking page.
     */
    public static class ForeverTimeDetail extends ForeverTimeItemModel{

        public String content;
        public ForeverDonationPage donation_ranking;

        public String getContent() {
            return content;
        }

        public ForeverDonationPage getDonation_ranking() {
            return donation_ranking;
        }
    }
}
