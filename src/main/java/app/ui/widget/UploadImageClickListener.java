/*
 * Passes clicks to the image view's callback as a remove-image request, with the clicked view;
 * without a callback the click does nothing.
 */
package app.ui.widget;

import android.view.View;

import com.calmerel.timebank.widget.UploadImageView;

public class UploadImageClickListener implements View.OnClickListener {
    public final UploadImageView view;

    public UploadImageClickListener(UploadImageView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (this.view.getCallback() != null) {
            this.view.getCallback().onRemoveImage(v);
        }
    }
}
