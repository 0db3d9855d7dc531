/*
 * Holds one share board entry: the SDK platform it targets, a drawable resource id for its icon,
 * and the label text shown with it.
 */
package share.dialog;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareItem {
    public SHARE_MEDIA platform;
    public int iconRes;
    public String label;

    public void setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
    }

    /**
     * The dialog builds one entry per platform, using the icon and label at the same array index.
     */
    public ShareItem(SHARE_MEDIA platform, int iconRes, String label) {
        super();
        this.platform = platform;
        this.iconRes = iconRes;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setLabel(String label) {
        this.label = label;
    }


}
