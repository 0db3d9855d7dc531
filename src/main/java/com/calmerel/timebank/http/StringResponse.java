/*
 * Response type whose data is a single string.
 */
package com.calmerel.timebank.http;

public class StringResponse extends BaseResponse<String>{
}
