/*
 * Opens a screen that shows a web page. launch packs the URL into a WebModel under the "DATA"
 * extra. initContent reads that model back, hides the title bar if the model says not to show it,
 * and adds a WebFragment carrying the same model into the fl_web container.
 */
package com.calmerel.timebank.biz.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import app.profile.WebFragment;
import app.ui.TitleBarActivity;

import com.tbank.tbank.R;
import com.calmerel.timebank.model.WebModel;

public class WebActivity extends TitleBarActivity{
    public static void launch(Context context,String url){
        Intent intent=new Intent(context,WebActivity.class);
        Bundle bundle=new Bundle();
        // The model goes under the key "DATA", which is the same key initContent reads back.
        bundle.putSerializable("DATA",new WebModel(true,url));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_web);
        // The activity must be started with a WebModel under "DATA", as launch does; otherwise
        // this cast or the next call fails.
        WebModel webModel=(WebModel)getIntent().getSerializableExtra("DATA");
        if (!webModel.isShowTitle()){
            findViewById(R.id.rl_title).setVisibility(View.GONE);
        }
        FragmentTransaction beginTransaction=getSupportFragmentManager().beginTransaction();

        Fragment fragment=new WebFragment();
        Bundle bundle=new Bundle();
        // The fragment gets the same model object, under the same "DATA" key, in its arguments.
        bundle.putSerializable("DATA",webModel);
        fragment.setArguments(bundle);
        beginTransaction.add(R.id.fl_web,fragment);
        beginTransaction.commit();
    }
}
