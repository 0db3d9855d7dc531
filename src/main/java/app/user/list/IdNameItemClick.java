/*
 * Applies the choice from the identity picker. The confirmed position indexes items, and that
 * entry's id and name are written into SignActivity as the role type and the identity label.
 */
package app.user.list;

import android.view.View;

import app.profile.SinglePickerDialog;
import com.calmerel.timebank.biz.user.SignActivity;
import com.calmerel.timebank.model.IdNameModel;

import java.util.List;

public class IdNameItemClick implements SinglePickerDialog.OnConfirmListener {
    public final SignActivity activity;
    public final List<IdNameModel> items;

    public IdNameItemClick(SignActivity activity, List<IdNameModel> signItems) {
        this.activity = activity;
        this.items = signItems;
    }

    @Override
    public void onConfirm(View v, int pos) {
        IdNameModel signItem = items.get(pos);
        SignActivity.accessSetUserRoleTypeId(activity, signItem.getId());
        SignActivity.accessIdentityView(activity).setText(signItem.getName());
    }
}
