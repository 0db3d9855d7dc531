/*
 * Forwards the report list submit tap to ReportListFragment.submitReport, which checks that a
 * reason was chosen.
 */
package app.user.list;

import android.view.View;

public class ReportSubmitClickListener implements View.OnClickListener {

    public final ReportListFragment fragment;

    public ReportSubmitClickListener(ReportListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ReportListFragment.submitReport(fragment);
    }
}
