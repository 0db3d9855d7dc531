/*
 * Shows the two real-name certification levels and their states from the global user info, and
 * lets the user start a certification. updateCertificationState runs when the screen is built and
 * again whenever a launched screen returns RESULT_OK, so the labels and enabled rows follow the
 * stored level and status. Starting a certification goes through launchCertification, which opens
 * RealNameCertificationActivity for a result with the chosen type under the "type" extra.
 */
package com.calmerel.timebank.biz.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.AppGlobals;
import app.ui.TitleBarActivity;
import app.user.list.BasicCertificationClick;
import app.user.list.AdvancedCertificationClick;

import com.tbank.tbank.R;

/**
 * 实名认证入口
 */
public class CertificationActivity extends TitleBarActivity {

    public LinearLayout realNameLayout;

    public LinearLayout advancedLayout;

    public static final int CERTIFICATE_TYPE_ORDINARY = 100;

    public static final int CERTIFICATE_TYPE_ADVANCED = 101;

    /**
     * Request code used when opening RealNameCertificationActivity; onActivityResult does not
     * check it, so any RESULT_OK return refreshes the state.
     */
    public static final int REQUEST_REAL_NAME_CERTIFICATE = 1000;

    public TextView level1Status;

    public TextView level2Status;

    /**
     * Sets both row listeners again, then picks labels by level: level 0 affects only the first
     * row, level 1 marks the first row certificated and applies the status to the second, and any
     * other level marks both certificated and disables both. Status 1 shows in-progress and
     * disables that row, status 3 shows failed and leaves it clickable. Example: level 1 with
     * status 3 gives a certificated, disabled first row and a failed, still enabled second row.
     */
    private void updateCertificationState() {
        int level = AppGlobals.getUserInfo().getReal_name_verification_level();
        int status = AppGlobals.getUserInfo().getReal_name_verification_status();
        realNameLayout.setOnClickListener(new BasicCertificationClick(this));
        advancedLayout.setOnClickListener(new AdvancedCertificationClick(this));
        if (level == 0) {
            if (status == 1) {
                level1Status.setText(R.string.certificating);
                realNameLayout.setEnabled(false);
            } else if (status == 3) {
                level1Status.setText(R.string.certificate_failed);
            }
        } else if (level == 1) {
            realNameLayout.setEnabled(false);
            level1Status.setText(R.string.certificated);
            if (status == 1) {
                level2Status.setText(R.string.certificating);
                advancedLayout.setEnabled(false);
            } else if (status == 3) {
                level2Status.setText(R.string.certificate_failed);
            }
        } else {
            level1Status.setText(R.string.certificated);
            level2Status.setText(R.string.certificated);
            realNameLayout.setEnabled(false);
            advancedLayout.setEnabled(false);
        }
    }

    private void startRealNameCertification(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        navigateForResult(RealNameCertificationActivity.class, bundle, REQUEST_REAL_NAME_CERTIFICATE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            updateCertificationState();
        }
    }

    @Override
    public void initContent(Bundle state) {
        setContentLayout(R.layout.activity_certification);
        showTitle(R.string.real_name_certification);
        realNameLayout = findViewById(R.id.ll_real_name);
        advancedLayout = findViewById(R.id.ll_advanced);
        level1Status = findViewById(R.id.tv_level1);
        level2Status = findViewById(R.id.tv_level2);
        // Must run after the four views are found, since it uses all of them.
        updateCertificationState();
    }

    public static void launchCertification(CertificationActivity certificationActivity, int type) {
        certificationActivity.startRealNameCertification(type);
    }
}
