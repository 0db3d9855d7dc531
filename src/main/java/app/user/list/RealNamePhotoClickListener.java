/*
 * Routes a tap on a real-name photo by the view's upload state, after recording the view as the
 * activity's current image. The checks run in the order uploading, failed, uploaded, empty, and
 * the first match wins. A failed upload retries, a finished one previews, and an empty one opens
 * the picker.
 */
package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.RealNameCertificationActivity;
import com.calmerel.timebank.widget.UploadImageView;

public class RealNamePhotoClickListener implements View.OnClickListener {

    public final RealNameCertificationActivity activity;

    public RealNamePhotoClickListener(RealNameCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each check reads the view back through the activity, so the current image must be stored
        // first.
        RealNameCertificationActivity.accessSetCurrentImage(activity, (UploadImageView)view);
        if (RealNameCertificationActivity.accessCurrentImage(activity).isUploading()) {
            // nothing to do while an upload is running
        } else if (RealNameCertificationActivity.accessCurrentImage(activity).isUploadFailed()) {
            RealNameCertificationActivity.accessCurrentImage(activity).retry();
        } else if (RealNameCertificationActivity.accessCurrentImage(activity).isUploaded()) {
            RealNameCertificationActivity.accessPreviewImage(activity, RealNameCertificationActivity.accessCurrentImage(activity));
        } else if (RealNameCertificationActivity.accessCurrentImage(activity).isEmpty()) {
            RealNameCertificationActivity.accessCurrentImage(activity).openPicker(activity, 1);
        }
    }
}
