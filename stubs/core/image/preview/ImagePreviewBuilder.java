/*
 * Stand-in for the image preview library (PreviewLibrary-style: builder + SmoothImageView) this
 * app calls as core.image.preview and com.calmerel.photo.preimage.previewlibrary, which no
 * registry here serves: only the members this app calls.
 */
package core.image.preview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * ImagePreviewBuilder.from(activity).setImages(list).setCurrentIndex(i)
 * .setIndicatorType(IndicatorType.Number).start() opens a full-screen pager of the pictures,
 * starting at index i; with the Number indicator it shows "position/total".
 */
public class ImagePreviewBuilder {
    static final String EXTRA_URLS = "core.image.preview.URLS";
    static final String EXTRA_BOUNDS = "core.image.preview.BOUNDS";
    static final String EXTRA_INDEX = "core.image.preview.INDEX";
    static final String EXTRA_INDICATOR = "core.image.preview.INDICATOR";

    public enum IndicatorType {
        Number
    }

    private final Activity activity;
    private List<? extends PreviewInfo> images = new ArrayList<>();
    private int currentIndex;
    private IndicatorType indicatorType;

    private ImagePreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static ImagePreviewBuilder from(Activity activity) {
        return new ImagePreviewBuilder(activity);
    }

    public ImagePreviewBuilder setImages(List<? extends PreviewInfo> images) {
        this.images = images;
        return this;
    }

    public ImagePreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public ImagePreviewBuilder setIndicatorType(IndicatorType indicatorType) {
        this.indicatorType = indicatorType;
        return this;
    }

    public void start() {
        ArrayList<String> urls = new ArrayList<>();
        ArrayList<Rect> bounds = new ArrayList<>();
        for (PreviewInfo image : images) {
            urls.add(image.getUrl());
            bounds.add(image.getBounds());
        }
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putParcelableArrayListExtra(EXTRA_BOUNDS, bounds);
        intent.putExtra(EXTRA_INDEX, currentIndex);
        if (indicatorType != null) {
            intent.putExtra(EXTRA_INDICATOR, indicatorType.name());
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
