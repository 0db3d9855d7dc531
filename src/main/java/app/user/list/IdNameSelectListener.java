/*
 * Applies a choice from the ID type picker. The confirmed position indexes the list the picker
 * showed. The chosen entry's id is stored on the activity, and its name is shown in the ID type
 * view.
 */
package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.RealNameCertificationActivity;
import com.calmerel.timebank.model.IdNameModel;

import java.util.List;

import app.profile.SinglePickerDialog;

public class IdNameSelectListener implements SinglePickerDialog.OnConfirmListener {

    public final RealNameCertificationActivity activity;
    public final List<IdNameModel> ids;

    public IdNameSelectListener(RealNameCertificationActivity activity, List<IdNameModel> ids) {
        this.activity = activity;
        this.ids = ids;
    }

    @Override
    public void onConfirm(View view, int position) {
        // position must fall within ids, which must be the list the picker was built from.
        IdNameModel idName = ids.get(position);
        RealNameCertificationActivity.accessSetCertificateTypeId(activity, idName.getId());
        RealNameCertificationActivity.accessIdTypeView(activity).setText(idName.getName());
    }
}
