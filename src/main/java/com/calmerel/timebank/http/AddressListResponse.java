/*
 * Response type whose data is a page of AddressModel entries.
 */
package com.calmerel.timebank.http;

import com.calmerel.timebank.model.AddressModel;

public class AddressListResponse extends BaseResponse<Page<AddressModel>>{
}
