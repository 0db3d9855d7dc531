/*
 * Binds each report reason to its text and a round checkbox whose image follows the model's
 * checked flag. Tapping the checkbox goes to ReportItemClickListener, which keeps at most one
 * reason checked.
 */
package app.user.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.ReportModel;

import java.util.List;

import androidx.annotation.NonNull;

public class ReportAdapter extends BaseQuickAdapter<ReportModel, BaseViewHolder> {

    public final ReportListFragment fragment;

    public ReportAdapter(ReportListFragment fragment, int layoutResId, List<ReportModel> data) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ReportModel model) {
        holder.setText(R.id.tv_content, model.getContent());
        if (model.isChecked()) {
            holder.setImageResource(R.id.iv_checkbox, R.drawable.check_box_round_checked);
        } else {
            holder.setImageResource(R.id.iv_checkbox, R.drawable.check_box_round_normal);
        }
        // A new listener is attached on every bind, so it always holds the model bound to this
        // row.
        holder.setOnClickListener(R.id.iv_checkbox, new ReportItemClickListener(this, model));
    }
}
