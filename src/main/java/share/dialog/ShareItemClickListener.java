/*
 * Handles a click on one share board row: it passes the row's item to the dialog's callback, if
 * one is set, and closes the dialog.
 */
package share.dialog;

import android.view.View;

public class ShareItemClickListener implements View.OnClickListener {
    public final ShareAdapter adapter;
    public final int position;

    public ShareItemClickListener(ShareAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes whether or not a callback is set; the position is the one captured at
        // bind time.
        if (ShareDialog.getItemCallback(adapter.dialog)!= null) {
            ShareDialog.getItemCallback(adapter.dialog).onItemSelected(ShareDialog.getItems(adapter.dialog).get(position));
        }
        adapter.dialog.dismissAllowingStateLoss();
    }
}
