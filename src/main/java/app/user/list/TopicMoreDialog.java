/*
 * Menu dialog for a topic with report and cancel entries. The topic travels in the fragment
 * arguments under "DATA", so it should be created through newInstance. onCreateView reads the
 * topic back and hands it to TopicReportClick.
 */
package app.user.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tbank.tbank.R;
import com.calmerel.timebank.model.TopicModel;

import app.ui.LoadingDialogFragment;

public class TopicMoreDialog extends LoadingDialogFragment {
    public static TopicMoreDialog newInstance(TopicModel topic) {
        TopicMoreDialog dialog = new TopicMoreDialog();
        Bundle bundle = new Bundle();
        // Arguments survive fragment recreation, unlike a plain field, so the topic is still there
        // when the view is rebuilt.
        bundle.putSerializable("DATA", topic);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_topic_more, null);
        TopicModel topic = (TopicModel) getArguments().getSerializable("DATA");
        // 举报
        contentView.findViewById(R.id.ll_report).setOnClickListener(new TopicReportClick(TopicMoreDialog.this, topic));
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new CancelClick(TopicMoreDialog.this));
        return contentView;
    }
}
