/*
 * Response type whose data is a page of StarRank entries.
 */
package com.calmerel.timebank.http;

import com.calmerel.timebank.model.StarRank;

public class StarRankPageResponse extends BaseResponse<Page<StarRank>>{
}
