/*
 * Shows forever-time items as a horizontal list that snaps one page at a time, loaded from
 * timeforever/get_list through ForeverListCallBack. setupList reads items, which this class never
 * assigns, so items must be filled before setupList runs. openDetailById passes the id under "ID",
 * the key ForeverTimeDetailActivity reads. Share results are passed on to ShareBuilder.
 */
package com.calmerel.timebank.biz.forever;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.ui.TitleBarActivity;
import app.forever.ui.ForeverListAdapter;
import app.forever.ui.ForeverListCallBack;
import app.forever.ui.ForeverListPagingListener;
import app.forever.ui.ForeverSelectListener;
import app.ui.widget.ListSpacingDecoration;
import share.dialog.ShareBuilder;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.ForeverTimeItemModel;

import java.util.List;

public class ForeverListActivity extends TitleBarActivity {

    public RecyclerView listView;

    public LinearLayoutManager layoutManager;

    public List<ForeverTimeItemModel> items;

    public int currentPage;

    public PagerSnapHelper snapHelper;

    public Button joinButton;

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_forever_time);
        showTitle(R.string.forever_time);
        listView = findViewById(R.id.rv_forever);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listView.setLayoutManager(layoutManager);
        joinButton = findViewById(R.id.btn_join);
        joinButton.setVisibility(View.GONE);
        loadList();
    }

    private void loadList() {
        FormRequest.create().path("timeforever/get_list").send(new ForeverListCallBack(this));
    }

    public void setupList() {
        // An empty list leaves the button hidden from initContent and without a click listener.
        if (items.size() > 0) {
            joinButton.setVisibility(View.VISIBLE);
            joinButton.setOnClickListener(new ForeverSelectListener(this));
        }
        listView.setAdapter(new ForeverListAdapter(this, R.layout.adapter_forever_time, items));
        listView.addItemDecoration(ListSpacingDecoration.create().left(10).right(10));
        // ForeverListPagingListener serves as the PagerSnapHelper, so each fling settles on a
        // single item.
        snapHelper = new ForeverListPagingListener(this);
        snapHelper.attachToRecyclerView(listView);
        snapHelper.findSnapView(layoutManager);
    }

    public void openDetailById(String id) {
        Bundle extras = new Bundle();
        extras.putString("ID", id);
        navigate(ForeverTimeDetailActivity.class, extras);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parent handles the result first; ShareBuilder then gets the same codes and data.
        ShareBuilder.handleActivityResult(this, requestCode, resultCode, data);
    }
}
