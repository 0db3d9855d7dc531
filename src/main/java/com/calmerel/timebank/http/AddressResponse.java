/*
 * Response type whose data is a list of Province objects.
 */
package com.calmerel.timebank.http;

import com.calmerel.timebank.model.Province;

import java.util.List;

public class AddressResponse extends BaseResponse<List<Province>>{
}
