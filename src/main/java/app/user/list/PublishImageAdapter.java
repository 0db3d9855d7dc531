/*
 * Lists the images picked for a publish, showing at most nine cells. A cell with an empty URL is
 * the add slot, and tapping it goes to UploadClickListener. A cell with a URL and no id starts
 * uploading when bound, while one with an id is only displayed. Both get listeners for upload
 * state, tap and removal.
 */
package app.user.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.biz.user.PublishActivity;
import com.calmerel.timebank.model.UploadImage;
import com.calmerel.timebank.widget.UploadImageView;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class PublishImageAdapter extends BaseQuickAdapter<UploadImage, BaseViewHolder> {

    public final PublishActivity activity;

    public PublishImageAdapter(PublishActivity activity, int layoutResId, List<UploadImage> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    public static List<UploadImage> getItemList(PublishImageAdapter adapter) {
        return adapter.mData;
    }

    @Override
    public int getItemCount() {
        // Entries past the ninth stay in the list but are never shown; e.g. 10 entries show 9.
        return Math.min(9, mData.size());
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UploadImage image) {
        UploadImageView uploadView = holder.getView(R.id.uiv_photo);
        // An empty URL marks the add slot, which is reset to blank and given the add background.
        if (image.getUrl().isEmpty()) {
            holder.itemView.setOnClickListener(new UploadClickListener(this, uploadView));
            uploadView.reset();
            uploadView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_452b82));
        } else {
            // A null id makes binding start the upload; with an id, the image is only shown.
            if (image.getId() == null) {
                uploadView.upload(image.getUrl());
            } else {
                uploadView.showImage(image.getUrl());
            }
            uploadView.setOnStateChangeListener(new UploadResultListener(this, image, uploadView));
            holder.itemView.setOnClickListener(new PublishImageClickListener(this, uploadView, holder, image));
            uploadView.setOnImageActionListener(new PublishImageRemoveListener(this, image));
        }
    }
}
