package app.startup;

import android.content.Context;

import b.a.F;

import c.k.a.b.a.a_2;
import c.k.a.b.a.f_2;
import c.k.a.b.a.j;
import c.k.a.b.c.c_2;

/**
 * Returns a new footer on every call, configured with 20.
 */
public final class ClassicFooterFactory implements a_2 {
	@Override
	@F
	public f_2 a(@F Context context , @F j layout) {
		return new c_2(context).d(20.0F);
	}
}
