/*
 * Click listener that joins the digits entered in DonateDialog's PIN row and shows them in a
 * toast.
 */
package app.welfare;

import android.view.View;

import app.common.AppGlobals;
import app.common.PinUtils;

public class PayPasswordClickListener implements View.OnClickListener {
  public final DonateDialog dialog;

  public PayPasswordClickListener(DonateDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    AppGlobals.showToast(PinUtils.joinPinFromGroup(DonateDialog.getPayLayout(dialog)));
  }
}
