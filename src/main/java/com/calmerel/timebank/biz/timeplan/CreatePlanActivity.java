/*
 * Collects a time plan request (type, name, time sum, points, address, start and end time) and
 * submits it to the activity_create_apply path. The plan types are fetched from the server on the
 * first type tap and cached in planTypes, and later taps reuse the cache for the picker. Listeners
 * and callbacks in another package reach the private members through the static entry points,
 * which expose the views, setters for typeId and planTypes, the picker, submission and the date
 * helpers formatDate and parseIntArray. It also passes file-pick results to the upload view.
 */
package com.calmerel.timebank.biz.timeplan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.timePlan.ui.CategoryListCallBack;
import app.timePlan.ui.CategorySelectListener;
import app.timePlan.ui.CreatePlanCallBack;
import app.timePlan.ui.CreatePlanUploadListener;
import app.timePlan.ui.CreatePlanClickListener;
import app.timePlan.ui.CreatePlanSubmitListener;
import app.timePlan.ui.EndTimeClickListener;
import app.timePlan.ui.StartTimeClickListener;
import app.common.AmountFormatter;
import app.common.AppGlobals;
import app.profile.SinglePickerDialog;
import app.ui.TitleBarActivity;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.IdNameModel;
import com.calmerel.timebank.widget.UploadFileView;

import java.util.List;

public class CreatePlanActivity extends TitleBarActivity {

    public TextView typeView;
    public EditText activityNameEdit;
    public EditText timeSumEdit;
    public EditText integralEdit;
    public EditText addressEdit;
    public TextView startTimeView;
    public TextView endTimeView;
    public TextView availableSumView;
    public UploadFileView uploadView;

    /**
     * The cached plan types. When null or empty, the next type tap requests them from the server.
     */
    public List<IdNameModel> planTypes;
    /**
     * The selected type id, null until it is set through setTypeId; submitPlan refuses to send
     * while it is null.
     */
    public String typeId;


    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_create_time_plan);
        showTitle(R.string.time_plan);
    }

    @Override
    public void initData() {
        typeView = findViewById(R.id.tv_type);
        activityNameEdit = findViewById(R.id.edt_activity_name);
        timeSumEdit = findViewById(R.id.edt_time_sum);
        integralEdit = findViewById(R.id.edt_integral);
        addressEdit = findViewById(R.id.edt_address);
        startTimeView = findViewById(R.id.tv_start_time);
        endTimeView = findViewById(R.id.tv_end_time);
        availableSumView = findViewById(R.id.tv_available_sum);
        uploadView = findViewById(R.id.uv_activity);

        // getUserInfo is used without a null check, so user info must already be loaded when this
        // screen opens.
        availableSumView.setText(getString(R.string.available_colon_value,
                AmountFormatter.formatAmountWithUnit(AppGlobals.getUserInfo().getAccount_ti())));
    }

    @Override
    public void initView() {
        findViewById(R.id.ll_type).setOnClickListener(new CreatePlanClickListener(this));
        uploadView.setOnClickListener(new CreatePlanUploadListener(this));
        findViewById(R.id.btn_commit).setOnClickListener(new CreatePlanSubmitListener(this));

        // set date listeners
        startTimeView.setOnClickListener(new StartTimeClickListener(this));
        endTimeView.setOnClickListener(new EndTimeClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so a cancelled file pick leaves the upload view as it was,
        // and other request codes reach only super.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case UploadFileView.REQUEST_PICK_FILE:
                    uploadView.handleActivityResult(this, data);
                    break;
            }
        }

    }

    private void loadPlanTypes() {
        // A cached list with items is reused. An empty or null list triggers a new request.
        if (planTypes != null && !planTypes.isEmpty()) {
            showPicker(planTypes);
        } else {
            FormRequest.create().path("common/get_activity_type_list")
                    .send(new CategoryListCallBack(this));
        }
    }

    private void showPicker(List<IdNameModel> planTypes) {
        SinglePickerDialog.newInstance().setTitleRes(R.string.hint_select_plan_type)
                .setItems(planTypes).setConfirmListener(new CategorySelectListener(this, planTypes))
                .showIn(getSupportFragmentManager());
    }

    private void submitPlan() {
        // Validation runs in this order and stops at the first failure with a single toast: type,
        // name, time sum, then points. The name is checked trimmed but sent untrimmed, while the
        // time sum and points are sent trimmed.
        if (typeId == null) {
            AppGlobals.showToastResource(R.string.hint_select_plan_type);
            return;
        }

        String name = activityNameEdit.getText().toString();
        if (name.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_activity_name);
            return;
        }

        String timeSum = timeSumEdit.getText().toString().trim();
        if (timeSum.isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_time_sum);
            return;
        }

        String integral = integralEdit.getText().toString().trim();
        if (integral.isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_present_integral);
            return;
        }

        // The address and both times are not checked, so they are sent even when empty.
        String address = addressEdit.getText().toString();
        String startTime = startTimeView.getText().toString();
        String endTime = endTimeView.getText().toString();

        FormRequest request = FormRequest.create().path("my/activity_create_apply")
                .param("type_id", typeId)
                .param("describe", name)
                .param("time_sum", timeSum)
                .param("integral", integral)
                .param("start_time", startTime)
                .param("end_time", endTime)
                .param("address", address);
        request.send(new CreatePlanCallBack(this));
    }

    /**
     * Joins year, month and day as year/month/day.
     */
    private String formatDate(int year, int month, int day) {
        // Parts are not zero-padded, so month 3 and day 7 appear as 3 and 7, not 03 and 07.
        return year + "/" + month + "/" + day;
    }

    /**
     * @param values slash-separated numbers, such as a date from {@link #formatDate}
     */
    private int[] parseIntArray(String values) {
        // Null or empty input gives an empty array instead of throwing.
        if (values == null || values.isEmpty()) {
            return new int[]{};
        }

        // Each slash-separated part must be an integer, or Integer.valueOf throws
        // NumberFormatException. For example, 12/3/7 gives {12, 3, 7}, and text with no slash
        // gives a one-element array.
        String[] data = values.split("/");
        int[] result = new int[data.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = Integer.valueOf(data[i]);
        }
        return result;
    }

    // Entry points for the listeners and callbacks, which live in another package.
    public static void loadPlanTypes(CreatePlanActivity activity) {
        activity.loadPlanTypes();
    }

    public static UploadFileView getUploadView(CreatePlanActivity activity) {
        return activity.uploadView;
    }

    public static TextView getTypeView(CreatePlanActivity activity) {
        return activity.typeView;
    }

    public static void submitPlan(CreatePlanActivity activity) {
        activity.submitPlan();
    }

    public static TextView getStartTimeView(CreatePlanActivity activity) {
        return activity.startTimeView;
    }

    public static TextView getEndTimeView(CreatePlanActivity activity) {
        return activity.endTimeView;
    }

    public static List getPlanTypes(CreatePlanActivity activity) {
        return activity.planTypes;
    }

    public static String formatDate(CreatePlanActivity activity, int year, int month, int day) {
        return activity.formatDate(year, month, day);
    }

    public static void showPicker(CreatePlanActivity activity, List list) {
        activity.showPicker(list);
    }

    public static int[] parseIntArray(CreatePlanActivity activity, String values) {
        return activity.parseIntArray(values);
    }

    /**
     * Stores the id and returns the same value it was given.
     */
    public static String setTypeId(CreatePlanActivity activity, String typeId) {
        activity.typeId = typeId;
        return typeId;
    }

    public static List setPlanTypes(CreatePlanActivity activity, List list) {
        activity.planTypes = list;
        return list;
    }

}
