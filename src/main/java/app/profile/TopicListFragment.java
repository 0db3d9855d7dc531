/*
 * Paged list of topics from circle/topic_all, shown through a multi-type adapter with
 * single-picture and multi-picture row layouts. Each provider fills the shared parts of a row with
 * bindTopic and the picture rows with bindPictures. bindTopic registers child views whose clicks
 * go to TopicChildClickListener. Image taps go to ImageClickListener along with the list and the
 * index. Page results come back through TopicListCallback.
 */
package app.profile;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.common.AppGlobals;
import app.image.GlideApp;
import app.ui.widget.ListSpacingDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.tbank.tbank.R;
import core.image.preview.ImagePreviewBuilder;
import com.calmerel.timebank.biz.user.MineMainActivity;
import com.calmerel.timebank.biz.user.UserMainActivity;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.PreImage;
import com.calmerel.timebank.model.TopicModel;
import com.calmerel.timebank.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TopicListFragment extends BaseListFragment<TopicModel> {
    /**
     * View types declared by the two providers. Each row is drawn by the provider whose viewType
     * matches.
     */
    public static final int TYPE_SINGLE_PIC = 1000001;
    public static final int TYPE_MULTI_PIC = 1000002;

    /**
     * Toggles the like on the topic at position. If is_praise is 1, the cancel endpoint is called;
     * otherwise the praise endpoint is called. PraiseCallback receives the topic object itself.
     */
    void sendPraise(int position) {
        TopicModel topic = dataList.get(position);
        String url = topic.getIs_praise() == 1 ? "circle/circle_artical_praise_cancel" : "circle/circle_artical_praise";
        FormRequest.create()
                .path(url)
                .param("article_id", topic.getId())
                .send(new PraiseCallback(this, topic));
    }

    /**
     * Row with two picture strips, where the second strip continues from where the first one ends.
     */
    class TopicMultiImageProvider extends BaseItemProvider<TopicModel, BaseViewHolder> {

        public TopicMultiImageProvider() {
        }

        @Override
        public int viewType() {
            return TYPE_MULTI_PIC;
        }

        @Override
        public int layout() {
            return R.layout.layout_dynamic_item_style2;
        }

        @Override
        public void convert(BaseViewHolder helper, TopicModel data, int position) {
            bindTopic(helper, data);
            List<String> picture = data.getPictures();
            LinearLayout ll_pic1 = helper.getView(R.id.ll_pic1);
            LinearLayout ll_pic2 = helper.getView(R.id.ll_pic2);
            bindPictures(ll_pic1, picture, 0);
            // The second strip starts at the first strip's child count. For example, with three
            // image views in ll_pic1, ll_pic2 shows pictures 3 to 5.
            bindPictures(ll_pic2, picture, ll_pic1.getChildCount());
        }
    }

    /**
     * Row with a single picture strip starting at the first picture.
     */
    class TopicSingleImageProvider extends BaseItemProvider<TopicModel, BaseViewHolder> {

        public TopicSingleImageProvider() {
        }

        @Override
        public int viewType() {
            return TYPE_SINGLE_PIC;
        }

        @Override
        public int layout() {
            return R.layout.layout_dynamic_item_style1;
        }

        @Override
        public void convert(BaseViewHolder helper, TopicModel item, int position) {
            bindTopic(helper, item);
            LinearLayout ll_pic = helper.getView(R.id.ll_pic);
            List<String> picture = item.getPictures();
            bindPictures(ll_pic, picture, 0);
        }
    }

    @Override
    public BaseQuickAdapter<TopicModel, BaseViewHolder> createAdapter() {
        TopicMultiItemAdapter adapter = new TopicMultiItemAdapter(this, dataList);
        adapter.finishInitialize();
        // Clicks on the child ids that bindTopic registers are delivered to this listener.
        adapter.setOnItemChildClickListener(new TopicChildClickListener(this));
        return adapter;
    }

    @Override
    public void initView(ViewGroup container, Bundle bundle) {
        super.initView(container, bundle);
        // Adds 1 unit of vertical spacing between rows.
        recyclerView.addItemDecoration(ListSpacingDecoration.create().verticalSpacing(1));
    }

    @Override
    public void onEmpty() {
    }

    /**
     * Topics with no user id do nothing. The current user's own topics open MineMainActivity, and
     * other users' topics open UserMainActivity, with the id passed under "ID" in both cases.
     */
    public void openUserHome(TopicModel topic) {
        if (topic.getUser_id() == null || topic.getUser_id().isEmpty())
            return;
        Bundle data = new Bundle();
        data.putString("ID", topic.getUser_id());
        if (topic.getUser_id().equals(AppGlobals.getUserInfo().getId())) {
            navigate(MineMainActivity.class, data);
        } else
            navigate(UserMainActivity.class, data);
    }

    @Override
    public JsonCallBack<BaseResponse<Page<TopicModel>>> createCallback(int page, boolean refresh) {
        // A new callback is made per request, carrying the page number and whether the request is
        // a refresh.
        return new TopicListCallback(this, page, refresh);
    }

    @Override
    public String getUrl() {
        return "circle/topic_all";
    }

    /**
     * start is the index in picture shown by this row's first child. A null or empty list hides the
     * whole row.
     */
    public void bindPictures(LinearLayout layout, List<String> picture, int start) {
        if (picture == null || picture.isEmpty()) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);

        // Each image's height is one third of the screen width minus 30dp. For example, a 1080px
        // screen at density 3 gives (1080 - 90) / 3 = 330px.
        int screenWidth = AppGlobals.getScreenWidth();
        screenWidth -= AppGlobals.dpToPx(30);
        final int size = screenWidth / 3;
        for (int j = 0; j < layout.getChildCount(); j++) {
            final ImageView view = (ImageView) layout.getChildAt(j);
            view.getLayoutParams().height = size;
            // The strip height is reset to wrap_content so it follows the new image heights.
            layout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            int index = start + j;
            // Views past the end of the list are hidden, so a short list leaves the tail of the
            // strip empty.
            if (index < picture.size()) {
                view.setVisibility(View.VISIBLE);
                GlideApp.with(getActivity())
                        .load(picture.get(index))
                        .into(view);
                // The listener gets the whole list and this index, so a tap can act on the full
                // set starting from this picture.
                view.setOnClickListener(new ImageClickListener(this, picture, index));
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * position is the index of the image shown first. The URLs are wrapped in PreImage in the same
     * order.
     */
    void previewPictures(List<String> images, int position, View view) {
        List<PreImage> pre = new ArrayList<>();
        for (String x : images) {
            PreImage preImage = new PreImage();
            preImage.setUrl(x);
            pre.add(preImage);
        }
        Rect bounds = new Rect();
        // Only the starting image receives the tapped view's on-screen bounds. position must be a
        // valid index into images.
        view.getGlobalVisibleRect(bounds);
        pre.get(position).setBounds(bounds);
        ImagePreviewBuilder.from(getActivity()).setImages(pre).setCurrentIndex(position)
                .setIndicatorType(ImagePreviewBuilder.IndicatorType.Number).start();
    }

    /**
     * Fills the parts shared by both row types. The name falls back to the circle name when the
     * nickname is missing, and the tag shows "#" plus the circle name only when there is one.
     */
    public void bindTopic(BaseViewHolder helper, TopicModel topic) {
        CircleImageView civ_profile = helper.getView(R.id.civ_profile);
        if (topic.getUser_avatar() == null || topic.getUser_avatar().isEmpty())
            civ_profile.setImageResource(R.drawable.default_portrait);
        else {
            GlideApp.with(getActivity())
                    .load(topic.getUser_avatar())
                    .into(civ_profile);
        }

        if (topic.getUser_nickname() == null || topic.getUser_nickname().isEmpty()) {
            helper.setText(R.id.tv_name, topic.getCircle_name());
        } else {
            helper.setText(R.id.tv_name, topic.getUser_nickname());
        }
        helper.setText(R.id.tv_label1, topic.getCreate_time());
        // Appending "" turns the counts into text, so setText uses its string overload instead of
        // treating the int as a string resource id.
        helper.setText(R.id.tv_share_num, topic.getShare_number() + "");
        helper.setText(R.id.tv_favor_num, topic.getPraise_number() + "");
        helper.setText(R.id.tv_content, topic.getContent());
        helper.setVisible(R.id.iv_more, false);

        // Only 0 shows the empty icon; any other value shows the filled icon.
        if (topic.getIs_praise() == 0) {
            helper.setImageResource(R.id.iv_favor, R.drawable.icon_favor);
        } else {
            helper.setImageResource(R.id.iv_favor, R.drawable.icon_favored);
        }

        if (topic.getCircle_name() == null || topic.getCircle_name().isEmpty())
            helper.setVisible(R.id.tv_tag, false);
        else {
            helper.setVisible(R.id.tv_tag, true);
            helper.setText(R.id.tv_tag, "#" + topic.getCircle_name());
        }

        // These clicks reach the adapter's item child click listener. iv_more is registered even
        // though it was hidden above.
        helper.addOnClickListener(R.id.iv_more)
                .addOnClickListener(R.id.iv_favor)
                .addOnClickListener(R.id.tv_favor_num)
                .addOnClickListener(R.id.iv_share)
                .addOnClickListener(R.id.tv_share_num)
                .addOnClickListener(R.id.civ_profile);


    }
}
