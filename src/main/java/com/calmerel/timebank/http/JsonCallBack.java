/*
 * Base callback for JSON responses. On a response whose code equals "0", it calls process.
 * Otherwise it shows the response message as a toast unless filterException returns true. A
 * request failure shows a fixed failure toast.
 */
package com.calmerel.timebank.http;

import app.common.AppGlobals;
import app.http.ResultCallback;

import com.tbank.tbank.R;

public abstract class JsonCallBack<T extends BaseResponse> extends ResultCallback<T> {
    public static final String CODE_OK ="0";

    @Override
    public void onBefore() {

    }

    @Override
    public void onAfter() {
    }

    @Override
    public void onFailure(Exception e) {
        AppGlobals.showToastResource(R.string.hint_request_data_failed);
    }

    @Override
    public void onResponse(T response) {
        // Comparing from CODE_OK means a null code falls into the error branch instead of
        // throwing.
        if (CODE_OK.equals(response.getCode())){
                process(response);
        }else{
            if (!filterException(response))
                AppGlobals.showToast(response.getMsg());
        }
    }

    public abstract void process(T response);
    /**
     * Subclasses return true to handle an error response themselves and suppress the default
     * toast.
     */
    public boolean filterException(T response){return false;}
}
