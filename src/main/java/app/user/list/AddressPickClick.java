/*
 * Opens the address manager from the exchange dialog so the user can pick a shipping address. The
 * fragment itself starts the activity with REQUEST_ADDRESS, so the pick comes back to
 * ExchangeDialog.onActivityResult.
 */
package app.user.list;

import android.content.Intent;
import android.view.View;

import com.calmerel.timebank.biz.safecenter.AddressManagerActivity;

public class AddressPickClick implements View.OnClickListener {
    public final ExchangeDialog dialog;


    public AddressPickClick(ExchangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(dialog.getActivity(), AddressManagerActivity.class);
        intent.putExtra("DATA", 1000);
        dialog.startActivityForResult(intent, ExchangeDialog.REQUEST_ADDRESS);
    }
}
