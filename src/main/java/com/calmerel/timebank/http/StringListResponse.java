/*
 * Response type whose data is a plain list of strings.
 */
package com.calmerel.timebank.http;

import java.util.List;

public class StringListResponse extends BaseResponse<List<String>>{
}
