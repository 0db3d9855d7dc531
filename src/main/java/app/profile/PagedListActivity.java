/*
 * Base screen that shows one item of S per page in a horizontal, snapping list, loaded from a
 * server endpoint 50 items at a time. Subclasses supply the URL, the response callback and the
 * adapter, and decide what happens on share and when the action button is pressed. The snap helper
 * writes the page it lands on into selectedPosition, and the action button hands the item at that
 * position to onItemClick.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.PagerSnapHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;

import app.common.AppGlobals;
import app.ui.TitleBarActivity;
import app.ui.widget.ListSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public abstract class PagedListActivity<S, P extends BaseResponse<Page<S>>> extends TitleBarActivity {

    public String url;
    public RecyclerView recyclerView;
    public BaseQuickAdapter<S, BaseViewHolder> adapter;
    public List<S> items;
    public PagerSnapHelper snapHelper;
    public int selectedPosition;
    public Button actionButton;


    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_horizontal_page);

        setRightBackground(R.drawable.icon_share).setRightClickListener(new ShareClickListener(this));

        recyclerView = findViewById(R.id.rv_page);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        items = new ArrayList<>();
        // url must be set before loadPage runs, because loadPage reads it.
        url = getUrl();
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter is given the same items list that onPageLoaded appends to, so
        // notifyDataSetChanged shows the new entries.
        adapter.setNewData(items);
        recyclerView.addItemDecoration(ListSpacingDecoration.create().left(10).right(10));

        snapHelper = new SnapCenterHelper(this);
        snapHelper.attachToRecyclerView(recyclerView);
        snapHelper.findSnapView(manager);

        actionButton = findViewById(R.id.btn);
        // Kept hidden until a response brings at least one item, so the button is only offered
        // once there are items to choose from.
        actionButton.setVisibility(View.GONE);
        actionButton.setOnClickListener(new SelectClickListener(this));
        loadPage(1, false);
    }

    public void loadPage(int page, boolean append) {
        // Pages are numbered from 1, as in the call from initContent, with 50 rows requested per
        // page.
        FormRequest.create().path(url).param("list_rows", "50").param("page", page + "").send(createCallback());
    }

    public void onPageLoaded(P response) {
        Page<S> page = response.getData();
        List<S> data = page.getData();
        items.addAll(data);
        // The check runs on the total after appending, so the toast only appears when nothing has
        // been loaded at all.
        if (items.isEmpty()) {
            AppGlobals.showToastResource(R.string.no_data);
        } else {
            actionButton.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    public abstract String getUrl();

    public abstract JsonCallBack<P> createCallback();

    public abstract BaseQuickAdapter<S, BaseViewHolder> createAdapter();

    public abstract void onItemClick(View view, S item);

    public abstract void onShare();
}
