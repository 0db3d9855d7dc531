package app.module.preview;

import com.tbank.tbank.R;

/**
 * Names the app's resource ids used by the image preview module.
 */
public final class PreviewRes {

    public static final class IdRes {
        /**
         * View tag key of a preview image.
         */
        public static final int item_image_key = R.id.item_image_key;
    }
}
