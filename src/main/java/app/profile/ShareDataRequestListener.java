/*
 * Fetches share content only when the share board asks for it: onBeforeShare sends the stored type
 * and id through ShareHelper.requestShare, together with the board's builder.
 */
package app.profile;

import androidx.fragment.app.FragmentActivity;
import share.dialog.ShareBuilder;

public final class ShareDataRequestListener implements ShareBuilder.BeforeShareListener {
    /**
     * Type and target id are captured when the board is created and reused on every onBeforeShare
     * call.
     */
    public final String type;
    public final String targetId;
    public final FragmentActivity activity;

    public ShareDataRequestListener(String type, String targetId, FragmentActivity activity) {
        super();
        this.type = type;
        this.targetId = targetId;
        this.activity = activity;
    }

    @Override
    public void onBeforeShare(ShareBuilder builder) {
        ShareHelper.requestShare(type, targetId, builder, activity);
    }
}
