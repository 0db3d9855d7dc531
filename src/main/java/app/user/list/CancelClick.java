/*
 * Closes the topic menu dialog when its cancel button is tapped, even after the host's state has
 * been saved.
 */
package app.user.list;

import android.view.View;

public class CancelClick implements View.OnClickListener {
    public final TopicMoreDialog dialog;

    public CancelClick(TopicMoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
