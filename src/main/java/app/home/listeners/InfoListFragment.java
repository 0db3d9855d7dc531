/*
 * Paged list of info articles built on BaseListFragment: it supplies the request URL, the
 * parameters, the adapter and a per-page callback, and it renders each row. The static methods
 * ending in Of let InfoListAdapter, InfoItemClickListener and InfoPageCallBack call into this
 * fragment; the private renderItem is reached only through renderItemOf. A page request flows
 * through InfoPageCallBack, which calls startLoading before, onPageLoaded on success and
 * finishLoading after.
 */
package app.home.listeners;

import android.os.Bundle;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.InfoItem;

import app.image.GlideApp;
import app.profile.BaseListFragment;

import java.util.HashMap;
import java.util.Map;

public class InfoListFragment extends BaseListFragment<InfoItem> {
    // Static bridges used by the adapter, click listener and callback of this list
    public static void renderItemOf(InfoListFragment fragment, BaseViewHolder helper, InfoItem item) {
        fragment.renderItem(helper, item);
    }

    public static void setLoadingOf(InfoListFragment fragment, boolean refresh) {
        fragment.finishLoading(refresh);
    }

    @Override
    public BaseQuickAdapter<InfoItem, BaseViewHolder> createAdapter() {
        return new InfoListAdapter(this, R.layout.layout_widget_info_item);
    }

    @Override
    public Map<String, String> getParams() {
        // Built once and cached in the inherited params field, so later calls return the same map
        // and a later change to the ID argument is not seen. getArguments must be non-null here,
        // since its result is dereferenced.
        if (params == null) {
            params = new HashMap<>();
            Bundle bundle = getArguments();
            params.put("category_id", bundle.getString("ID"));
        }
        return params;
    }

    public static void navigateOf(InfoListFragment fragment, Class target, Bundle bundle) {
        fragment.navigate(target, bundle);
    }

    public static void onPageLoadedOf(InfoListFragment fragment, int pageIndex, BaseResponse response) {
        fragment.onPageLoaded(pageIndex, response);
    }

    public static void handleLoadingStateOf(InfoListFragment fragment, boolean refresh) {
        fragment.startLoading(refresh);
    }

    private void renderItem(BaseViewHolder helper, InfoItem item) {
        ImageView cover = helper.getView(R.id.iv_cover);
        // Glide is bound to this fragment, so the image load follows the fragment's lifecycle.
        GlideApp.with(this).load(item.getCover()).into(cover);
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_desc, item.getDescribe());
        helper.setVisible(R.id.tv_time, true);
        helper.setText(R.id.tv_time, item.getCreate_time());
    }
    @Override
    public JsonCallBack<BaseResponse<Page<InfoItem>>> createCallback(int pageIndex, boolean refresh) {
        return new InfoPageCallBack(this, pageIndex, refresh);
    }

    @Override
    public String getUrl() {
        return "article/articlelist";
    }
}
