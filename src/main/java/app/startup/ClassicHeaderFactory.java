/*
 * Creates the refresh library's default pull-down header on request: a classic header that does
 * not show the last refresh time.
 */
package app.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.tbank.tbank.R;

public final class ClassicHeaderFactory implements DefaultRefreshHeaderCreator {
	@Override
	@NonNull
	public RefreshHeader createRefreshHeader(@NonNull Context context , @NonNull RefreshLayout layout) {
		// This colours the whole refresh layout passed in, not just the new header, with primary
		// as the main colour and white as the accent.
		layout.setPrimaryColorsId(R.color.colorPrimary , R.color.white);
		ClassicsHeader header = new ClassicsHeader(context);
		header.setEnableLastTime(false);
		return header;
	}
}
