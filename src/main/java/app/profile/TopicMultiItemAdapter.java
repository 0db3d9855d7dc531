/*
 * Chooses a row layout for each topic by its picture count; both layouts come from providers that
 * are inner classes of the owning TopicListFragment.
 */
package app.profile;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.calmerel.timebank.model.TopicModel;

import java.util.List;

public class TopicMultiItemAdapter extends MultipleItemRvAdapter<TopicModel, BaseViewHolder> {
    public final TopicListFragment owner;

    public TopicMultiItemAdapter(TopicListFragment fragment, List list) {
        super(list);
        this.owner = fragment;
    }

    @Override
    public int getViewType(TopicModel topic) {
        // Four or more pictures use the multi-picture row. Fewer, or a null list, use the
        // single-picture row; for example, 3 pictures gives the single row.
        if (topic.getPictures() != null && topic.getPictures().size() >= 4) {
            return TopicListFragment.TYPE_MULTI_PIC;
        }
        return TopicListFragment.TYPE_SINGLE_PIC;
    }

    @Override
    public void registerItemProvider() {
        // The providers are inner classes of the fragment, so each one is created through the
        // owner instance.
        mProviderDelegate.registerProvider(owner.new TopicSingleImageProvider());
        mProviderDelegate.registerProvider(owner.new TopicMultiImageProvider());
    }
}
