/*
 * Opens the detail page for one article. On click, it puts the item's id in a bundle and asks the
 * adapter's owning fragment to launch InfoDetailActivity with it.
 */
package app.home.listeners;

import android.os.Bundle;
import android.view.View;

import com.calmerel.timebank.biz.home.InfoDetailActivity;
import com.calmerel.timebank.model.InfoItem;

/**
 * Listener for item click events in the list of information articles.
 *
 */
public class InfoTabItemClickListener implements View.OnClickListener {
    public final InfoItemAdapter adapter;
    public final InfoItem item;

    public InfoTabItemClickListener(InfoItemAdapter adapter, InfoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Pass Parameter
        Bundle bundle = new Bundle();
        // The detail page receives the article's id under the "ID" key.
        bundle.putString("ID", item.getId());
        adapter.owner.launchActivity(InfoDetailActivity.class, bundle);
    }
}
