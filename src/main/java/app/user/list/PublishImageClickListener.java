/*
 * Handles a tap on a publish image cell. An uploaded image opens the activity's preview at the
 * cell's position, and any other state starts the upload again from the image URL.
 */
package app.user.list;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timebank.biz.user.PublishActivity;
import com.calmerel.timebank.model.UploadImage;
import com.calmerel.timebank.widget.UploadImageView;

public class PublishImageClickListener implements View.OnClickListener {

    public final PublishImageAdapter adapter;
    public final UploadImageView imageView;
    public final BaseViewHolder holder;
    public final UploadImage image;

    public PublishImageClickListener(PublishImageAdapter adapter, UploadImageView view, BaseViewHolder holder, UploadImage image) {
        this.adapter = adapter;
        this.imageView = view;
        this.holder = holder;
        this.image = image;
    }

    @Override
    public void onClick(View v) {
        boolean uploaded = imageView.isUploaded();
        if (uploaded) {
            // getAdapterPosition is read at click time, so the preview index follows removals made
            // after binding.
            PublishActivity.triggerPreview(adapter.activity, imageView, holder.getAdapterPosition());
        } else {
            imageView.upload(image.getUrl());
        }
    }
}
