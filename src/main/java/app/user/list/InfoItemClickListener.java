/*
 * Opens InfoDetailActivity for one article when its row is tapped. It passes the article id under
 * "ID" and navigates through the fragment reached via the adapter's owner.
 */
package app.user.list;

import android.os.Bundle;
import android.view.View;

import com.calmerel.timebank.biz.home.InfoDetailActivity;
import com.calmerel.timebank.model.InfoItem;

/**
 * 类功能描述：资讯项的点击监听
 */
public class InfoItemClickListener implements View.OnClickListener {
  public final InfoItemAdapter owner;
  public final InfoItem item;

  public InfoItemClickListener(InfoItemAdapter owner, InfoItem item) {
    this.owner = owner;
    this.item = item;
  }

  @Override public void onClick(View view) {
    Bundle args = new Bundle();
    args.putString("ID", item.getId());
    InfoFragment.callNavigate(owner.owner, InfoDetailActivity.class, args);
  }
}
