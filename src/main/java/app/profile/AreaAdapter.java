/*
 * Adapter for the last of the three address lists. It draws items as the base adapter does but
 * hides the indicator view on every row, and a selection here refreshes no other list.
 */
package app.profile;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.base.BaseAddressAdapter;
import com.calmerel.timebank.model.Area;

public class AreaAdapter extends BaseAddressAdapter<Area> {

    public final AddressDialog dialog;

    public AreaAdapter(AddressDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Area item) {
        super.convert(helper, item);
        helper.setVisible(R.id.view_indicator, false);
    }

    /**
     * Area is the last level, so there is no list below to refresh. The choice is read from
     * selected when the user confirms.
     */
    @Override
    public void onAreaSelected(Area area) {
    }
}
