package app.image;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Static entry points that wrap the request manager for a fragment or a context.
 */
public class GlideApp {
    public static RequestManagerWrapper with(Fragment fragment) {
        RequestManager requestManager = Glide.with(fragment);
        return new RequestManagerWrapper(requestManager);
    }

    public static RequestManagerWrapper with(Context context) {
        RequestManager requestManager = Glide.with(context);
        return new RequestManagerWrapper(requestManager);
    }

    public static void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }
}
