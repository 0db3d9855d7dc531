/*
 * Personal home screen for the signed-in user, built on BaseUserHomeActivity with a
 * UserTopicFragment tab and an AlbumFragment tab for the current user's id. Tapping the avatar,
 * settings icon or nickname hands off to helper click classes; results come back through
 * onActivityResult, where a cropped image is shown locally and uploaded, and any other successful
 * result re-reads nickname and signature from the global user info. Public static wrappers let
 * outside classes reach the private nickname navigation and avatar-posting steps.
 */
package com.calmerel.timebank.biz.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.image.GlideApp;
import app.profile.BaseUserHomeActivity;
import app.common.AppGlobals;
import app.user.list.AlbumFragment;
import app.user.list.CropClick;
import app.user.list.MineSettingClick;
import app.user.list.MineNickNameClick;
import app.user.list.MineSimpleCallBack;
import app.user.list.PortraitUploadCallBack;
import app.user.list.UserTopicFragment;

import com.tbank.tbank.R;
import com.calmerel.photo.cropper.CropImage;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.http.ImageUpRequest;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class MineMainActivity extends BaseUserHomeActivity {

    public void openPersonSetting() {
        // Uses the same request code as the nickname screen; PersonSettingActivity sets RESULT_OK
        // after a successful edit, which lands in the else branch of onActivityResult.
        navigateForResult(PersonSettingActivity.class, REQUEST_MODIFY_NICK_NAME);
    }

    @Override
    public FragmentPagerItemAdapter createPagerAdapter() {
        // Both fragments get the same bundle carrying the current user's id under "ID".
        Bundle bundle = new Bundle();
        bundle.putString("ID", AppGlobals.getUserInfo().getId());
        FragmentPagerItems items = FragmentPagerItems.with(this)
                .add(tabTitles[0], UserTopicFragment.class, bundle)
                .add(tabTitles[1], AlbumFragment.class, bundle)
                .create();
        return new FragmentPagerItemAdapter(getSupportFragmentManager(), items);
    }

    @Override
    public String[] getTabTitles() {
        return getResources().getStringArray(R.array.person_main);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 203: result of the crop image screen
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            Uri uri = CropImage.getActivityResult(data).getUri();
            if (uri != null && uri.getPath() != null) {
                String path = uri.getPath();
                // The local file is shown right away, before the upload finishes.
                showPortrait(path);
                uploadPortraitImage(path);
            }
        } else {
            // Any other successful result, such as from the nickname or settings screen, refreshes
            // these two labels from the global user info rather than from the returned intent.
            nickNameView.setText(AppGlobals.getUserInfo().getNickname());
            signatureView.setText(AppGlobals.getUserInfo().getSignature());
        }
    }

    public static final int REQUEST_MODIFY_NICK_NAME = 100;

    private void startModifyNickName() {
        Bundle bundle = new Bundle();
        bundle.putString("DATA", userInfo.getNickname());
        navigateForResult(ModifyNickNameActivity.class, bundle, REQUEST_MODIFY_NICK_NAME);
    }

    public static void openModifyNickName(MineMainActivity mainActivity) {
        mainActivity.startModifyNickName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void showPortrait(String path) {
        // The default portrait is shown while loading and if loading fails.
        GlideApp.with(this).load(path).placeholder(R.drawable.default_portrait).error(R.drawable.default_portrait).into(avatarView);
    }

    /**
     * Sends the given value as the "avatar" field of my/set_info; reached from outside through
     * submitAvatar.
     */
    private void postAvatar(String path) {
        FormRequest.create().path("my/set_info")
                .param("avatar", path)
                .send(new MineSimpleCallBack(this));
    }
    private void uploadPortraitImage(String path) {
        ImageUpRequest.create().imagePath(path).send(new PortraitUploadCallBack(this));
    }

    @Override
    public void initView() {
        super.initView();
        avatarView.setOnClickListener(new CropClick(this));
        rightIcon.setOnClickListener(new MineSettingClick(this));
        nickNameView.setOnClickListener(new MineNickNameClick(this));
    }

    public static void submitAvatar(MineMainActivity activity, String url) {
        activity.postAvatar(url);
    }
}
