/*
 * Shows the user's basic info (nickname, id, phone, certification, signing state, signature) from
 * the global user info and opens editing screens through listener classes. refreshInfo fills the
 * labels; it runs when the screen is built and again after any opened screen returns RESULT_OK,
 * after which this screen also reports RESULT_OK to its own caller and asks UserInfoManager to
 * load user info again. The static helpers expose navigation, refreshInfo and the userInfo
 * snapshot to outside classes.
 */
package com.calmerel.timebank.biz.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.profile.UserInfoManager;
import app.common.AppGlobals;
import app.ui.TitleBarActivity;
import app.user.list.CertificationClickListener;
import app.user.list.NickNameClickListener;
import app.user.list.PhoneClickListener;
import app.user.list.SignClickListener;
import app.user.list.SignatureClickListener;
import app.user.list.SettingUserInfoListener;

import com.tbank.tbank.R;
import com.calmerel.timebank.model.UserInfoModel;

public class PersonSettingActivity extends TitleBarActivity {

    /**
     * Snapshot of the global user info taken by the last refreshInfo call.
     */
    public UserInfoModel userInfo;

    public static final int REQUEST_CODE_MODIFY = 100;

    @Override
    public void initContent(Bundle state) {
        // The layout is set first because refreshInfo looks up its views right after.
        setContentLayout(R.layout.frag_person_home);
        showTitle(R.string.base_info);
        refreshInfo();
        findViewById(R.id.ll_nick_name).setOnClickListener(new NickNameClickListener(this));
        findViewById(R.id.ll_phone).setOnClickListener(new PhoneClickListener(this));
        findViewById(R.id.ll_real_name_certification).setOnClickListener(new CertificationClickListener(this));
        findViewById(R.id.ll_what_up).setOnClickListener(new SignatureClickListener(this));
        // Cached values are shown first; the fetch result goes to SettingUserInfoListener.
        UserInfoManager.getInstance().fetchUserInfo(new SettingUserInfoListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            refreshInfo();
            // Passing RESULT_OK up lets MineMainActivity, which opens this screen for a result,
            // refresh its nickname and signature.
            setResult(RESULT_OK);
            UserInfoManager.getInstance().loadUserInfo();
        }
    }

    private void refreshInfo() {
        userInfo = AppGlobals.getUserInfo();
        TextView nickNameView = findViewById(R.id.tv_nick_name);
        nickNameView.setText(userInfo.getNickname());
        TextView uidView = findViewById(R.id.tv_uid);
        uidView.setText(userInfo.getId());
        TextView phoneView = findViewById(R.id.tv_phone);
        phoneView.setText(getString(R.string.phone_value, userInfo.getMobile_number()));
        TextView certificateView = findViewById(R.id.tv_certificate);
        // The certificate label is set only at level 2; other levels keep whatever the layout
        // shows.
        if (AppGlobals.getUserInfo().getReal_name_verification_level() == 2) {
            certificateView.setText(R.string.certificated);
        }
        TextView signView = findViewById(R.id.tv_sign);
        // Signing 0 shows the signing text, 1 shows the role, and any other value leaves the label
        // as is and makes the row clickable.
        if (userInfo.getSigning() == 0) {
            signView.setText(R.string.signing);
        } else if (userInfo.getSigning() == 1) {
            signView.setText(userInfo.getRole());
        } else {
            findViewById(R.id.ll_sign).setOnClickListener(new SignClickListener(this));
        }
        TextView whatUpView = findViewById(R.id.tv_what_up);
        whatUpView.setText(userInfo.getSignature());
    }

    /**
     * openPage and openPageWithBundle both forward to navigateForResult with a bundle;
     * openPageNoArgs and openPageNoArgsFrom both navigate without expecting a result.
     */
    public static void openPageForResult(PersonSettingActivity activity, Class clazz, int requestCode) {
        activity.navigateForResult(clazz, requestCode);
    }

    public static void openPage(PersonSettingActivity activity, Class clazz, Bundle bundle, int requestCode) {
        activity.navigateForResult(clazz, bundle, requestCode);
    }

    public static void openPageNoArgs(PersonSettingActivity activity, Class clazz) {
        activity.navigate(clazz);
    }

    public static void openPageNoArgsFrom(PersonSettingActivity personSettingActivity, Class clazz) {
        personSettingActivity.navigate(clazz);
    }

    public static void reloadInfo(PersonSettingActivity activity) {
        activity.refreshInfo();
    }

    public static UserInfoModel getUserInfo(PersonSettingActivity activity) {
        return activity.userInfo;
    }

    public static void openPageWithBundle(PersonSettingActivity activity, Class clazz, Bundle bundle, int requestCode) {
        activity.navigateForResult(clazz, bundle, requestCode);
    }
}
