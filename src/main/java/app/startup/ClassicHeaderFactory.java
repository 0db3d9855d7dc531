package app.startup;

import android.content.Context;

import b.a.F;

import c.k.a.b.a.b_2;
import c.k.a.b.a.g_2;
import c.k.a.b.a.j;
import c.k.a.b.d.d_2;

import com.tbank.tbank.R;

/**
 * Supplies the header: passes the primary and white colours to the layout before building it.
 */
public final class ClassicHeaderFactory implements b_2 {
	@Override
	@F
	public g_2 a(@F Context context , @F j layout) {
		layout.a(R.color.colorPrimary , R.color.white);
		d_2 headerFooter = new d_2(context);
		headerFooter.b(false);
		return headerFooter;
	}
}
