/*
 * Binds each AddressModel row of the address manager's list. It fills the recipient, phone and
 * full-address text views and registers two child view ids whose taps go to the list's item-child
 * click listener instead of the row click.
 */
package app.safecenter.listener;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.biz.safecenter.AddressManagerActivity;
import com.calmerel.timebank.model.AddressModel;

public class AddressAdapter extends BaseQuickAdapter<AddressModel, BaseViewHolder> {

    public final AddressManagerActivity activity;

    public AddressAdapter(AddressManagerActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AddressModel item) {
        // The recipient and phone lines are formatted from string resources with one placeholder
        // each, using the activity as the Context.
        helper.setText(R.id.tv_receiving_man, activity.getString(R.string.receiving_man_name_value, item.getName()));
        helper.setText(R.id.tv_mobile_phone, activity.getString(R.string.contact_number_colon_value, item.getMobile_number()));
        // The four address parts are joined with no separator: province "P", city "C", area "A"
        // and address "X" give "PCAX".
        helper.setText(R.id.tv_receiving_address, item.getProvince_name() + item.getCity_name() + item.getArea_name() + item.getAddress());

        helper.addOnClickListener(R.id.iv_delete).addOnClickListener(R.id.ll_item);
    }
}
