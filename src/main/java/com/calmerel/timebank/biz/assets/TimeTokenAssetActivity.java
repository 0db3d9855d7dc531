/*
 * Time-token asset screen. initContent binds the total, CNY and balance views, then attaches an
 * adapter to an empty token list. It wires the recharge and withdraw buttons and finally requests
 * the asset page, whose response TimeAssetCallback handles. Whenever a started activity returns
 * RESULT_OK, the same request runs again to refresh the screen.
 */
package com.calmerel.timebank.biz.assets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.TitleBarActivity;
import app.recharge.TimeAssetCallback;
import app.recharge.TimeTokenAdapter;
import app.recharge.TimeTokenComingSoonListener;
import app.recharge.TimeTokenRechargeListener;
import app.ui.widget.ListSpacingDecoration;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.TimeToken;

import java.util.ArrayList;
import java.util.List;

public class TimeTokenAssetActivity extends TitleBarActivity {
    /**
     * onActivityResult does not check the request code, so this value does not limit which
     * returning activity causes a reload.
     */
    public static final int REQUEST_CODE = 100;

    /**
     * These fields are public and assigned in initContent, so they are null before it runs.
     */
    public TextView totalAssetText;
    public TextView cnyText;
    public TextView balanceCoinText;
    public RecyclerView timeVisaList;

    public BaseQuickAdapter<TimeToken, BaseViewHolder> adapter;
    /**
     * This list is handed to the adapter at construction and starts empty, so no rows show until
     * data arrives.
     */
    public List<TimeToken> tokens;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the result code matters here; the request code and the returned intent are ignored.
        // A canceled return, for example, leaves the screen as it was.
        if (resultCode == Activity.RESULT_OK) {
            // 返回结果成功时，刷新界面
            loadAssets();
        }
    }

    private void loadAssets() {
        FormRequest.create()
                .path("account/my_recharge_page")
                .send(new TimeAssetCallback(this));
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_time_token_asset);

        showTitle(R.string.time_token_asset);

        totalAssetText = findViewById(R.id.tv_total_asset);
        cnyText = findViewById(R.id.tv_cny);
        balanceCoinText = findViewById(R.id.tv_balance_coin);
        timeVisaList = findViewById(R.id.rv_time_visa);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        timeVisaList.setLayoutManager(layoutManager);
        tokens = new ArrayList<>();
        // The adapter gets the tokens field itself, so both refer to one list.
        adapter = new TimeTokenAdapter(this, R.layout.adapter_time_visa, tokens);
        timeVisaList.setAdapter(adapter);
        // The decoration puts a one-unit gap between rows.
        timeVisaList.addItemDecoration(ListSpacingDecoration.create().verticalSpacing(1));


        findViewById(R.id.btn_recharge)
                .setOnClickListener(new TimeTokenRechargeListener(this));

        // Withdraw gets its own listener, separate from the recharge action.
        findViewById(R.id.btn_withdraw)
                .setOnClickListener(new TimeTokenComingSoonListener(this));

        // The load is requested last, after every view field and the adapter have been assigned.
        loadAssets();
    }
}
