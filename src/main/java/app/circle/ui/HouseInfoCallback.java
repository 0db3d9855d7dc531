package app.circle.ui;

import android.view.View;

import com.tbank.tbank.R;
import com.calmerel.timebank.biz.fancircle.HouseActivity;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.model.FanHouse;

public class HouseInfoCallback extends JsonCallBack<BaseResponse<FanHouse>> {

    public final HouseActivity activity;

    public HouseInfoCallback(HouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(BaseResponse<FanHouse> result) {
        // Stored first, because checkJoined and the title below read it. A null payload makes the
        // title line throw.
        HouseActivity.setHouse(activity, result.getData());
        if (HouseActivity.checkJoined(activity)) {
            // The label resource depends on membership: quit_family for members, add_family
            // otherwise.
            HouseActivity.getTabFragment(activity, R.string.quit_family);
        } else {
            HouseActivity.getFragmentAt(activity, R.string.add_family);
        }
        // Same visibility rule as HousePageChangeListener, reapplied now that membership is known.
        if (HouseActivity.getCurrentTab(activity) == 0 && HouseActivity.checkJoined(activity)) {
            HouseActivity.getAddButton(activity).setVisibility(View.VISIBLE);
        } else {
            HouseActivity.getAddButton(activity).setVisibility(View.GONE);
        }
        HouseActivity.setTitleText(activity, HouseActivity.getHouse(activity).getName());
    }
}
