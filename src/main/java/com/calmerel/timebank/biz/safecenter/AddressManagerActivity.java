/*
 * Lists the user's shipping addresses in a refreshable list built on BaseRefreshActivity, which
 * loads pages from the address-list path through AddressListCallBack. A title-bar action opens the
 * add screen, item child clicks go to AddressItemClickListener, and any screen that returns here
 * triggers a reload of page 1. Listeners and callbacks in another package reach the activity's
 * list, adapter, loading state and private delete through the static access methods.
 */
package com.calmerel.timebank.biz.safecenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.safecenter.listener.AddAddressClickListener;
import app.safecenter.listener.AddressAdapter;
import app.safecenter.listener.AddressItemClickListener;
import app.safecenter.listener.AddressListCallBack;
import app.safecenter.listener.DeleteAddressCallBack;
import app.profile.BaseRefreshActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.AddressModel;

import java.util.List;

public class AddressManagerActivity extends BaseRefreshActivity<AddressModel> {

    /**
     * Request codes passed when opening the add or edit screen; onActivityResult does not check
     * them, so either one ends in the same reload.
     */
    public static final int REQUEST_CODE_ADD = 100;
    public static final int REQUEST_CODE_EDIT = 1000;

    /**
     * Taken from the int extra DATA, defaulting to 0 when absent, and exposed to listeners through
     * accessSelectedPosition.
     */
    public int selectedPosition;

    @Override
    public void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        showTitle(R.string.manager_receiving_address);
        setRightText(R.string.add)
                .setRightClickListener(new AddAddressClickListener(this));
        selectedPosition = getIntent().getIntExtra("DATA", 0);
    }

    @Override
    public BaseQuickAdapter<AddressModel, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<AddressModel, BaseViewHolder> adapter = new AddressAdapter(this, R.layout.adapter_address_manager);
        adapter.setOnItemChildClickListener(new AddressItemClickListener(this));
        return adapter;
    }

    @Override
    public String getUrl() {
        return "my/my_shipping_address_list";
    }

    @Override
    public JsonCallBack<BaseResponse<Page<AddressModel>>> createCallback(int page, boolean showLoading) {
        return new AddressListCallBack(this, page, showLoading);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 without a loading indicator whatever the request or result code, so
        // cancelling the add or edit screen also refreshes the list.
        loadPage(1, false);
    }

    /**
     * 删除指定位置的地址
     */
    private void deleteAddress(int position) {
        // position indexes dataList directly, so it must be within the list's current bounds;
        // DeleteAddressCallBack receives the same position.
        FormRequest.create().path("my/my_shipping_address_del").param("id", dataList.get(position).getId())
                .send(new DeleteAddressCallBack(this, position));
    }

    /**
     * 以下方法供列表监听器和回调调用
     */
    public static void accessNavigateForResult(AddressManagerActivity activity, Class target, int requestCode) {
        activity.navigateForResult(target, requestCode);
    }

    public static int accessSelectedPosition(AddressManagerActivity activity) {
        return activity.selectedPosition;
    }

    /**
     * accessDataList, accessAddressList and accessItemList all return the same dataList instance.
     */
    public static List accessDataList(AddressManagerActivity activity) {
        return activity.dataList;
    }

    public static List accessAddressList(AddressManagerActivity activity) {
        return activity.dataList;
    }

    public static List accessItemList(AddressManagerActivity activity) {
        return activity.dataList;
    }

    public static void accessDeleteAddress(AddressManagerActivity activity, int position) {
        activity.deleteAddress(position);
    }

    /**
     * Passes the flag unchanged to startLoading; accessOnRequestFinish pairs with it through
     * finishLoading.
     */
    public static void accessOnRequestStart(AddressManagerActivity activity, boolean value) {
        activity.startLoading(value);
    }

    public static BaseQuickAdapter accessAdapter(AddressManagerActivity activity) {
        return activity.adapter;
    }

    public static void accessNavigateWithBundleForResult(AddressManagerActivity activity, Class target, Bundle bundle,
                                                         int requestCode) {
        activity.navigateForResult(target, bundle, requestCode);
    }

    public static void accessOnPageLoaded(AddressManagerActivity activity, int page, BaseResponse response) {
        activity.onPageLoaded(page, response);
    }

    public static void accessOnRequestFinish(AddressManagerActivity activity, boolean value) {
        activity.finishLoading(value);
    }

}
