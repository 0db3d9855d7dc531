/*
 * Click handler that opens the UploadImageView picker with the owning PublishImageAdapter's
 * activity and the argument 9. The clicked view itself is not used.
 */
package app.user.list;

import android.view.View;

import com.calmerel.timebank.widget.UploadImageView;

public class UploadClickListener implements View.OnClickListener {

    public final PublishImageAdapter owner;
    public final UploadImageView uploadView;

    public UploadClickListener(PublishImageAdapter owner, UploadImageView uploadView) {
        this.owner = owner;
        this.uploadView = uploadView;
    }

    @Override
    public void onClick(View v) {
        uploadView.openPicker(owner.activity, 9);
    }
}
