/*
 * Network callback for one page of PlanGoodsFragment's list, created per request with the page
 * number and refreshing flag it must report back. onBefore starts the fragment's loading state,
 * and process passes the parsed page to onPageLoaded. onAfter finishes loading with the same flag,
 * so the start and finish calls match.
 */
package app.user.list;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.UserGoods;

/**
 * 类功能描述：计划兑换商品的回调
 */
public class PlanGoodsPageCallBack extends JsonCallBack<BaseResponse<Page<UserGoods>>> {
  public final PlanGoodsFragment owner;
  public final int page;
  public final boolean refreshing;

  public PlanGoodsPageCallBack(PlanGoodsFragment owner, int page, boolean refreshing) {
    this.owner = owner;
    this.page = page;
    this.refreshing = refreshing;
  }

  @Override public void process(BaseResponse<Page<UserGoods>> response) {
    PlanGoodsFragment.callOnPageLoaded(owner, page, response);
  }

  @Override public void onAfter() {
    PlanGoodsFragment.callSetLoading(owner, refreshing);
  }

  @Override public void onBefore() {
    PlanGoodsFragment.callStartLoading(owner, refreshing);
  }
}
