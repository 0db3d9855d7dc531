/*
 * Click handler that opens SettingActivity from the right slide menu, first closing the drawers
 * when the host is HomeActivity.
 */
package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.calmerel.timebank.biz.home.HomeActivity;
import com.calmerel.timebank.biz.home.RightSlideFragment;
import com.calmerel.timebank.biz.setting.SettingActivity;

public class SettingClickListener implements View.OnClickListener {
    public final RightSlideFragment fragment;

    public SettingClickListener(RightSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The instanceof check keeps the cast from failing on other hosts, and it is false when
        // getActivity returns null; in those cases the settings screen still opens, but no drawers
        // are closed.
        if (fragment.getActivity() instanceof HomeActivity) {
            // 跳转到设置界面，本界面关闭
            ((HomeActivity) fragment.getActivity()).closeDrawers();
        }
        Intent intent = new Intent(fragment.getActivity(), SettingActivity.class);
        fragment.startActivity(intent);
    }
}
