package com.calmerel.timebank.http;

/**
 * Reply of an image or file upload: data holds the id the server gave the stored file.
 */
public class UploadFileResponse extends BaseResponse<UploadFileResponse.UploadFile>{

    public static class UploadFile{

        public String id;

        public String getId() {
            return id;
        }
    }
}
