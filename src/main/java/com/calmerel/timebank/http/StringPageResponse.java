package com.calmerel.timebank.http;

/**
 * Response whose data is a page of strings (the home notices).
 */
public class StringPageResponse extends BaseResponse<Page<String>>{
}
