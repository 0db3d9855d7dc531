/*
 * Composes and publishes a topic with text and optional images. The images list always ends with a
 * placeholder UploadImage with an empty url, shown in a three-column grid; picked images are
 * inserted before it when the picker returns. publishTopic checks the text and that every real
 * image has an id, joins the ids, and posts them with the topic id from the "ID" extra to
 * circle/circle_topic_release. Public static wrappers let outside classes trigger publishing and
 * previewing and reach the adapter.
 */
package com.calmerel.timebank.biz.user;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppGlobals;
import core.image.preview.ImagePreviewBuilder;
import app.ui.TitleBarActivity;
import app.ui.widget.ListSpacingDecoration;
import app.user.list.PublishClickListener;
import app.user.list.PublishCallBack;
import app.user.list.PublishImageAdapter;
import core.picker.ImagePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.UploadImage;
import com.calmerel.timebank.widget.UploadImageView;

import java.util.ArrayList;
import java.util.List;

public class PublishActivity extends TitleBarActivity {

    /**
     * Picked images in order, followed by exactly one placeholder with an empty url; the grid
     * adapter is built on this same list.
     */
    public List<UploadImage> images;

    public GridLayoutManager layoutManager;

    public BaseQuickAdapter<UploadImage, BaseViewHolder> imageAdapter;

    public RecyclerView imageList;

    public EditText topicInput;

    public String topicId;

    @Override
    public void initContent(Bundle state) {
        setContentLayout(R.layout.activity_publish);
        showTitle(R.string.publish);
        imageList = findViewById(R.id.rv_photo);
        topicInput = findViewById(R.id.edt_topic);
        setRightText(R.string.publish).setRightClickListener(new PublishClickListener(this));
        layoutManager = new GridLayoutManager(this, 3);
        imageList.setLayoutManager(layoutManager);
        imageList.addItemDecoration(ListSpacingDecoration.create().horizontalSpacing(1).verticalSpacing(1));
        images = new ArrayList<>();
        // Starts with only the placeholder, so the grid shows one cell before anything is picked.
        images.add(new UploadImage(""));
        imageAdapter = new PublishImageAdapter(this, R.layout.adapter_publish, images);
        topicId = getIntent().getStringExtra("ID");
        imageList.setAdapter(imageAdapter);
    }

    private void publishTopic() {
        String input = topicInput.getText().toString();
        if (input.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_topic);
            return;
        }
        StringBuilder builder = new StringBuilder();
        // The placeholder and any entry with an empty url are skipped; an entry with a url but no
        // id aborts the whole publish with a toast.
        for (UploadImage image : images) {
            if (!image.getUrl().isEmpty()) {
                if (image.getId() == null) {
                    AppGlobals.showToastResource(R.string.have_failed_image);
                    return;
                }
                builder.append(image.getId()).append(",");
            }
        }
        // Drops the trailing comma: ids a and b build "a,b," and become "a,b". With no images,
        // imgs is sent as an empty string.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        FormRequest.create().path("circle/circle_topic_release")
                .param("id", topicId)
                .param("content", input)
                .param("imgs", builder.toString())
                .send(new PublishCallBack(this));
    }

    public static void triggerPublishTopic(PublishActivity activity) {
        activity.publishTopic();
    }

    public static BaseQuickAdapter getImageAdapter(PublishActivity activity) {
        return activity.imageAdapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == UploadImageView.REQUEST_PICK_IMAGE) {
            List<String> paths = ImagePicker.getResultPaths(data);
            // Removes the placeholder so the new paths go before it, then re-adds it at the end to
            // keep the list's shape.
            images.remove(images.size() - 1);
            for (String path : paths) {
                images.add(new UploadImage(path));
            }
            images.add(new UploadImage(""));
            imageAdapter.notifyDataSetChanged();
        }
    }

    private void showPreview(UploadImageView view, int position) {
        List<UploadImage> selectImages = new ArrayList<>();
        // Copies every entry except the trailing placeholder, so position indexes the picked
        // images only.
        for (int i = 0; i < images.size() - 1; i++) {
            selectImages.add(images.get(i));
        }
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // Only the tapped image gets the on-screen bounds of the view passed in.
        selectImages.get(position).setBounds(rect);
        ImagePreviewBuilder.from(this)
                .setImages(selectImages)
                .setCurrentIndex(position)
                .setIndicatorType(ImagePreviewBuilder.IndicatorType.Number)
                .start();
    }

    public static void triggerPreview(PublishActivity activity, UploadImageView view, int position) {
        activity.showPreview(view, position);
    }

    private void updateImageBounds(int position, UploadImageView view) {
        for (int i = position; i < images.size(); i++) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            images.get(i).setBounds(rect);
        }
    }
}
