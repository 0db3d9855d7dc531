/*
 * Static entry points that wrap Glide's request manager for a fragment or a context in
 * RequestManagerWrapper, plus a way to empty Glide's memory cache.
 */
package app.image;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public class GlideApp {
    public static RequestManagerWrapper with(Fragment fragment) {
        return new RequestManagerWrapper(Glide.with(fragment));
    }

    public static RequestManagerWrapper with(Context context) {
        return new RequestManagerWrapper(Glide.with(context));
    }

    public static void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }
}
