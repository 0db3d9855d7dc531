/*
 * Response type whose data is a list of IdNameModel entries.
 */
package com.calmerel.timebank.http;

import com.calmerel.timebank.model.IdNameModel;

import java.util.List;

public class IdNameListResponse extends BaseResponse<List<IdNameModel>>{
}
