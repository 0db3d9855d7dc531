/*
 * Binds the user's goods plans into rows of the shared plan layout. It sets a status and fills
 * four label and value pairs with price, total quantity, sale amount and sold count.
 */
package app.timePlan.ui;

import androidx.annotation.NonNull;

import app.common.AmountFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.GoodsPlan;

public class GoodsPlanAdapter extends BaseQuickAdapter<GoodsPlan, BaseViewHolder> {

    /**
     * Owning list fragment, used here only for string resources.
     */
    public final GoodsPlanListFragment fragment;

    public GoodsPlanAdapter(GoodsPlanListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsPlan item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // A plan counts as completed when the sold count equals the total. For example, total 10
        // and sold 10 shows completed, while sold 9 shows selling.
        if (item.getTotal_number() == item.getSell_number()){
            helper.setText(R.id.tv_status, fragment.getString(R.string.completed));
        }else {
            helper.setText(R.id.tv_status, fragment.getString(R.string.selling));
        }
        helper.setText(R.id.tv1, fragment.getString(R.string.price_colon));
        // The price goes through AmountFormatter with a unit; the sale amount below is set as
        // returned.
        helper.setText(R.id.tv2, AmountFormatter.formatAmountWithUnit(item.getPrice()));
        helper.setText(R.id.tv3, fragment.getString(R.string.quantity_colon));
        // The same ge_value resource formats both the total quantity here and the sold count
        // further down.
        helper.setText(R.id.tv4, fragment.getString(R.string.ge_value, item.getTotal_number()));
        helper.setText(R.id.tv5, fragment.getString(R.string.benefit_colon));
        helper.setText(R.id.tv6, item.getSell_amount());
        helper.setText(R.id.tv7, fragment.getString(R.string.selled_colon));
        helper.setText(R.id.tv8, fragment.getString(R.string.ge_value, item.getSell_number()));
    }
}
