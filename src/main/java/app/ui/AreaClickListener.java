/*
 * Click handler for one area in an address adapter: clicking an area that is not already selected
 * selects it, redraws the list and reports it.
 */
package app.ui;

import android.view.View;

import com.calmerel.timebank.base.BaseAddressAdapter;
import com.calmerel.timebank.model.Area;

public class AreaClickListener implements View.OnClickListener {
	public final BaseAddressAdapter adapter;
	public final Area area;

	public AreaClickListener(BaseAddressAdapter adapter, Area area) {
		this.adapter = adapter;
		this.area = area;
	}

	@Override
	public void onClick(View v) {
		// Compares by reference, so clicking the current selection again does nothing.
		if(adapter.selected!=area){
			adapter.selected = area;
			adapter.notifyDataSetChanged();
			adapter.onAreaSelected(area);
		}

	}
}
