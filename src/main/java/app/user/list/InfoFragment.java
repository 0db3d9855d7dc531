/*
 * Shows a paged list of articles for one user, whose id is read from the "ID" fragment argument,
 * on top of BaseListFragment. The base class asks this fragment for the adapter, request URL,
 * params and a per-page callback. InfoPageCallBack then reports results and loading state back
 * through the static call* methods, which let the package's helper classes reach the base class's
 * protected methods. InfoItemAdapter binds each row through convertItem and attaches a listener
 * that opens the detail screen.
 */
package app.user.list;

import android.os.Bundle;
import android.view.ViewGroup;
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

public class InfoFragment extends BaseListFragment<InfoItem> {

  // 供同包的适配器、回调和监听器调用的入口
  public static void callConvertItem(InfoFragment fragment, BaseViewHolder helper, InfoItem item) {
    fragment.convertItem(helper, item);
  }

  public static void callSetLoading(InfoFragment fragment, boolean refreshing) {
    fragment.finishLoading(refreshing);
  }

  @Override public BaseQuickAdapter<InfoItem, BaseViewHolder> createAdapter() {
    return new InfoItemAdapter(this, R.layout.layout_widget_info_item);
  }

  /**
   * Holds the id read by the most recent getParams call and stays null until the first request is
   * built.
   */
  public String userId;

  public static void callNavigate(InfoFragment fragment, Class target, Bundle args) {
    fragment.navigate(target, args);
  }

  public static void callOnPageLoaded(InfoFragment fragment, int page, BaseResponse response) {
    fragment.onPageLoaded(page, response);
  }

  public static void callStartLoading(InfoFragment fragment, boolean refreshing) {
    fragment.startLoading(refreshing);
  }

  @Override public void initView(ViewGroup root, Bundle bundle) {
    super.initView(root, bundle);
  }

  @Override public Map<String, String> getParams() {
    Bundle args = getArguments();
    // The fragment must have been given arguments. Without them, getArguments() returns null and
    // this line throws; a missing "ID" entry sends a null user_id.
    userId = args.getString("ID");
    Map<String, String> params = new HashMap<>();
    params.put("user_id", userId);
    return params;
  }

  @Override public String getUrl() {
    return "user/article";
  }

  @Override public JsonCallBack<BaseResponse<Page<InfoItem>>> createCallback(int page, boolean refreshing) {
    return new InfoPageCallBack(this, page, refreshing);
  }

  /**
   * Binds one row: the cover is loaded by Glide into iv_cover, and the title, description and
   * creation time are written into their text views, with the time view made visible first.
   */
  private void convertItem(BaseViewHolder helper, InfoItem item) {
    ImageView cover = helper.getView(R.id.iv_cover);
    GlideApp.with(this).load(item.getCover()).into(cover);
    helper.setText(R.id.tv_title, item.getName());
    helper.setText(R.id.tv_desc, item.getDescribe());
    helper.setVisible(R.id.tv_time, true);
    helper.setText(R.id.tv_time, item.getCreate_time());
  }
}
