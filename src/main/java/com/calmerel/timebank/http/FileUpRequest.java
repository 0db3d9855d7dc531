/*
 * Builds a single-file upload request to common/upload_file under the app's base URL. The
 * constructor fills the given header map with the app key and, if present, the user token.
 * filePath sets the value that getRequestContent returns, and send hands the request to
 * HttpManager with the method "post_file". build does nothing further, so the headers are fixed
 * once the object is constructed.
 */
package com.calmerel.timebank.http;

import app.common.AppGlobals;
import app.http.HttpManager;
import app.http.HttpRequest;
import app.http.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class FileUpRequest extends HttpRequest{
    public static final String PATH_UPLOAD_FILE="common/upload_file";
    public Map<String,String> mHeader;
    public String mFilePath;

    /**
     * The map is stored as given and then written into. Whatever the caller does to it later shows
     * up in getHeaders.
     */
    public FileUpRequest(Map<String, String> mHeader) {
        this.mHeader = mHeader;
        mHeader.put("access_token",AppGlobals.appKey);
        String token=AppGlobals.getToken();
        if (token!=null&&!token.isEmpty())
            mHeader.put("user_token",token);
    }
    public static FileUpRequest create(){
        return new FileUpRequest(new HashMap<String, String>());
    }

    public FileUpRequest filePath(String filePath) {
        this.mFilePath = filePath;
        return this;
    }


    @Override
    public HttpRequest build() {
        return this;
    }

    @Override
    public String getMethod() {
        return "post_file";
    }

    @Override
    public String getUrl() {
        return AppGlobals.baseUrl+PATH_UPLOAD_FILE;
    }

    @Override
    public String getRequestContent() {
        return mFilePath;
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeader;
    }
    public <T> void send(ResultCallback<T> callback){
        // Without a path, the request is dropped and the callback is never called.
        if (mFilePath==null)
            return;
        HttpManager.execute(this,callback);
    }
}
