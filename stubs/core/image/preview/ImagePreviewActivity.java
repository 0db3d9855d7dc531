/*
 * Stand-in for the image preview library (PreviewLibrary-style: builder + SmoothImageView) this
 * app calls as core.image.preview and com.calmerel.photo.preimage.previewlibrary, which no
 * registry here serves: only the members this app calls.
 */
package core.image.preview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.calmerel.photo.preimage.previewlibrary.wight.SmoothImageView;

import java.util.ArrayList;

/**
 * Full-screen pictures, one SmoothImageView per page of a ViewPager, on black. With the Number
 * indicator "position/total" is shown at the top. Tapping a picture closes the screen.
 */
public class ImagePreviewActivity extends Activity {
    private ArrayList<String> urls;
    private ArrayList<Rect> bounds;
    private TextView indicator;
    private FrameLayout root;
    private boolean entered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urls = getIntent().getStringArrayListExtra(ImagePreviewBuilder.EXTRA_URLS);
        bounds = getIntent().getParcelableArrayListExtra(ImagePreviewBuilder.EXTRA_BOUNDS);
        int index = getIntent().getIntExtra(ImagePreviewBuilder.EXTRA_INDEX, 0);
        // Only the Number indicator is drawn here and Dot shows nothing, whereas the library shows
        // a row of dots for Dot.
        boolean showNumber = ImagePreviewBuilder.IndicatorType.Number.name()
                .equals(getIntent().getStringExtra(ImagePreviewBuilder.EXTRA_INDICATOR));

        root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new ImagesAdapter(index));
        pager.setCurrentItem(index, false);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        indicator.setVisibility(showNumber ? View.VISIBLE : View.GONE);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        showPosition(index);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        setContentView(root);
    }

    private void showPosition(int position) {
        indicator.setText((position + 1) + "/" + urls.size());
    }

    private class ImagesAdapter extends PagerAdapter {
        private final int firstIndex;

        ImagesAdapter(int firstIndex) {
            this.firstIndex = firstIndex;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final SmoothImageView image = new SmoothImageView(container.getContext());
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(image).load(urls.get(position)).into(image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap closes the screen at once with no shrink back to the thumbnail,
                    // whereas the library first plays transformOut to the original bounds.
                    finish();
                }
            });
            if (position == firstIndex && !entered) {
                entered = true;
                root.getBackground().setAlpha(0);
                image.setAlphaChangeListener(new SmoothImageView.OnAlphaChangeListener() {
                    @Override
                    public void onAlphaChanged(int alpha) {
                        root.getBackground().setAlpha(alpha);
                    }
                });

                image.post(new Runnable() {
                    @Override
                    public void run() {
                        image.transformIn(bounds.get(position));
                    }
                });
            }
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
