/*
 * Response whose data is a VersionInfo describing an update: the new version string, a download
 * URL, an integer is_enforce flag and a text content field, each with a getter and setter.
 */
package com.calmerel.timebank.http;

public class VersionResponse extends BaseResponse<VersionResponse.VersionInfo>{
    /**
     * Non-static inner class, so each instance needs an enclosing VersionResponse.
     */
    public class VersionInfo{

        public String new_version;
        public String download_url;
        /**
         * Stored as an int; its values are not interpreted anywhere in these classes.
         */
        public int is_enforce;
        public String content;

        public String getNew_version() {
            return new_version;
        }

        public void setNew_version(String new_version) {
            this.new_version = new_version;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public int getIs_enforce() {
            return is_enforce;
        }

        public void setIs_enforce(int is_enforce) {
            this.is_enforce = is_enforce;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
