/*
 * Applies the fetched circle to HouseActivity. It stores the circle as house, sets the right-hand
 * action text to quit or join by membership, and sets the title to the circle's name. The add
 * button is shown only on the first tab and only for members.
 */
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
        activity.house = result.getData();
        // isJoined runs after house is assigned, so it reflects the new data.
        if (activity.isJoined()) {
            activity.setRightText(R.string.quit_family);
        } else {
            activity.setRightText(R.string.add_family);
        }
        // HousePageChangeListener uses the same rule, so the button stays correct both after a
        // reload and after a tab switch.
        if (activity.currentTab == 0 && activity.isJoined()) {
            activity.addButton.setVisibility(View.VISIBLE);
        } else {
            activity.addButton.setVisibility(View.GONE);
        }
        activity.showTitle(activity.house.getName());
    }
}
