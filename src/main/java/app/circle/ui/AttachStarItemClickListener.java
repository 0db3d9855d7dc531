package app.circle.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.timebank.biz.fancircle.AttachStarActivity;

/**
 * Returns the tapped star to the caller under "DATA" and closes the picker.
 */
public class AttachStarItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AttachStarActivity activity;

    public AttachStarItemClickListener(AttachStarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent result = new Intent();
        // The position indexes the loaded list directly, so that list must stay in the same order as the
        // adapter rows.
        result.putExtra("DATA", activity.dataList.get(position));
        // Result code 1000 matches the request code sent by CreateHouseAttachStarListener.
        activity.setResult(AttachStarActivity.REQUEST_CODE, result);
        activity.finish();
    }
}
