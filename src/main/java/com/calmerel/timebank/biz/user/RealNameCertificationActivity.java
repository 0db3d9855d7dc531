/*
 * Collects a real name, a certificate type and a certificate number, and then posts them to one of
 * two form endpoints. The "type" intent extra picks the mode. Ordinary certification hides the
 * photo sections and sends only the text fields. Any other value also needs three uploaded ID
 * photos. The type list is fetched on first use and cached in idNameList. currentImage records
 * which upload view receives the next picker result. It is saved by view id so that a result
 * arriving after recreation still finds its target.
 */
package com.calmerel.timebank.biz.user;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.profile.SinglePickerDialog;
import app.ui.TitleBarActivity;
import app.user.list.IdNameListCallBack;
import app.user.list.IdNameSelectListener;
import app.user.list.RealNameAdvancedCallBack;
import app.user.list.RealNameApplyClickListener;
import app.user.list.RealNameBasicCallBack;
import app.user.list.RealNameTypeClickListener;
import app.user.list.RealNameImageResetListener;
import app.user.list.RealNamePhotoClickListener;
import core.image.preview.ImagePreviewBuilder;
import core.picker.ImagePicker;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.IdNameModel;
import com.calmerel.timebank.model.PreImage;
import com.calmerel.timebank.widget.UploadImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证
 */
public class RealNameCertificationActivity extends TitleBarActivity {
    public UploadImageView frontImage, backImage, handImage;
    public LinearLayout idHintLayout, idPhotoLayout, idTextLayout;
    public TextView idTypeView;
    public EditText nameEdit, idNumEdit;

