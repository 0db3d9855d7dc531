/*
 * Opens the report screen for a topic, passing the topic as the "DATA" extra, then closes the menu
 * dialog.
 */
package app.user.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calmerel.timebank.biz.user.ReportActivity;
import com.calmerel.timebank.model.TopicModel;

public class TopicReportClick implements View.OnClickListener {
    public final TopicMoreDialog owner;
    public final TopicModel topic;

    public TopicReportClick(TopicMoreDialog owner, TopicModel topic) {
        this.owner = owner;
        this.topic = topic;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.getActivity(), ReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", topic);
        intent.putExtras(bundle);
        owner.startActivity(intent);
        // Allowing state loss lets the dialog close even when the host's state has already been
        // saved, as may happen once the report screen starts.
        owner.dismissAllowingStateLoss();
    }
}
