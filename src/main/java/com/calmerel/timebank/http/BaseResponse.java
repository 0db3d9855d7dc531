package com.calmerel.timebank.http;

/**
 * Envelope of every server reply: {"code": "0", "msg": "...", "data": T}. Code "0" is success.
 */
public class BaseResponse<T> {

    public String code;
    public String msg;
    public T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
