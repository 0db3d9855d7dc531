/*
 * Network callback for one page request of InfoFragment. onBefore starts the fragment's loading
 * state, process hands the parsed page to onPageLoaded with the page number captured at creation,
 * and onAfter finishes loading. The refreshing flag, also captured at creation, is passed to both
 * the start and the finish call so that they match.
 */
package app.user.list;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.InfoItem;

public class InfoPageCallBack extends JsonCallBack<BaseResponse<Page<InfoItem>>> {
  public final InfoFragment owner;
  public final int page;
  public final boolean refreshing;

  public InfoPageCallBack(InfoFragment owner, int page, boolean refreshing) {
    this.owner = owner;
    this.page = page;
    this.refreshing = refreshing;
  }

  @Override public void process(BaseResponse<Page<InfoItem>> response) {
    InfoFragment.callOnPageLoaded(owner, page, response);
  }

  @Override public void onAfter() {
    InfoFragment.callSetLoading(owner, refreshing);
  }

  @Override public void onBefore() {
    InfoFragment.callStartLoading(owner, refreshing);
  }
}
