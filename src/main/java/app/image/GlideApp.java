package app.image;

import android.content.Context;

import androidx.fragment.app.Fragment;

import c.d.a.r;

/**
 * Static entry points that wrap the request manager for a fragment or a context.
 */
public class GlideApp {
    public static RequestManagerWrapper with(Fragment fragment) {
        r requestManager = c.d.a.f_2.a(fragment);
        return new RequestManagerWrapper(requestManager);
    }

    public static RequestManagerWrapper with(Context context) {
        r requestManager = c.d.a.f_2.f(context);
        return new RequestManagerWrapper(requestManager);
    }

    public static void clearMemory(Context context) {
        c.d.a.f_2.b(context).b();
    }
}
