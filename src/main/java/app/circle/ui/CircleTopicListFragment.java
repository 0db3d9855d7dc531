/*
 * Shows the topics of one circle from "circle/circle_topic_list" and reuses TopicListFragment's
 * list and topic binding. The circle comes from the "DATA" argument: getParams reads it and sends
 * its id. createAdapter uses the same circle to build a header that repeats the circle's cover,
 * name and member count. Each topic row then shows the poster's nickname in its name field.
 */
package app.circle.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.GlideApp;
import app.profile.TopicListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.FanCircleHome;
import com.calmerel.timebank.model.TopicModel;

import java.util.HashMap;
import java.util.Map;

public class CircleTopicListFragment extends TopicListFragment {

    /**
     * getParams assigns this from the arguments and createAdapter reads it, so getParams must have
     * run before createAdapter.
     */
    public FanCircleHome circle;

    @Override
    public void initView(ViewGroup container, Bundle savedInstanceState) {
        super.initView(container, savedInstanceState);
    }

    @Override
    public BaseQuickAdapter<TopicModel, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<TopicModel, BaseViewHolder> adapter = super.createAdapter();
        // The header is inflated from the same layout as a circle list row, with a null parent, so
        // it reuses adapter_fan_home's views.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_fan_home, null);
        ImageView ivCover = header.findViewById(R.id.iv_cover);
        GlideApp.with(getActivity()).load(circle.getAvatar()).into(ivCover);
        TextView tvName = header.findViewById(R.id.tv_name);
        tvName.setText(circle.getName());
        TextView tvHomeNum = header.findViewById(R.id.tv_home_num);
        tvHomeNum.setText(Html.fromHtml(getString(R.string.home_member_color_value, circle.getFocus_number())));
        // tv_enter is hidden in the header while the rest of the row layout stays as in the list.
        header.findViewById(R.id.tv_enter).setVisibility(View.GONE);
        adapter.addHeaderView(header);
        return adapter;
    }

    @Override
    public Map<String, String> getParams() {
        // The circle is read again from the arguments on every call, so it always matches the
        // current arguments.
        circle = (FanCircleHome) getArguments().getSerializable("DATA");
        Map<String, String> params = new HashMap<>();
        params.put("id", circle.getId());
        return params;
    }

    @Override
    public void bindTopic(BaseViewHolder helper, TopicModel item) {
        super.bindTopic(helper, item);
        // This runs after the base binding, so the nickname replaces whatever super.bindTopic put
        // in tv_name.
        helper.setText(R.id.tv_name, item.getUser_nickname());
    }

    @Override
    public String getUrl() {
        return "circle/circle_topic_list";
    }
}
