/*
 * Listener for the submit button that runs DonateDialog's private submitDonation through its
 * static bridge.
 */
package app.welfare;

import android.view.View;

public class DonateSubmitClickListener implements View.OnClickListener {
  public final DonateDialog dialog;

  public DonateSubmitClickListener(DonateDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    DonateDialog.callSubmitDonation(dialog);
  }
}
