package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.CertificationActivity;

public class AdvancedCertificationClick implements View.OnClickListener {
    public final CertificationActivity activity;

    public AdvancedCertificationClick(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Same launch as BasicCertificationClick, but with code 101 to keep the two entries
        // distinct.
        CertificationActivity.launchCertification(activity, CertificationActivity.CERTIFICATE_TYPE_ADVANCED);
    }
}
