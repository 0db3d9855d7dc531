/*
 * Topic list for the user in the "ID" argument, loaded from user/topic. getParams stores that id
 * in userId, and bindTopic reads it to hide the avatar when the listed user is the signed-in user.
 */
package app.user.list;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.TopicModel;
import com.calmerel.timebank.widget.CircleImageView;

import app.common.AppGlobals;
import app.profile.TopicListFragment;

import java.util.HashMap;
import java.util.Map;

public class UserTopicFragment extends TopicListFragment {

    public String userId;

    @Override
    public void bindTopic(BaseViewHolder helper, TopicModel item) {
        super.bindTopic(helper, item);
        // Rows must be bound after getParams has set userId, or the equals call throws. When no
        // user info is present, the check stops first and nothing is hidden.
        if (AppGlobals.getUserInfo() != null
                && userId.equals(AppGlobals.getUserInfo().getId())) {
            CircleImageView imageView = helper.getView(R.id.civ_profile);
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public Map<String, String> getParams() {
        userId = getArguments().getString("ID");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        return map;
    }

    @Override
    public String getUrl() {
        return "user/topic";
    }
}
