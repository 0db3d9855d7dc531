/*
 * Shows a row of banner covers, one per page, in a ViewPager that fills this frame, with optional
 * timed paging and a tap callback that carries the page index. setImages copies the caller's list
 * into images, and the inner adapter reads that list for its page count and for each page's cover,
 * so notifyDataSetChanged rebuilds every page. startTurning and stopTurning drive a single
 * Runnable posted on this view, and the turning flag lets detach and re-attach pause and resume it
 * with the stored interval.
 */
package com.calmerel.timebank.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calmerel.timebank.model.BannerImage;

import java.util.ArrayList;
import java.util.List;

import app.image.GlideApp;

/**
 * 轮播图：每页显示一张 BannerImage 的封面，可定时翻页，点击回调页码
 */
public class SliderBanner extends FrameLayout {

    /**
     * position is the page's index in the list last given to setImages.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager pager;
    private final BannerAdapter adapter = new BannerAdapter();
    /**
     * Backing list of the adapter; only setImages changes it, so new content reaches the pager
     * only through that method.
     */
    private final List<BannerImage> images = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    /**
     * One shared Runnable instance, so removeCallbacks can find and cancel the pending turn.
     */
    private final Runnable turnTask = new TurnTask();
    private long turningMs;
    /**
     * Set by startTurning and cleared by stopTurning; it outlives a detach, so re-attaching
     * resumes paging at turningMs.
     */
    private boolean turning;

    public SliderBanner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(adapter);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The pages to show, BannerImage items; the list is copied.
     */
    public void setImages(List list) {
        // Clearing first means a null list empties the banner instead of keeping the old pages.
        images.clear();
        if (list != null) {
            // Elements must be BannerImage, because instantiateItem reads them as that type when
            // it builds a page.
            images.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Moves to the next page every turningMs, back to the first after the last.
     */
    public void startTurning(long turningMs) {
        this.turningMs = turningMs;
        turning = true;
        // Removing first keeps at most one turn pending if startTurning is called twice; with 3000
        // the first page change comes 3000 ms after this call.
        removeCallbacks(turnTask);
        postDelayed(turnTask, turningMs);
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow removed the pending turn, so it is posted again here with a full
        // interval.
        if (turning) {
            removeCallbacks(turnTask);
            postDelayed(turnTask, turningMs);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    private class TurnTask implements Runnable {
        @Override
        public void run() {
            int count = adapter.getCount();
            // With 3 pages and page 2 showing, (2 + 1) % 3 gives 0, so it wraps to the first page
            // with a smooth scroll; with 0 or 1 page it only reschedules.
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            // stopTurning clears the flag, so a run already underway does not post itself again.
            if (turning) {
                postDelayed(this, turningMs);
            }
        }
    }

    private class PageClickListener implements OnClickListener {
        /**
         * Captured when the page is built; POSITION_NONE rebuilds every page on a data change, so
         * it stays matched to images.
         */
        private final int position;

        PageClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page object is the ImageView itself, as instantiateItem returns it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new PageClickListener(position));
            BannerImage image = images.get(position);
            // The cover loads asynchronously into the new view; the view is added to the container
            // at once and fills it.
            GlideApp.with(container.getContext()).load(image.getCover()).into(imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Rebuilds every page on notifyDataSetChanged, so new images show.
            return POSITION_NONE;
        }
    }
}
