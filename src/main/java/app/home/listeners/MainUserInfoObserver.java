/*
 * Observer that reloads MainFragment's home data as a normal load each time the user info changes;
 * the new model value itself is not read.
 */
package app.home.listeners;

import androidx.lifecycle.Observer;

import com.calmerel.timebank.biz.home.MainFragment;
import com.calmerel.timebank.model.UserInfoModel;

public class MainUserInfoObserver implements Observer<UserInfoModel> {
    public final MainFragment fragment;

    public MainUserInfoObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(UserInfoModel userInfoModel) {
        MainFragment.accessLoadHome(fragment, false);
    }
}
