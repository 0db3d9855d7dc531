/*
 * Click handler on the right slide menu that asks the held RightSlideFragment to navigate to
 * MessageManagerActivity, with no extra data passed.
 */
package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.RightSlideFragment;
import com.calmerel.timebank.biz.message.MessageManagerActivity;

public class MessageManagerClickListener implements View.OnClickListener {
    public final RightSlideFragment fragment;

    public MessageManagerClickListener(RightSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigate(MessageManagerActivity.class);
    }
}
