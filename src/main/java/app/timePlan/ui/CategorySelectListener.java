/*
 * Applies a choice from the plan type picker. The confirmed position indexes the list given at
 * creation, whose entries are IdNameModel. The chosen id is stored in the activity and its name is
 * shown in the type view.
 */
package app.timePlan.ui;

import android.view.View;

import app.profile.SinglePickerDialog;

import com.calmerel.timebank.biz.timeplan.CreatePlanActivity;
import com.calmerel.timebank.model.IdNameModel;

import java.util.List;

public class CategorySelectListener implements SinglePickerDialog.OnConfirmListener {

    public final CreatePlanActivity activity;
    public final List list;

    public CategorySelectListener(CreatePlanActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onConfirm(View v, int position) {
        // The raw list is cast per entry, so position must lie inside the list the picker was
        // built from.
        IdNameModel model = (IdNameModel) this.list.get(position);
        CreatePlanActivity.setTypeId(activity, model.getId());
        CreatePlanActivity.getTypeView(activity).setText(model.getName());
    }
}
