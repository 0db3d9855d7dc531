/*
 * Response type whose data is a HomeModel.
 */
package com.calmerel.timebank.http;

import com.calmerel.timebank.model.HomeModel;

public class HomeResponse extends BaseResponse<HomeModel> {
}
