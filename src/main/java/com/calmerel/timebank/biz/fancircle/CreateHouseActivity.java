/*
 * Collects what a new fan house needs and submits it. The heraldry image comes from the cropper,
 * and its result is previewed with Glide and uploaded through CreateHousePortraitCallback. The
 * attached star comes back through onActivityResult as a StarRank extra, which sets the label and
 * starId. submit checks heraldry, name and star in that order, then posts to circle/circle_create.
 * heraldryPath is never assigned in this class, so submit stops at the first check until code
 * holding this activity sets it.
 */
package com.calmerel.timebank.biz.fancircle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.GlideApp;
import app.ui.TitleBarActivity;
import app.circle.ui.CreateHouseAttachStarListener;
import app.circle.ui.CreateHouseCallback;
import app.circle.ui.CreateHousePortraitCallback;
import app.circle.ui.CreateHousePortraitListener;
import app.circle.ui.CreateHouseSaveListener;
import app.common.AppGlobals;

import com.tbank.tbank.R;
import com.calmerel.photo.cropper.CropImage;
import com.calmerel.photo.cropper.CropImageView;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.http.ImageUpRequest;
import com.calmerel.timebank.model.StarRank;
import com.calmerel.timebank.widget.CircleImageView;

public class CreateHouseActivity extends TitleBarActivity {
    public static final int REQUEST_CODE = 1000;

    public TextView starNameView;
    public EditText houseNameInput;
    public EditText remarkInput;
    /**
     * Stays null until a star is picked in onActivityResult; submit refuses to send while it is
     * null.
     */
    public String starId;

    public String heraldryPath;
    public CircleImageView heraldryView;

    public void submit() {
        if (heraldryPath == null) {
            AppGlobals.showToastResource(R.string.set_heraldry);
            return;
        }
        String houseName = houseNameInput.getText().toString();
        // Blank or whitespace-only names are rejected, but the untrimmed text is what gets sent.
        if (houseName.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_house_name);
            return;
        }
        if (starId == null) {
            AppGlobals.showToastResource(R.string.hint_attach_star);
            return;
        }
        // The remark is optional and is sent even when empty.
        String remark = remarkInput.getText().toString();
        FormRequest.create().path("circle/circle_create").param("influential_people_id", starId)
                .param("name", houseName).param("avatar", heraldryPath).param("describe",
                remark).send(new CreateHouseCallback(this));

    }

    public void openCropper() {
        // Requests a fixed-aspect 150x150 crop; the result comes back to onActivityResult under
        // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setRequestedSize(150, 150)
                .setFixAspectRatio(true).setAllowCounterRotation(true).setCropMenuCropButtonTitle(getString(R
                .string.confirm)).start(CreateHouseActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The star pick is recognised by the result code, not the request code. Any result
        // returning 1000 is read as a StarRank under "DATA", so data must be non-null and carry
        // that extra.
        if (resultCode == REQUEST_CODE) {
            StarRank star = (StarRank) data.getSerializableExtra("DATA");
            starNameView.setText(star.getShort_name());
            starId = star.getId();
            return;
        }
        switch (requestCode) {
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                // With no crop result in the intent there is nothing to show or upload.
                if (CropImage.getActivityResult(data) == null) {
                    return;
                }
                Uri uri = CropImage.getActivityResult(data).getUri();
                if (uri != null && uri.getPath() != null) {
                    String imagePath = uri.getPath();
                    // The local file is previewed at once while the same path is uploaded.
                    loadHeraldry(imagePath);
                    uploadHeraldry(imagePath);
                }
                break;
            default:
                break;
        }
    }

    private void loadHeraldry(String imagePath) {
        GlideApp.with(CreateHouseActivity.this).load(imagePath).placeholder(R.drawable.default_portrait).error(R
                .drawable.default_portrait).into(heraldryView);
    }

    private void uploadHeraldry(String imagePath) {
        ImageUpRequest.create().imagePath(imagePath).send(new CreateHousePortraitCallback(this));

    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_create_house);
        showTitle(R.string.create_fan_house);
        setRightText(R.string.apply_create).setRightClickListener(new CreateHouseSaveListener
                (this));
        heraldryView = findViewById(R.id.cir_heraldry);
        starNameView = findViewById(R.id.tv_star);
        houseNameInput = findViewById(R.id.edt_house_name);
        remarkInput = findViewById(R.id.edt_remark);
        findViewById(R.id.ll_attach_star).setOnClickListener(new CreateHouseAttachStarListener
                (this));
        findViewById(R.id.rl_heraldry).setOnClickListener(new CreateHousePortraitListener(this));
    }
}
