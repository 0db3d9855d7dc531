/*
 * Response whose data is a ForeverTime page of ForeverTimeItemModel entries. Unlike the generic
 * Page, per_page and current_page are strings here, while total stays an int.
 */
package com.calmerel.timebank.http;

import com.calmerel.timebank.model.ForeverTimeItemModel;

import java.util.List;

public class ForeverTimeListResponse extends BaseResponse<ForeverTimeListResponse.ForeverTime>{
    /**
     * Non-static inner class, so each instance needs an enclosing ForeverTimeListResponse.
     */
    public class ForeverTime{

        public int total;
        public String per_page;
        public String current_page;
        /**
         * Holds the items directly; no page wrapper type is shared with Page.
         */
        public List<ForeverTimeItemModel> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getPer_page() {
            return per_page;
        }

        public void setPer_page(String per_page) {
            this.per_page = per_page;
        }

        public String getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(String current_page) {
            this.current_page = current_page;
        }

        public List<ForeverTimeItemModel> getData() {
            return data;
        }

        public void setData(List<ForeverTimeItemModel> data) {
            this.data = data;
        }

    }
}
