/*
 * Shows a text box for a report reason with a commit button. On commit the trimmed text is
 * checked, and an empty reason brings up a hint toast.
 */
package app.user.list;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import com.tbank.tbank.R;

import app.common.AppGlobals;
import app.ui.BaseFragment;

public class ReportEditFragment extends BaseFragment {

    public EditText reasonEdit;

    @Override
    public void initView(ViewGroup container, Bundle savedInstanceState) {
        setRootLayout(R.layout.activity_report_edit);

        reasonEdit = findView(R.id.edt_report);
        findView(R.id.btn_commit).setOnClickListener(new ReportCommitClickListener(this));
    }

    public static void submitReport(ReportEditFragment fragment) {
        fragment.checkReason();
    }

    private void checkReason() {
        // Trimming makes whitespace-only input count as empty.
        String reason = reasonEdit.getText().toString().trim();
        if (reason.isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_report_reason);
        }
    }
}
