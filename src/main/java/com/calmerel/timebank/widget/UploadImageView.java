/*
 * One cell of an image upload grid, in one of four states, empty, uploading, uploaded and failed,
 * each shown by toggling an add mark, a spinner, an error overlay and a remove mark over a cropped
 * picture. upload shows the local picture at once and sends it with ImageUpRequest, passing this
 * view to the callback; showLoading, showImage, showError and reset change the state, and each of
 * them reruns updateViews. The UploadListener hears only the end of an upload, while taps on the
 * remove mark go to UploadImageClickListener.
 */
package com.calmerel.timebank.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.calmerel.timebank.http.ImageUpRequest;

import app.common.AppGlobals;
import app.image.GlideApp;
import app.ui.widget.UploadImageCallback;
import app.ui.widget.UploadImageClickListener;
import core.picker.ImagePicker;

/**
 * 上传图片的格子：选图、上传（common/upload_picture）、上传中、显示、失败重试、删除
 */
public class UploadImageView extends FrameLayout {

    /**
     * state always holds one of these four values, and updateViews shows the overlays from it.
     */
    public static final int STATE_EMPTY = 0;
    public static final int STATE_UPLOADING = 1;
    public static final int STATE_UPLOADED = 2;
    public static final int STATE_FAILED = 3;

    /**
     * Request code of the picker started by openPicker; the activity hands the paths back in
     * onActivityResult.
     */
    public static final int REQUEST_PICK_IMAGE = 100;

    /**
     * Tap on the remove mark of a shown or failed image.
     */
    public interface OnImageActionListener {
        void onRemoveImage(View view);
    }

    /**
     * Called when an upload ends, with STATE_UPLOADED or STATE_FAILED.
     */
    public interface UploadListener {
        /**
         * loadStatus is the cell's state at that moment.
         */
        void onUploadComplete(int loadStatus);
    }

    private final ImageView imageView;
    private final ProgressBar loadingView;
    private final TextView errorView;
    private final TextView addView;
    private final ImageView removeView;

    private int state = STATE_EMPTY;
    /**
     * The local path while uploading, replaced by the url passed to showImage; retry sends
     * whatever it holds.
     */
    private String imagePath;
    private String fileId;
    private UploadListener uploadListener;
    private OnImageActionListener callback;

    public UploadImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first, so every overlay is drawn above the picture.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        addView = new TextView(context);
        addView.setText("+");
        addView.setTextColor(Color.WHITE);
        addView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        addView(addView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        loadingView = new ProgressBar(context);
        int loadingSize = AppGlobals.dpToPx(32);
        addView(loadingView, new LayoutParams(loadingSize, loadingSize, Gravity.CENTER));

        errorView = new TextView(context);
        errorView.setText("上传失败\n点击重试");
        errorView.setGravity(Gravity.CENTER);
        errorView.setTextColor(Color.WHITE);
        // A translucent dark overlay leaves the failed picture faintly visible behind the retry
        // text.
        errorView.setBackgroundColor(0x99000000);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        removeView = new ImageView(context);
        removeView.setImageResource(android.R.drawable.ic_delete);
        removeView.setOnClickListener(new UploadImageClickListener(this));
        int removeSize = AppGlobals.dpToPx(24);
        // Added last, so the remove mark is drawn on top and gets taps before the error overlay
        // beneath it.
        addView(removeView, new LayoutParams(removeSize, removeSize, Gravity.TOP | Gravity.END));

        // state starts as STATE_EMPTY, so only the add mark shows.
        updateViews();
    }

    /**
     * Shows the local picture and uploads it; the server's file id arrives through
     * UploadImageCallback.
     */
    public void upload(String path) {
        imagePath = path;
        // Cleared so getLoadFileId returns null until the new upload stores an id.
        fileId = null;
        GlideApp.with(getContext()).load(path).into(imageView);
        // state is left as it was here; the spinner appears only once showLoading is called.
        ImageUpRequest.create().imagePath(path).send(new UploadImageCallback(this));
    }

    /**
     * Uploads the last picture again.
     */
    public void retry() {
        // After showImage, imagePath holds that url, so retry sends the url instead of the local
        // path.
        upload(imagePath);
    }

    /**
     * Back to the empty cell: no picture, no file id.
     */
    public void reset() {
        // Cancels a pending Glide load, so a late result cannot refill the cleared cell.
        Glide.with(getContext()).clear(imageView);
        imageView.setImageDrawable(null);
        imagePath = null;
        fileId = null;
        state = STATE_EMPTY;
        updateViews();
    }

    public void showLoading() {
        state = STATE_UPLOADING;
        updateViews();
    }

    /**
     * Shows the picture as uploaded. Ending an upload this way tells the UploadListener.
     */
    public void showImage(String url) {
        // Read before state changes, so the listener is told only when an upload ends here, not
        // when an image is shown directly.
        boolean wasUploading = state == STATE_UPLOADING;
        imagePath = url;
        state = STATE_UPLOADED;
        GlideApp.with(getContext()).load(url).into(imageView);
        updateViews();
        if (wasUploading && uploadListener != null) {
            uploadListener.onUploadComplete(state);
        }
    }

    public void showError() {
        state = STATE_FAILED;
        updateViews();
        // Unlike showImage, this notifies even when no upload was running.
        if (uploadListener != null) {
            uploadListener.onUploadComplete(state);
        }
    }

    /**
     * Opens the image picker for REQUEST_PICK_IMAGE, choosing at most maxCount images.
     */
    public void openPicker(Activity activity, int maxCount) {
        // The chosen paths come back in the activity's onActivityResult under REQUEST_PICK_IMAGE.
        ImagePicker.start(activity, maxCount, REQUEST_PICK_IMAGE);
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * The id the server gave the uploaded picture, or null while none is uploaded.
     */
    public String getLoadFileId() {
        return fileId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isEmpty() {
        // True only after construction or reset, as upload alone does not change the state.
        return state == STATE_EMPTY;
    }

    public boolean isUploading() {
        return state == STATE_UPLOADING;
    }

    public boolean isUploaded() {
        return state == STATE_UPLOADED;
    }

    public boolean isUploadFailed() {
        return state == STATE_FAILED;
    }

    public void setOnStateChangeListener(UploadListener listener) {
        this.uploadListener = listener;
    }

    public void setOnImageActionListener(OnImageActionListener listener) {
        this.callback = listener;
    }

    public OnImageActionListener getCallback() {
        return callback;
    }

    private void updateViews() {
        // Add shows for empty, the spinner for uploading, the error for failed, and remove for
        // uploaded or failed; GONE views take no space.
        addView.setVisibility(state == STATE_EMPTY ? VISIBLE : GONE);
        loadingView.setVisibility(state == STATE_UPLOADING ? VISIBLE : GONE);
        errorView.setVisibility(state == STATE_FAILED ? VISIBLE : GONE);
        removeView.setVisibility(state == STATE_UPLOADED || state == STATE_FAILED ? VISIBLE : GONE);
    }
}
