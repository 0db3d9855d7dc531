package com.calmerel.timebank.biz.user;

import android.os.Bundle;
import android.view.View;

import c.j.a.a.a.c_2;
import c.j.a.a.a.d_2;
import app.profile.BaseUserHomeActivity;
import app.user.list.AlbumFragment;
import app.user.list.UserTopicFragment;

import com.tbank.tbank.R;

//个人用户主页
public class UserMainActivity extends BaseUserHomeActivity {

    /**
     * Both tabs get a bundle whose "ID" is userId.
     */
    @Override
    public c_2 createAdapter() {
        Bundle bundle = new Bundle( );
        bundle.putString("ID", userId);

        // Reads tabTitles[0] and [1], so R.array.person_main needs at least two entries.
        d_2.a_2 pagerBuilder = d_2.a(this)
                .a(tabTitles[0], UserTopicFragment.class, bundle)
                .a(tabTitles[1], AlbumFragment.class, bundle);

        return new c_2(getSupportFragmentManager( ), pagerBuilder.a( ));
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
