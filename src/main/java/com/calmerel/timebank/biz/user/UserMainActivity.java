/*
 * Shows a personal user's home page with two tabs, topics and album, each given the viewed userId
 * under "ID". Titles come from the person_main string array, so that array needs at least two
 * entries. The right title icon is hidden once the base listeners are set up.
 */
package com.calmerel.timebank.biz.user;

import android.os.Bundle;
import android.view.View;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import app.profile.BaseUserHomeActivity;
import app.user.list.AlbumFragment;
import app.user.list.UserTopicFragment;

import com.tbank.tbank.R;

//个人用户主页
public class UserMainActivity extends BaseUserHomeActivity {

    @Override
    public FragmentPagerItemAdapter createPagerAdapter() {
        Bundle bundle = new Bundle( );
        bundle.putString("ID", userId);

        // Both fragments share one Bundle; tab order follows the order of titles in the
        // person_main array.
        FragmentPagerItems.Creator pagerBuilder = FragmentPagerItems.with(this)
                .add(tabTitles[0], UserTopicFragment.class, bundle)
                .add(tabTitles[1], AlbumFragment.class, bundle);

        return new FragmentPagerItemAdapter(getSupportFragmentManager( ), pagerBuilder.create( ));
    }

    @Override
    public String[] getTabTitles() {
        return getResources( ).getStringArray(R.array.person_main);
    }

    @Override
    public void initListener() {
        super.initListener( );
        rightIcon.setVisibility(View.GONE);
    }
}
