/*
 * Runnable posted by TimeIndexCallback. When it runs, it asks TimeIndexItem to send the ranking
 * request again.
 */
package com.calmerel.timebank.ui.task;

public class RefreshTask implements Runnable {
    public final TimeIndexCallback owner;

    public RefreshTask(TimeIndexCallback timeIndexCallback) {
        owner = timeIndexCallback;
    }

    @Override
    public void run() {
        TimeIndexItem.refresh(owner.timeIndexItem);
    }
}
