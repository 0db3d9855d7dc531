/*
 * Builds a single-image upload request to common/upload_picture under the app's base URL. The
 * constructor fills the given header map with the app key and, if present, the user token.
 * imagePath sets the value that getRequestContent returns, and send hands the request to
 * HttpManager with the method "post_image". build returns the object unchanged, so the headers are
 * fixed once the object is constructed.
 */
package com.calmerel.timebank.http;

import app.common.AppGlobals;
import app.http.HttpManager;
import app.http.HttpRequest;
import app.http.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class ImageUpRequest extends HttpRequest {
    public static final String PATH_UPLOAD_PICTURE="common/upload_picture";
    public Map<String,String> mHeader;

    /**
     * The map is stored as given, not copied, and then written into.
     */
    public ImageUpRequest(Map<String, String> mHeader) {
        this.mHeader = mHeader;
        mHeader.put("access_token",AppGlobals.appKey);
        String token=AppGlobals.getToken();
        if (token!=null&&!token.isEmpty())
            mHeader.put("user_token",token);
    }
    public static ImageUpRequest create(){
        return new ImageUpRequest(new HashMap<String, String>());
    }

    public String mImagePath;
    @Override
    public HttpRequest build() {
        return this;
    }

    @Override
    public String getMethod() {
        return "post_image";
    }

    @Override
    public String getUrl() {
        return AppGlobals.baseUrl+PATH_UPLOAD_PICTURE;
    }

    @Override
    public String getRequestContent() {
        return mImagePath;
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeader;
    }
    public <T> void send(ResultCallback<T> callback){
        // Without an image path, the request is dropped and the callback never runs.
        if (mImagePath==null)
            return;
        HttpManager.execute(this,callback);
    }

    public ImageUpRequest imagePath(String imagePath) {
        mImagePath = imagePath;
        return this;
    }
}
