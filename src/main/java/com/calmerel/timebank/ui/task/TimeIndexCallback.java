package com.calmerel.timebank.ui.task;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.TimeIndex;

public class TimeIndexCallback extends JsonCallBack<BaseResponse<Page<TimeIndex>>> {
    public final TimeIndexItem timeIndexItem;

    public TimeIndexCallback(TimeIndexItem timeIndexItem) {
        this.timeIndexItem = timeIndexItem;
    }

    @Override
    public void onAfter() {
        if (!TimeIndexItem.isStopped(timeIndexItem)) {
            TimeIndexItem.getHandler(timeIndexItem).postDelayed(new RefreshTask(this), 5000);
        }
    }

    @Override
    public void process(BaseResponse<Page<TimeIndex>> response) {
        // Rows are replaced in place and reported as changed over the new count, which is three
        // rows as requested. A count that differs from the last one changes the whole set.
        int count = timeIndexItem.items.size();
        timeIndexItem.items.clear();
        timeIndexItem.items.addAll(response.getData().getData());
        if (count == timeIndexItem.items.size()) {
            timeIndexItem.adapter.notifyItemRangeChanged(0, timeIndexItem.items.size());
        } else {
            timeIndexItem.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Exception e) {

    }
}
