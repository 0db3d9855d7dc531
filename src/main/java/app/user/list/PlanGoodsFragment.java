/*
 * Shows a paged list of goods planned by the user whose id comes from the "ID" argument, using
 * BaseListFragment for loading and paging. Each row's exchange button starts a purchase. The
 * purchase branches on login, on whether user info is cached and on whether a payment password is
 * set. PlanGoodsPageCallBack reports results and loading state back through the static call*
 * bridges, which expose the base class's protected methods to the package.
 */
package app.user.list;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.biz.safecenter.SafePwdSetActivity;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.UserGoods;

import app.common.AppGlobals;
import app.profile.BaseListFragment;
import app.profile.LoginGate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类功能描述：计划兑换商品列表
 */
public class PlanGoodsFragment extends BaseListFragment<UserGoods> {

  // 供同包的回调和监听器调用的入口
  public static List getItems(PlanGoodsFragment fragment) {
    // Returns the base class's dataList reference itself, so callers see and change the adapter's
    // live list.
    return fragment.dataList;
  }

  public static void callSetLoading(PlanGoodsFragment fragment, boolean refreshing) {
    fragment.finishLoading(refreshing);
  }

  @Override public BaseQuickAdapter<UserGoods, BaseViewHolder> createAdapter() {
    BaseQuickAdapter<UserGoods, BaseViewHolder> adapter =
        new GoodsListAdapter(this, R.layout.adapter_star_product);
    // Only clicks on the iv_exchange child start a purchase. The goods are taken from the
    // adapter's current data at the clicked position.
    adapter.setOnItemChildClickListener((a, view, position) -> {
      if (view.getId() == R.id.iv_exchange) {
        UserGoods goods = (UserGoods) a.getData().get(position);
        startPurchase(goods);
      }
    });
    return adapter;
  }

  @Override public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    Bundle args = getArguments();
    // If the fragment has no arguments, this throws before any request is made. A missing "ID"
    // entry sends a null user_id.
    params.put("user_id", args.getString("ID"));
    return params;
  }

  public static void callStartPurchase(PlanGoodsFragment fragment, UserGoods goods) {
    fragment.startPurchase(goods);
  }

  public static void callOnPageLoaded(PlanGoodsFragment fragment, int page, BaseResponse response) {
    fragment.onPageLoaded(page, response);
  }

  public static void callStartLoading(PlanGoodsFragment fragment, boolean refreshing) {
    fragment.startLoading(refreshing);
  }

  @Override public String getUrl() {
    return "user/plan_goods";
  }

  @Override public JsonCallBack<BaseResponse<Page<UserGoods>>> createCallback(int page,
      boolean refreshing) {
    return new PlanGoodsPageCallBack(this, page, refreshing);
  }

  /**
   * Without a token, the login gate runs with a null callback. With a token but no cached user
   * info, a hint is shown and nothing else happens. A payment-password flag of 1 opens
   * ExchangeDialog for these goods; any other value, for example 0, opens SafePwdSetActivity
   * instead.
   */
  private void startPurchase(UserGoods goods) {
    if (AppGlobals.hasToken()) {
      if (AppGlobals.getUserInfo() == null) {
        AppGlobals.showToastResource(R.string.hint_user_info_failed);
        return;
      }
      if (AppGlobals.getUserInfo().getIs_set_payment_password() == 1) {
        // 已有支付密码
        ExchangeDialog.newInstance().setGoods(goods).showIn(getFragmentManager());
      } else {
        navigate(SafePwdSetActivity.class);
      }
      return;
    }
    LoginGate.newInstance().setCallback(null).checkLogin(getActivity());
  }
}
