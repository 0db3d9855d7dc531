/*
 * Removes an image from the publish list when its view reports a remove action, then redraws the
 * grid.
 */
package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.PublishActivity;
import com.calmerel.timebank.model.UploadImage;
import com.calmerel.timebank.widget.UploadImageView;

public class PublishImageRemoveListener implements UploadImageView.OnImageActionListener {

    public final PublishImageAdapter adapter;
    public final UploadImage image;

    public PublishImageRemoveListener(PublishImageAdapter adapter, UploadImage image) {
        this.adapter = adapter;
        this.image = image;
    }

    @Override
    public void onRemoveImage(View view) {
        PublishImageAdapter.getItemList(adapter).remove(image);
        // The removal edits the adapter's backing list directly, so the redraw goes through the
        // activity's image adapter.
        PublishActivity.getImageAdapter(adapter.activity).notifyDataSetChanged();
    }
}
