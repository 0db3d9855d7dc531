/*
 * Section of three currency quotation cells that polls a ranking endpoint. The constructor sends
 * the first request. TimeIndexCallback replaces the rows and, unless stopped, posts a RefreshTask
 * five seconds later to send the next request. pause, cancelRefresh and onDetach set stopped and
 * clear the main-thread handler; resume clears the flag and requests again.
 */
package com.calmerel.timebank.ui.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.common.AmountFormatter;
import com.app.recycler.ItemPresenter;
import com.app.recycler.layout.GridPresenter;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.TimeIndex;
import com.calmerel.timebank.util.RvViewHolder;

import java.util.List;

public class TimeIndexItem extends AdapterItem<TimeIndex> {
    /**
     * Checked by the callback before it schedules the next poll. A request already in flight still
     * delivers its rows after a stop.
     */
    public boolean stopped = false;
    public Handler handler = new Handler(Looper.getMainLooper());

    public TimeIndexItem(Context context, List<TimeIndex> timeIndices) {
        super(context, R.layout.layout_widget_time_index, timeIndices);
        requestRanking();
    }

    public static boolean isStopped(TimeIndexItem item) {
        return item.stopped;
    }

    public static void refresh(TimeIndexItem item) {
        item.requestRanking();
    }

    public static Handler getHandler(TimeIndexItem item) {
        return item.handler;
    }

    private void requestRanking() {
        // Asks for page 1 with three rows, which matches the three grid columns.
        FormRequest.create().path("entrust/currency_ranking")
                .param("list_rows", "3")
                .param("page", "1")
                .send(new TimeIndexCallback(this));
    }

    public void resume() {
        stopped = false;
        requestRanking();
    }

    public void pause() {
        cancelRefresh();
    }

    public void cancelRefresh() {
        stopped = true;
        if (handler != null) {
            // drop any pending refresh
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        cancelRefresh();
    }

    @Override
    public void bindItem(RvViewHolder holder, TimeIndex timeIndex) {
        // The divider is hidden only for the cell at adapter position 2, the last of the three.
        if (holder.getAdapterPosition() == 2) {
            holder.setVisible(R.id.view_divider, false);
        } else {
            holder.setVisible(R.id.view_divider, true);
        }
        holder.setText(R.id.tv_name, timeIndex.getTitle() + timeIndex.getShort_name());
        holder.setText(R.id.tv_value, AmountFormatter.formatAmount(timeIndex.getQuotation()));
        holder.itemView.setOnClickListener(new TimeIndexClickListener(this));
    }

    @Override
    public ItemPresenter createLayoutManager() {
        return new GridPresenter(3);
    }
}
