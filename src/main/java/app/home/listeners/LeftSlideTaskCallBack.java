/*
 * Response handler for a TimeTask request made for LeftSlideFragment: it shows the fragment's
 * loading indicator before the request, hides it afterwards, and passes the returned TimeTask to
 * accessOpenDigCoin.
 */
package app.home.listeners;

import com.calmerel.timebank.biz.home.LeftSlideFragment;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.model.TimeTask;

public class LeftSlideTaskCallBack extends JsonCallBack<BaseResponse<TimeTask>> {
    public final LeftSlideFragment fragment;

    public LeftSlideTaskCallBack(LeftSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void process(BaseResponse<TimeTask> response) {
        LeftSlideFragment.accessOpenDigCoin(fragment, response.getData());
    }

    @Override
    public void onAfter() {
        LeftSlideFragment.accessHideLoading(fragment);
    }

    @Override
    public void onBefore() {
        LeftSlideFragment.accessShowLoading(fragment);
    }
}
