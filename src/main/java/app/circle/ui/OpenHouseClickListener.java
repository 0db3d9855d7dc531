/*
 * Opens HouseActivity for one fan circle home when a view is clicked, passing the home in a Bundle
 * under the key DATA to MyCircleFragment.openActivity together with the host adapter's fragment.
 */
package app.circle.ui;

import android.os.Bundle;
import android.view.View;

import com.calmerel.timebank.biz.fancircle.HouseActivity;
import com.calmerel.timebank.model.FanCircleHome;

public class OpenHouseClickListener implements View.OnClickListener {

    public final MyCircleAdapter host;
    public final FanCircleHome home;

    public OpenHouseClickListener(MyCircleAdapter host, FanCircleHome home) {
        this.host = host;
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        // putSerializable requires FanCircleHome to be Serializable, and the opened screen has to
        // read the same DATA key.
        args.putSerializable("DATA", home);
        MyCircleFragment.openActivity(host.fragment, HouseActivity.class, args);
    }
}
