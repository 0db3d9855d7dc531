/*
 * Shows a fixed list of five report reasons with single-choice checkboxes and a submit button. The
 * reasons list is created here and shared by reference with ReportAdapter and
 * ReportItemClickListener. ReportItemClickListener reads it through getReports and flips checked
 * flags on it. On submit, checkSelection looks for the checked reason and shows a hint toast if
 * none was chosen.
 */
package app.user.list;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tbank.tbank.R;
import com.calmerel.timebank.model.ReportModel;

import java.util.ArrayList;
import java.util.List;

import app.common.AppGlobals;
import app.ui.BaseFragment;

public class ReportListFragment extends BaseFragment {

    public RecyclerView reportList;
    public List<ReportModel> reports;

    public static List<ReportModel> getReports(ReportListFragment fragment) {
        return fragment.reports;
    }

    @Override
    public void initView(ViewGroup container, Bundle savedInstanceState) {
        setRootLayout(R.layout.fragment_report_list);

        reportList = findView(R.id.rv_report);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        reportList.setLayoutManager(layoutManager);
        reports = new ArrayList<>();
        // No reason starts checked, so submitting before any tap always shows the hint.
        reports.add(new ReportModel("广告、垃圾信息"));
        reports.add(new ReportModel("色情低俗内容"));
        reports.add(new ReportModel("隐私或人身攻击"));
        reports.add(new ReportModel("过激言论"));
        reports.add(new ReportModel("其它"));
        ReportAdapter adapter = new ReportAdapter(this, R.layout.adapter_report, reports);
        reportList.setAdapter(adapter);

        findView(R.id.btn_commit).setOnClickListener(new ReportSubmitClickListener(this));
    }

    public static void submitReport(ReportListFragment fragment) {
        fragment.checkSelection();
    }

    private void checkSelection() {
        ReportModel report = findChecked(reports);
        if (report == null) {
            AppGlobals.showToastResource(R.string.hint_choose_report_reason);
        }
    }

    public static ReportModel findCheckedReport(ReportListFragment fragment, List<ReportModel> reports) {
        return fragment.findChecked(reports);
    }

    /**
     * Returns the first checked reason, or null; with single-choice clicks at most one is checked.
     */
    private ReportModel findChecked(List<ReportModel> reports) {
        for (ReportModel reportModel : reports) {
            if (reportModel.isChecked()) {
                return reportModel;
            }
        }
        return null;
    }
}
