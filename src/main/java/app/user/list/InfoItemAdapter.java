/*
 * Binds InfoItem rows for InfoFragment. Each convert hands view filling to the fragment, then sets
 * a new click listener on the row view, so a recycled view opens the item it is currently showing.
 */
package app.user.list;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timebank.model.InfoItem;

public class InfoItemAdapter extends BaseQuickAdapter<InfoItem, BaseViewHolder> {
  public final InfoFragment owner;

  public InfoItemAdapter(InfoFragment owner, int layoutResId) {
    super(layoutResId);
    this.owner = owner;
  }

  @Override public void convert(@NonNull BaseViewHolder helper, InfoItem item) {
    InfoFragment.callConvertItem(owner, helper, item);
    helper.itemView.setOnClickListener(new InfoItemClickListener(this, item));
  }
}
