/*
 * When an upload finishes, copies the file id that the UploadImageView reports into the
 * UploadImage item this listener was built for.
 */
package app.user.list;

import com.calmerel.timebank.model.UploadImage;
import com.calmerel.timebank.widget.UploadImageView;

public class UploadResultListener implements UploadImageView.UploadListener {

    public final PublishImageAdapter owner;
    public final UploadImage item;
    public final UploadImageView uploadView;

    public UploadResultListener(PublishImageAdapter owner, UploadImage item, UploadImageView uploadView) {
        this.owner = owner;
        this.item = item;
        this.uploadView = uploadView;
    }

    @Override
    public void onUploadComplete(int loadStatus) {
        // loadStatus is not checked, so every completion call overwrites the item's id.
        item.setId(uploadView.getLoadFileId());
    }
}
