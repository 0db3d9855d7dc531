/*
 * Gathers the share board's layout, view, drawable and string-array ids from the app's R class
 * into nested constant holders, so share dialog code refers to them through ShareRes.
 */
package share.dialog;

import com.tbank.tbank.R;

/**
 * Resource ids of the share board, named through the app's R class.
 */
public class ShareRes {

    public static class LayoutRes {
        /**
         * Reading R fields here ties these constants to the generated R of the app package;
         * renaming a resource there breaks compilation here.
         */
        public static final int dialog_share_board = R.layout.dialog_share_board;
        public static final int adapter_share_item = R.layout.adapter_share_item;
    }

    public static class IdRes {
        public static final int rv_share = R.id.rv_share;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int iv_icon = R.id.iv_icon;
        public static final int tv_name = R.id.tv_name;
    }

    public static class DrawableRes {
        public static final int share_board_weixin_icon = R.drawable.share_board_weixin_icon;
        public static final int share_board_circle_icon = R.drawable.share_board_circle_icon;
        public static final int share_board_qq_icon = R.drawable.share_board_qq_icon;
        public static final int share_board_weibo_icon = R.drawable.share_board_weibo_icon;
    }

    public static class ArrayRes {
        public static final int share_item = R.array.share_item;
    }
}
