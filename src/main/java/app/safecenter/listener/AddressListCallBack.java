/*
 * Receives one page of the address list and forwards it to the address manager's hooks, together
 * with the page number and loading flag the callback was created with. These values are final
 * fields, so each request reports its own values. A callback built with page 2 reports page 2 even
 * if another request has been started meanwhile. The loading flag is passed to both the start and
 * finish hooks.
 */
package app.safecenter.listener;

import com.calmerel.timebank.biz.safecenter.AddressManagerActivity;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.AddressModel;

public class AddressListCallBack extends JsonCallBack<BaseResponse<Page<AddressModel>>> {

    public final AddressManagerActivity activity;
    public final int page;
    public final boolean showLoading;

    public AddressListCallBack(AddressManagerActivity activity, int page, boolean showLoading) {
        this.activity = activity;
        this.page = page;
        this.showLoading = showLoading;
    }

    @Override
    public void process(BaseResponse<Page<AddressModel>> response) {
        AddressManagerActivity.accessOnPageLoaded(activity, page, response);
    }

    @Override
    public void onAfter() {
        AddressManagerActivity.accessOnRequestFinish(activity, showLoading);
    }

    @Override
    public void onBefore() {
        AddressManagerActivity.accessOnRequestStart(activity, showLoading);
    }
}
