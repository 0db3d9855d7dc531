/*
 * Takes slider item clicks, looks up the clicked position in the image list captured at bind time,
 * and hands that image to BannerItem for navigation.
 */
package com.calmerel.timebank.ui.task;

import com.calmerel.timebank.model.BannerImage;
import com.calmerel.timebank.widget.SliderBanner.OnItemClickListener;

import java.util.List;

public class BannerImageClickListener implements OnItemClickListener {
    public final BannerItem banner;
    public final List<BannerImage> images;

    public BannerImageClickListener(BannerItem banner, List<BannerImage> images) {
        this.banner = banner;
        this.images = images;
    }

    @Override
    public void onItemClick(int position) {
        BannerItem.onBannerImageClick(banner, images.get(position));
    }
}
