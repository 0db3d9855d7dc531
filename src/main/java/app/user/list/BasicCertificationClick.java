package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.CertificationActivity;

/**
 * 实名认证
 */
public class BasicCertificationClick implements View.OnClickListener {
    /**
     * Opens certification with type 100; AdvancedCertificationClick uses 101, so the two
     * entries launch with distinct codes.
     */
    public final CertificationActivity activity;

    public BasicCertificationClick(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CertificationActivity.launchCertification(activity, CertificationActivity.CERTIFICATE_TYPE_ORDINARY);
    }
}
