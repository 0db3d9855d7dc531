/*
 * Response whose data is a PropsPage, a Page of Props items. Each item has an integer id, a short
 * name, an image value and an amount.
 */
package com.calmerel.timebank.http;

public class PropsResponse extends BaseResponse<PropsResponse.PropsPage>{
    public class Props{

        public int props_id;
        public String short_name;
        public String img;
        /**
         * The amount stays a string, so any arithmetic needs parsing first.
         */
        public String ti_amount;

        public int getProps_id() {
            return props_id;
        }

        public void setProps_id(int props_id) {
            this.props_id = props_id;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTi_amount() {
            return ti_amount;
        }

        public void setTi_amount(String ti_amount) {
            this.ti_amount = ti_amount;
        }
    }
    /**
     * Both nested classes are non-static inner classes of the response. PropsPage adds nothing to
     * Page beyond fixing the item type to Props.
     */
    public class PropsPage extends Page<Props>{

    }
}
