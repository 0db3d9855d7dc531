/*
 * Opens the detail screen for one list item by passing its id to openDetailById on the adapter's
 * activity.
 */
package app.forever.ui;

import android.view.View;

import com.calmerel.timebank.biz.forever.ForeverListActivity;
import com.calmerel.timebank.model.ForeverTimeItemModel;

public class ForeverItemClickListener implements View.OnClickListener {

    public final ForeverTimeItemModel item;
    public final ForeverListAdapter adapter;

    public ForeverItemClickListener(ForeverListAdapter adapter, ForeverTimeItemModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.openDetailById(item.getId());
    }
}
