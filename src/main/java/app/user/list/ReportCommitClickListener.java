/*
 * Forwards the report edit commit tap to ReportEditFragment.submitReport, which checks the entered
 * reason.
 */
package app.user.list;

import android.view.View;

public class ReportCommitClickListener implements View.OnClickListener {

    public final ReportEditFragment reportEdit;

    public ReportCommitClickListener(ReportEditFragment reportEdit) {
        this.reportEdit = reportEdit;
    }

    @Override
    public void onClick(View view) {
        ReportEditFragment.submitReport(reportEdit);
    }
}
