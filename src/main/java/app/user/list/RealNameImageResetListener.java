/*
 * Clears a real-name photo slot when its view reports removal. The view is reset and given the
 * empty-slot background, and no list needs updating.
 */
package app.user.list;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.tbank.tbank.R;
import com.calmerel.timebank.biz.user.RealNameCertificationActivity;
import com.calmerel.timebank.widget.UploadImageView;

public class RealNameImageResetListener implements UploadImageView.OnImageActionListener {

    public final RealNameCertificationActivity activity;
    public final UploadImageView imageView;

    public RealNameImageResetListener(RealNameCertificationActivity activity, UploadImageView view) {
        this.activity = activity;
        this.imageView = view;
    }

    @Override
    public void onRemoveImage(View view) {
        imageView.reset();
        // This is the same color PublishImageAdapter gives its empty add slot.
        imageView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_452b82));
    }
}
