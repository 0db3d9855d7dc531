/*
 * Response type whose data is a page of StarWelfare entries.
 */
package com.calmerel.timebank.http;

import com.calmerel.timebank.model.StarWelfare;

public class StarWelfarePageResponse extends BaseResponse<Page<StarWelfare>>{
}
