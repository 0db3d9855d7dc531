/*
 * Handles the praise-toggle response for one topic. It shows the fragment's progress dialog around
 * the request, toasts the server's message, flips the topic's praise flag and count locally, and
 * redraws the list.
 */
package app.profile;

import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;
import com.calmerel.timebank.model.TopicModel;

import app.common.AppGlobals;

// 回调处理服务器返回的数据
public class PraiseCallback extends JsonCallBack<StringResponse> {

    public final TopicListFragment fragment;
    public final TopicModel topic;

    public PraiseCallback(TopicListFragment fragment, TopicModel topic) {
        this.fragment = fragment;
        this.topic = topic;
    }

    @Override
    public void onBefore() {
        fragment.showProgress();
    }

    @Override
    public void onAfter() {
        fragment.hideProgress();
    }

    @Override
    public void process(StringResponse response) {
        AppGlobals.showToast(response.getData());
        // Any value other than 0 counts as praised. For example, is_praise 0 with count 5 becomes
        // 1 and 6, and is_praise 1 with count 6 goes back to 0 and 5.
        if (topic.getIs_praise() == 0) {
            topic.setIs_praise(1);
            topic.setPraise_number(topic.getPraise_number() + 1);
        } else {
            topic.setIs_praise(0);
            topic.setPraise_number(topic.getPraise_number() - 1);
        }
        // Redraws the whole list after the change.
        fragment.adapter.notifyDataSetChanged();
    }
}
