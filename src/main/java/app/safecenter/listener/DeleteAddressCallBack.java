/*
 * Handles the reply to deleting one address. It removes the row at the position captured when the
 * request was made, refreshes the manager's adapter and shows the server message. The progress
 * indicator is shown in onBefore and hidden in onAfter.
 */
package app.safecenter.listener;

import app.common.AppGlobals;

import com.calmerel.timebank.biz.safecenter.AddressManagerActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringListResponse;

public class DeleteAddressCallBack extends JsonCallBack<StringListResponse> {

    public final AddressManagerActivity activity;
    public final int position;

    public DeleteAddressCallBack(AddressManagerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void process(StringListResponse response) {
        // remove(int) shifts every later row down by one, which is why the whole data set is
        // reported changed instead of a single item.
        AddressManagerActivity.accessDataList(activity).remove(position);
        AddressManagerActivity.accessAdapter(activity).notifyDataSetChanged();
        AppGlobals.showToast(response.getMsg());
    }

    @Override
    public void onAfter() {
        activity.hideProgress();
    }

    @Override
    public void onBefore() {
        activity.showProgress();
    }
}
