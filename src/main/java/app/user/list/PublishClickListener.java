/*
 * Click handler that forwards every click to PublishActivity.triggerPublishTopic for the activity
 * it was built with.
 */
package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.PublishActivity;

public class PublishClickListener implements View.OnClickListener {

    public final PublishActivity activity;

    public PublishClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PublishActivity.triggerPublishTopic(activity);
    }
}
