/*
 * Login callback that, once the user is logged in, opens DigCoinActivity from the owner widget's
 * context with the task as a Serializable extra under "DATA"; the task is captured when the
 * callback is built, not read again at login.
 */
package com.calmerel.timebank.ui.task;

import android.content.Intent;
import android.os.Bundle;

import app.profile.LoginGate;
import com.calmerel.timebank.biz.home.DigCoinActivity;
import com.calmerel.timebank.model.TimeTask;

public class DigCoinOpenCallback implements LoginGate.LoginCallback {
    public final TimeTaskWidget owner;
    public final TimeTask task;

    public DigCoinOpenCallback(TimeTaskWidget owner, TimeTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onLoggedIn() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", task);
        Intent intent = new Intent(owner.context, DigCoinActivity.class);
        intent.putExtras(bundle);
        owner.context.startActivity(intent);
    }
}
