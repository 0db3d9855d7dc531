package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.MineMainActivity;

public class MineSettingClick implements View.OnClickListener {
    public final MineMainActivity activity;


    public MineSettingClick(MineMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Hands the click to the activity, which opens the personal settings.
        activity.openPersonSetting();
    }
}
