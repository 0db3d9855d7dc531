/*
 * Collects a real name, a user role type and one uploaded file, and then posts them to the signing
 * endpoint. The title bar's right text submits the form. The identity row opens a role picker
 * whose list is fetched once and then cached. The file view starts a file pick, and the returned
 * result is handed back to that view.
 */
package com.calmerel.timebank.biz.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.profile.SinglePickerDialog;
import app.ui.TitleBarActivity;
import app.user.list.IdNameItemClick;
import app.user.list.SignSubmitClickListener;
import app.user.list.SignListCallBack;
import app.user.list.SignIdentityClickListener;
import app.user.list.SignSubmitCallBack;
import app.user.list.SignFileClickListener;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.IdNameModel;
import com.calmerel.timebank.widget.UploadFileView;

import java.util.List;

/**
 * 提交签约资料
 */
public class SignActivity extends TitleBarActivity {
    public EditText nameEdit;
    public TextView identityView;
    public UploadFileView signFileView;

    public List<IdNameModel> identityList;
    public String userRoleTypeId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only successful file-pick results are passed on; the view takes the returned Intent and
        // this activity as context.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == UploadFileView.REQUEST_PICK_FILE) {
                signFileView.handleActivityResult(this, data);
            }
        }
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_sign);
        showTitle(R.string.sign);

        nameEdit = findViewById(R.id.edt_real_name);
        identityView = findViewById(R.id.tv_identity);
        setRightText(R.string.commit_apply).setRightClickListener(new SignSubmitClickListener(this));
        findViewById(R.id.ll_identity).setOnClickListener(new SignIdentityClickListener(this));

        signFileView = findViewById(R.id.uv_sign);
        signFileView.setOnClickListener(new SignFileClickListener(this));
    }

    /**
     * Checks go trimmed name, then role, then uploaded file id; the first failure shows its hint
     * and nothing is sent.
     */
    private void submit() {
        String name = nameEdit.getText().toString();
        if (name.trim().isEmpty()) {
            showToast(R.string.hint_input_real_name);
            return;
        }

        if (userRoleTypeId == null) {
            showToast(R.string.hint_identity_choose);
            return;
        }

        // A null id means no file has finished uploading yet, so the form is not submitted.
        String fileId = signFileView.getLoadFileId();
        if (fileId == null) {
            showToast(R.string.hint_upload_file);
            return;
        }

        // Sends role id, name and file id; the response goes to SignSubmitCallBack.
        FormRequest.create().path("my/signing_apply").param("user_role_type_id", userRoleTypeId)
                .param("real_name", name).param("file_id", fileId).send(
                new SignSubmitCallBack(this));
    }

    /**
     * Fetches the role list only while the cache is null or empty, otherwise shows the cached list
     * at once.
     */
    private void loadIdentityTypes() {
        if (identityList == null || identityList.isEmpty()) {
            FormRequest.create().path("common/get_user_role_type_list").send(
                    new SignListCallBack(this));
        } else {
            showIdentityPicker(identityList);
        }
    }

    private void showIdentityPicker(List<IdNameModel> list) {
        // The confirm listener receives the same list the dialog displays so it can map the chosen
        // item back.
        SinglePickerDialog.newInstance().setTitleRes(R.string.hint_identity_choose).setItems(
                list).setConfirmListener(new IdNameItemClick(this,list)).showIn(
                getSupportFragmentManager());
    }

    // 供监听器与请求回调访问本页面的状态
    public static void accessSubmit(SignActivity activity) {
        activity.submit();
    }

    public static void accessLoadIdentityTypes(SignActivity activity) {
        activity.loadIdentityTypes();
    }

    public static UploadFileView accessSignFileView(SignActivity activity) {
        return activity.signFileView;
    }

    public static List accessIdentityList(SignActivity activity) {
        return activity.identityList;
    }

    public static TextView accessIdentityView(SignActivity activity) {
        return activity.identityView;
    }

    /**
     * Navigation goes through the base activity's navigate with the given class.
     */
    public static void accessOpenActivity(SignActivity activity, Class target) {
        activity.navigate(target);
    }

    public static void accessShowIdentityPicker(SignActivity activity, List list) {
        activity.showIdentityPicker(list);
    }

    public static List accessSetIdentityList(SignActivity activity, List list) {
        activity.identityList = list;
        return list;
    }

    public static String accessSetUserRoleTypeId(SignActivity activity, String typeId) {
        activity.userRoleTypeId = typeId;
        return typeId;
    }
}
