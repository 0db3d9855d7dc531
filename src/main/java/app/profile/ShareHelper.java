/*
 * Entry points for sharing by content type. Each share call opens a share board. The content is
 * requested from home/share, with the type and id, only when the board fires its before-share
 * hook. ShareDataCallback then fills the builder and starts the share.
 */
package app.profile;

import com.calmerel.timebank.http.FormRequest;

import androidx.fragment.app.FragmentActivity;
import share.dialog.ShareBuilder;

public class ShareHelper {
    /**
     * These constants are sent as the type parameter of the home/share request.
     */
    public static final String TYPE_TIME_FOREVER = "time_forever";
    public static final String TYPE_GAME_DIG = "game_dig";
    public static final String TYPE_ARTICLE = "article";

    public static void shareTimeForever(String id, FragmentActivity activity) {
        // Each typed helper only picks the type constant; all of them go through share.
        share(TYPE_TIME_FOREVER, id, activity);
    }

    public static void shareGame(String id, FragmentActivity activity) {
        share(TYPE_GAME_DIG, id, activity);
    }

    public static void shareArticle(String id, FragmentActivity activity) {
        share(TYPE_ARTICLE, id, activity);
    }

    /**
     * Only shows the share board. The share content is requested later through requestShare, by
     * ShareDataRequestListener.
     */
    public static void share(String type, String id, FragmentActivity activity) {
        ShareBuilder.create(activity)
                .setBeforeShareListener(new ShareDataRequestListener(type, id, activity))
                .showBoard();
    }

    /**
     * ShareDataCallback handles the progress and the final share; the id is sent unchanged as the
     * id parameter.
     */
    public static void requestShare(String type, String id, ShareBuilder builder, FragmentActivity activity) {
        FormRequest.create()
                .path("home/share")
                .param("type", type)
                .param("id", id)
                .send(new ShareDataCallback(builder, activity));
    }
}
