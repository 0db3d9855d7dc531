/*
 * Makes the report list single-choice. Tapping an unchecked reason unchecks whichever reason was
 * checked and checks this one. Tapping the checked reason does nothing.
 */
package app.user.list;

import android.view.View;

import com.calmerel.timebank.model.ReportModel;

import java.util.List;

public class ReportItemClickListener implements View.OnClickListener {

    public final ReportAdapter adapter;
    public final ReportModel model;

    public ReportItemClickListener(ReportAdapter adapter, ReportModel report) {
        this.adapter = adapter;
        this.model = report;
    }

    @Override
    public void onClick(View view) {
        if (!model.isChecked()) {
            List<ReportModel> reports = ReportListFragment.getReports(adapter.fragment);
            ReportModel reportModel = ReportListFragment.findCheckedReport(adapter.fragment, reports);
            if (reportModel != null) {
                reportModel.setChecked(false);
            }
            model.setChecked(true);
            // The whole list is refreshed because two rows change: the old choice and the new one.
            adapter.notifyDataSetChanged();
        }
    }
}
