/*
 * Builds a form-encoded request to a path under the app's base URL through a fluent chain of path,
 * param and header. build turns the params into the body string that getRequestContent returns.
 * send calls build first if it has not run yet, then passes the request to HttpManager. The app
 * key and user token go in the body, not in mHeaderMap.
 */
package com.calmerel.timebank.http;

import android.net.Uri;

import app.common.AppGlobals;
import app.http.HttpManager;
import app.http.HttpRequest;
import app.http.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class FormRequest extends HttpRequest{
    /**
     * HashMap, so the params after access_token come out in no fixed order.
     */
    public Map<String,String> mParamMap=new HashMap<>();

    public String mRequestContent;
    public String mPath;
    public Map<String,String> mHeaderMap=new HashMap<>();

    public static FormRequest create(){
        return new FormRequest();
    }
    // Body: access_token first, then every param as key=value joined with '&', each key and value
    // percent-encoded in UTF-8
    @Override
    public FormRequest build(){
        // The app key is appended as is, without Uri.encode.
        mRequestContent="access_token="+ AppGlobals.appKey;
        String token=AppGlobals.getToken();
        // The token is written into mParamMap itself, so it stays there for later builds and is
        // encoded like the other params.
        if (token!=null&&!token.isEmpty())
        mParamMap.put("user_token",token);
        StringBuilder stringBuilder =new StringBuilder(mRequestContent);
        // Example: params a=1 and b="x y" give access_token= plus the key, then &a=1&b=x%20y, with
        // a and b possibly swapped.
        for (Map.Entry<String,String> paramEntry:mParamMap.entrySet()){
            stringBuilder.append('&')
                    .append(Uri.encode(paramEntry.getKey()))
                    .append('=')
                    .append(Uri.encode(paramEntry.getValue()));
        }
        mRequestContent= stringBuilder.toString();
        return this;
    }

    @Override
    public String getMethod() {
        return null;
    }

    public FormRequest header(String key, String value) {
        mHeaderMap.put(key,value);
        return this;
    }

    public FormRequest param(String key, String value) {
        mParamMap.put(key,value);
        return this;
    }

    public FormRequest path(String path) {
        mPath = path;
        return this;
    }

    @Override
    public String getUrl() {
        return AppGlobals.baseUrl+mPath;
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeaderMap;
    }

    @Override
    public String getRequestContent() {
        return mRequestContent;
    }
    public <T> void send(ResultCallback<T> callback){
        // A param added after an earlier build is missing from the body, because the body is
        // rebuilt only while mRequestContent is still null.
        if (mRequestContent==null)
            build();
        HttpManager.execute(this,callback);
    }
}