    public int certificateType;//认证类型：100为普通认证
    /**
     * Stays null until a type is picked through accessSetCertificateTypeId, and submit refuses to
     * send while it is null.
     */
    public String certificateTypeId;
    /**
     * Target of the next picker result. onActivityResult calls it without a null check, so it must
     * be set before the picker returns; a recreated page gets it back from its saved state.
     */
    public UploadImageView currentImage;
    /**
     * Cache for the certificate type list; loadIdTypes treats null and empty alike and fetches
     * again in both cases.
     */
    public List<IdNameModel> idNameList;

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_real_name_certification);
        // A picker result can reach a recreated page, so the slot it is for is restored.
        if (savedInstanceState != null) {
            // This runs after setContentLayout so the views exist; a missing key gives View.NO_ID,
            // for which findViewById returns null, leaving currentImage unset.
            currentImage = findViewById(savedInstanceState.getInt("currentImage", View.NO_ID));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (currentImage != null) {
            // Only the view id is stored, so the restore works only for views that have an id in
            // the layout, as the three upload views do.
            outState.putInt("currentImage", currentImage.getId());
        }
    }

    @Override
    public void initData() {
        idHintLayout = findViewById(R.id.ll_upload_id_hint);
        idPhotoLayout = findViewById(R.id.ll_upload_id_photo);
        idTextLayout = findViewById(R.id.ll_upload_id_text);
        frontImage = findViewById(R.id.uv_id_front);
        backImage = findViewById(R.id.uv_id_back);
        handImage = findViewById(R.id.uv_id_hand);
        idTypeView = findViewById(R.id.tv_id_type);

        nameEdit = findViewById(R.id.edt_real_name);
        idNumEdit = findViewById(R.id.edt_id_num);
    }

    @Override
    public void initListener() {
        showTitle(R.string.real_name_certification);

        // A missing extra gives 0; every value other than the ordinary type is treated as
        // advanced, both here and in submit.
        certificateType = getIntent().getIntExtra("type", 0);
        // Hiding these sections only changes the layout; submit branches on the same
        // certificateType to decide whether photos are required.
        if (certificateType == CertificationActivity.CERTIFICATE_TYPE_ORDINARY) {//普通认证
            idHintLayout.setVisibility(View.GONE);
            idPhotoLayout.setVisibility(View.GONE);
            idTextLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        findViewById(R.id.ll_type).setOnClickListener(new RealNameTypeClickListener(this));//证件类型
        findViewById(R.id.btn_commit).setOnClickListener(new RealNameApplyClickListener(this));//提交

        RealNamePhotoClickListener clickListener = new RealNamePhotoClickListener(this);
        frontImage.setOnClickListener(clickListener);
        backImage.setOnClickListener(clickListener);
        handImage.setOnClickListener(clickListener);

        // Each view also gets its own image-action listener, bound to that view, separate from the
        // shared click listener above.
        bindImageView(frontImage);
        bindImageView(backImage);
        bindImageView(handImage);
    }

    private void bindImageView(UploadImageView imageView) {
        imageView.setOnImageActionListener(new RealNameImageResetListener(this,imageView));
    }

    /**
     * Checks run in a fixed order: trimmed name, then chosen type, then number. The first one that
     * fails shows its hint and stops, so only one message appears per tap.
     */
    private void submit() {
        String name = nameEdit.getText().toString();
        if (name.trim().isEmpty()) {
            showToast(R.string.hint_input_real_name);
            return;
        }
        if (certificateTypeId == null) {
            showToast(R.string.hint_choose_id_type);
            return;
        }
        String idNum = idNumEdit.getText().toString();
        // Unlike the name, the number is only checked for being empty and is not trimmed before
        // this test or before sending.
        if (idNum.isEmpty()) {
            showToast(R.string.hint_input_id_num);
            return;
        }
        if (certificateType == CertificationActivity.CERTIFICATE_TYPE_ORDINARY) {
            submitLevel1(name, idNum);
        } else {
            submitLevel2(name, idNum);
        }
    }

    /**
     * Sends name, type id and number as form params; the outcome is handled by
     * RealNameBasicCallBack.
     */
    private void submitLevel1(String name, String idNum) {//普通认证
        FormRequest.create().path("my/real_name_verification_apply_level_1").param("real_name", name)
                .param("certificate_type_id", certificateTypeId).param("certificate_number", idNum)
                .send(new RealNameBasicCallBack(this));
    }

    /**
     * Each photo counts as present only once its view reports an uploaded file id. The checks go
     * front, back, hand, so with both back and hand missing only the back hint is shown.
     */
    private void submitLevel2(String name, String idNum) {//高级认证
        String front = frontImage.getLoadFileId();
        if (front == null) {
            showToast(R.string.hint_id_front);
            return;
        }
        String back = backImage.getLoadFileId();
        if (back == null) {
            showToast(R.string.hint_id_back);
            return;
        }
        String hand = handImage.getLoadFileId();
        if (hand == null) {
            showToast(R.string.hint_id_hand);
            return;
        }

        FormRequest.create().path("my/real_name_verification_apply_level_2").param("real_name", name)
            .param("certificate_type_id", certificateTypeId).param("certificate_number", idNum)
            .param("certificate_front", front).param("certificate_behind", back)
            .param("certificate_handheld", hand).send(new RealNameAdvancedCallBack(this));
    }

    /**
     * A network round trip happens only while the cache is null or empty; later taps reuse the
     * cached list and open the picker directly.
     */
    private void loadIdTypes() {
        if (idNameList == null || idNameList.isEmpty()) {
            FormRequest.create().path("common/get_certificate_type_list").send(
                    new IdNameListCallBack(this));
        } else {
            showIdTypePicker(idNameList);
        }
    }

    private void showIdTypePicker(List<IdNameModel> list) {
        // The confirm listener gets the same list shown in the dialog, so the picked position maps
        // back to the matching model.
        SinglePickerDialog.newInstance().setTitleRes(R.string.hint_choose_id_type).setItems(list)
                .setConfirmListener(new IdNameSelectListener(this,list))
                .showIn(getSupportFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only successful image-pick results are handled; only the first returned path is
        // uploaded, into whichever view currentImage points at.
        if (resultCode == RESULT_OK) {
            if (requestCode == UploadImageView.REQUEST_PICK_IMAGE) {
                List<String> list = ImagePicker.getResultPaths(data);
                if (list != null && list.size() > 0) {
                    currentImage.upload(list.get(0));
                }
            }
        }
    }

    private void previewImage(UploadImageView imageView) {
        // Builds a one-item preview from the view's image path and its on-screen bounds, and opens
        // it at index 0 with a number indicator.
        List<PreImage> images = new ArrayList<>( );
        PreImage image = new PreImage( );
        image.setUrl(imageView.getImagePath( ));
        Rect bounds = new Rect( );
        imageView.getGlobalVisibleRect(bounds);
        image.setBounds(bounds);
        images.add(image);
        ImagePreviewBuilder.from(this).setImages(images).setCurrentIndex(0)
                .setIndicatorType(ImagePreviewBuilder.IndicatorType.Number).start( );
    }

    // 供监听器与请求回调访问本页面的状态
    public static void accessLoadIdTypes(RealNameCertificationActivity activity) {
        activity.loadIdTypes();
    }

    public static void accessSubmit(RealNameCertificationActivity activity) {
        activity.submit();
    }

    public static UploadImageView accessCurrentImage(RealNameCertificationActivity activity) {
        return activity.currentImage;
    }

    public static List accessIdNameList(RealNameCertificationActivity activity) {
        return activity.idNameList;
    }

    public static TextView accessIdTypeView(RealNameCertificationActivity activity) {
        return activity.idTypeView;
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use it in one
     * expression.
     */
    public static UploadImageView accessSetCurrentImage(RealNameCertificationActivity activity, UploadImageView view) {
        activity.currentImage = view;
        return view;
    }

    public static void accessPreviewImage(RealNameCertificationActivity activity, UploadImageView view) {
        activity.previewImage(view);
    }

    public static String accessSetCertificateTypeId(RealNameCertificationActivity activity, String typeId) {
        activity.certificateTypeId = typeId;
        return typeId;
    }

    public static List accessSetIdNameList(RealNameCertificationActivity activity, List list) {
        activity.idNameList = list;
        return list;
    }

    public static void accessShowIdTypePicker(RealNameCertificationActivity activity, List list) {
        activity.showIdTypePicker(list);
    }

    public static void accessShowMessage(RealNameCertificationActivity activity, String message) {
        activity.showToast(message);
    }

    public static void accessShowToastMessage(RealNameCertificationActivity activity, String message) {
        activity.showToast(message);
    }
}
