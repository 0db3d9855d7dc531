/*
 * Callback for the StarWelfareActivity list request. It shows the activity's progress in onBefore
 * and hides it in onAfter, and in process it passes the parsed response to the activity's static
 * dispatchResponse.
 */
package app.welfare;

import com.calmerel.timebank.biz.welfare.StarWelfareActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StarWelfarePageResponse;

public class StarWelfarePageCallBack extends JsonCallBack<StarWelfarePageResponse> {
  public final StarWelfareActivity activity;

  public StarWelfarePageCallBack(StarWelfareActivity activity) {
    this.activity = activity;
  }

  @Override public void process(StarWelfarePageResponse page) {
    StarWelfareActivity.dispatchResponse(activity, page);
  }

  @Override public void onAfter() {
    activity.hideProgress();
  }

  @Override public void onBefore() {
    activity.showProgress();
  }
}
