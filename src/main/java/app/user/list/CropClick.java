/*
 * Starts the image cropper from the profile screen. It asks for a 150 by 150 result with a fixed
 * aspect ratio, guidelines shown and multi-touch on, labels the crop button with the app's confirm
 * string, and returns the result to MineMainActivity.
 */
package app.user.list;

import android.view.View;

import com.tbank.tbank.R;
import com.calmerel.photo.cropper.CropImage;
import com.calmerel.photo.cropper.CropImageView;
import com.calmerel.timebank.biz.user.MineMainActivity;

public class CropClick implements View.OnClickListener {
    public final MineMainActivity activity;

    public CropClick(MineMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CropImage.activity()
                .setRequestedSize(150, 150)
                .setFixAspectRatio(true)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .setCropMenuCropButtonTitle(activity.getString(R.string.confirm))
                .start(activity);
    }
}
