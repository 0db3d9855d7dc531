/*
 * Adds or edits one shipping address. When the DATA extra carries an AddressModel, the form is
 * prefilled and the title says edit; otherwise the form starts empty and the title says add. The
 * region is set either from that model or by the area picker through accessSetRegion. The save
 * action calls accessSaveAddress, which validates the form and posts it to the add or edit path,
 * with SaveAddressCallBack handling the reply.
 */
package com.calmerel.timebank.biz.safecenter;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.TitleBarActivity;
import app.common.AppGlobals;
import app.safecenter.listener.AreaPickClickListener;
import app.safecenter.listener.SaveAddressCallBack;
import app.safecenter.listener.SaveAddressClickListener;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.AddressModel;
import com.calmerel.timebank.model.Area;
import com.calmerel.timebank.model.City;
import com.calmerel.timebank.model.Province;

public class EditAddressActivity extends TitleBarActivity {

    /**
     * All three stay null until fillForm or setRegion runs, and saveAddress refuses to send while
     * any of them is null.
     */
    public Province province;
    public City city;
    public Area area;

    public TextView provinceView;
    public TextView cityView;
    public TextView areaView;

    public EditText nameEdit;
    public EditText phoneEdit;
    public EditText detailEdit;

    /**
     * Null means a new address; when set, it also supplies the id sent with an edit.
     */
    public AddressModel address;

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_edit_receiving_address);
        setRightText(R.string.save)
                .setRightClickListener(new SaveAddressClickListener(this));

        findViewById(R.id.ll_area).setOnClickListener(new AreaPickClickListener(this));

        provinceView = findViewById(R.id.tv_province);
        cityView = findViewById(R.id.tv_city);
        areaView = findViewById(R.id.tv_area);

        nameEdit = findViewById(R.id.edt_receiving_man);
        phoneEdit = findViewById(R.id.edt_contact_number);
        detailEdit = findViewById(R.id.edt_detail);

        // The views must be bound before this block, because fillForm writes into them.
        if (getIntent().getExtras() != null) {
            address = (AddressModel) getIntent().getExtras().getSerializable("DATA");
            if (address != null) {
                fillForm();
            }
        }
        // Checked after reading the extras, so a missing bundle and a null DATA value both give
        // the add title.
        if (isNewAddress()) {
            showTitle(R.string.add_receiving_address);
        } else {
            showTitle(R.string.edit_receiving_address);
        }
    }

    /**
     * 回填表单信息
     */
    private void fillForm() {
        // Rebuilds the region objects from the model's id and name pairs, so a prefilled address
        // can be saved without reopening the picker.
        province = new Province();
        province.setName(address.getProvince_name());
        province.setId(address.getProvince_id());

        city = new City();
        city.setName(address.getCity_name());
        city.setId(address.getCity_id());

        area = new Area();
        area.setName(address.getArea_name());
        area.setId(address.getArea_id());

        provinceView.setText(province.getName());
        cityView.setText(city.getName());
        areaView.setText(area.getName());

        nameEdit.setText(address.getName());
        phoneEdit.setText(address.getMobile_number());
        detailEdit.setText(address.getAddress());
    }

    /**
     * 设置省市信息
     */
    private void setRegion(Province province, City city, Area area) {
        // Each argument is dereferenced for its name, so none may be null.
        this.province = province;
        this.city = city;
        this.area = area;
        provinceView.setText(province.getName());
        cityView.setText(city.getName());
        areaView.setText(area.getName());
    }

    /**
     * 判断地址是否为新增
     */
    private boolean isNewAddress() {
        return address == null;
    }

    /**
     * 保存地址信息
     */
    private void saveAddress() {
        // Checks run in screen order and stop at the first failure with one toast; for example, a
        // chosen region with an empty name shows only the name hint.
        if (province == null || city == null || area == null) {
            AppGlobals.showToastResource(R.string.hint_select_address);
            return;
        }
        String name = nameEdit.getText().toString();
        // The blank check uses the trimmed text, but the untrimmed text is what gets sent.
        if (name.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_receiving_man_name);
            return;
        }
        String phone = phoneEdit.getText().toString();
        if (phone.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_contact_number);
            return;
        }
        String detail = detailEdit.getText().toString();
        if (detail.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_detail_address);
            return;
        }
        FormRequest request;
        // Only the edit path carries the address id; both paths then share the same six fields.
        if (isNewAddress()) {
            request = FormRequest.create().path("my/my_shipping_address_add");
        } else {
            request = FormRequest.create().path("my/my_shipping_address_edit")
                    .param("id", address.getId());
        }
        request.param("province_id", province.getId())
                .param("city_id", city.getId())
                .param("area_id", area.getId())
                .param("name", name)
                .param("mobile_number", phone)
                .param("address", detail)
                .send(new SaveAddressCallBack(this));
    }

    /**
     * 供监听器调用
     */
    public static void accessSaveAddress(EditAddressActivity activity) {
        activity.saveAddress();
    }

    public static void accessSetRegion(EditAddressActivity activity, Province province, City city, Area area) {
        activity.setRegion(province, city, area);
    }
}
