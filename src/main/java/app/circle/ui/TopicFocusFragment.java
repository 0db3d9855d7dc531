/*
 * Shows the topic list from "circle/topic_focus" with TopicListFragment's default behaviour.
 */
package app.circle.ui;

import app.profile.TopicListFragment;

public class TopicFocusFragment extends TopicListFragment {
    @Override
    public String getUrl() {
        return "circle/topic_focus";
    }
}
