/*
 * Response handler for a time task. It stores the received task on the widget first, then renders
 * it only if the widget is bound, so the task is kept even when no view is bound to draw it.
 */
package com.calmerel.timebank.ui.task;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.model.TimeTask;

public class TimeTaskCallback extends JsonCallBack<BaseResponse<TimeTask>> {
    public final TimeTaskWidget owner;

    public TimeTaskCallback(TimeTaskWidget owner) {
        this.owner = owner;
    }

    @Override
    public void process(BaseResponse<TimeTask> response) {
        TimeTaskWidget.setTask(owner, response.getData());
        if (!TimeTaskWidget.isBound(owner)) {
            return;
        }

        TimeTaskWidget.render(owner, TimeTaskWidget.getTask(owner));
    }

    @Override
    public void onBefore() {
    }

    @Override
    public void onAfter() {
    }
}
