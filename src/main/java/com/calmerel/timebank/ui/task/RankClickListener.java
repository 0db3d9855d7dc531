/*
 * Click handler for the rank section's enter view. It opens StarRankActivity from the owning
 * item's context, with no extras.
 */
package com.calmerel.timebank.ui.task;

import android.content.Intent;
import android.view.View;

import com.calmerel.timebank.biz.rank.StarRankActivity;

public class RankClickListener implements View.OnClickListener {
    public final RankListItem rankList;

    public RankClickListener(RankListItem rankListItem) {
        rankList = rankListItem;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(rankList.context, StarRankActivity.class);
        rankList.context.startActivity(intent);
    }
}
