/*
 * Creates a classic load-more footer for the refresh library whenever the library asks this
 * creator for a default footer, with the footer's drawables sized 20.
 */
package app.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class ClassicFooterFactory implements DefaultRefreshFooterCreator {
	@Override
	@NonNull
	public RefreshFooter createRefreshFooter(@NonNull Context context , @NonNull RefreshLayout layout) {
		return new ClassicsFooter(context).setDrawableSize(20.0F);
	}
}
