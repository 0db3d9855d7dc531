/*
 * Section holding one image slider. Binding fills the slider from the banner's ad data and
 * registers a click listener. A tap on an image goes through onBannerImageClick to openTarget,
 * which picks an activity from the image's type id. The slider view is kept in a field so
 * subclasses can drive it after the base bind.
 */
package com.calmerel.timebank.ui.task;

import android.content.Context;
import android.content.Intent;

import com.app.recycler.ItemPresenter;
import com.app.recycler.layout.TimeTaskPresenter;
import com.tbank.tbank.R;
import com.calmerel.timebank.biz.arrange.ArrangeActivity;
import com.calmerel.timebank.biz.forever.ForeverListActivity;
import com.calmerel.timebank.biz.home.InfoActivity;
import com.calmerel.timebank.biz.time.StarTimeActivity;
import com.calmerel.timebank.biz.welfare.StarWelfareActivity;
import com.calmerel.timebank.model.Banner;
import com.calmerel.timebank.model.BannerImage;
import com.calmerel.timebank.util.RvViewHolder;
import com.calmerel.timebank.widget.SliderBanner;

import java.util.List;

public class BannerItem extends AdapterItem<Banner> {
    //Banner跳转类型
    public final static int TYPE_FOREVER_LIST = 1;
    public final static int TYPE_STAR_WELFARE = 2;
    public final static int TYPE_STAR_TIME = 3;
    public final static int TYPE_ARRANGE = 4;
    /**
     * Type 5 has no case in openTarget, so tapping such an image does nothing.
     */
    public final static int TYPE_UNUSED = 5;
    public final static int TYPE_INFO = 6;

    /**
     * Set on each bind and null until the first bind.
     */
    public SliderBanner slider;

    public BannerItem(Context context, Banner banner) {
        super(context, R.layout.layout_widget_banner, banner);
    }

    public static void onBannerImageClick(BannerItem item, BannerImage image) {
        item.openTarget(image);
    }

    @Override
    public void bindItem(RvViewHolder holder, Banner data) {
        slider = holder.getView(R.id.banner);
        // The listener gets the same list that was given to the slider, so click positions index
        // into the images shown.
        List<BannerImage> images = data.getAd().getData();
        slider.setImages(images);
        slider.setOnItemClickListener(new BannerImageClickListener(this, images));
    }

    @Override
    public ItemPresenter createLayoutManager() {
        return new TimeTaskPresenter();
    }

    private void openTarget(BannerImage image) {
        // Starts as null, so any type id without a case (for example 5 or 7) leaves it null and
        // the check below starts nothing.
        Intent intent = null;
        switch (image.getType_id()) {
            case TYPE_FOREVER_LIST:
                intent = new Intent(context, ForeverListActivity.class);
                break;
            case TYPE_STAR_WELFARE:
                intent = new Intent(context, StarWelfareActivity.class);
                break;
            case TYPE_STAR_TIME:
                intent = new Intent(context, StarTimeActivity.class);
                break;
            case TYPE_ARRANGE:
                intent = new Intent(context, ArrangeActivity.class);
                break;
            case TYPE_INFO:
                intent = new Intent(context, InfoActivity.class);
                break;
        }
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
