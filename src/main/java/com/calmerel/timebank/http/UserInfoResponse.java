/*
 * Response type whose data is a UserInfoModel.
 */
package com.calmerel.timebank.http;

import com.calmerel.timebank.model.UserInfoModel;

public class UserInfoResponse extends BaseResponse<UserInfoModel> {
}
