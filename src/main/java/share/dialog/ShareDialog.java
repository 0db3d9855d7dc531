/*
 * Shows a share board docked at the bottom of the screen: a four-column grid of platform entries
 * plus a cancel button. onCreateView builds the entry list, which ShareAdapter reads from this
 * dialog to draw its rows. A row click goes through ShareItemClickListener to itemCallback and
 * then closes the dialog. onStart resizes the window once it exists, and static accessors let the
 * adapter and listeners reach the list, the callback and the holder views.
 */
package share.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends DialogFragment {
    /**
     * Filled in onCreateView; any entries set earlier through setItems are replaced there.
     */
    public List<ShareItem> items;
    /**
     * May be null; a row click then only closes the dialog.
     */
    public ItemSelectListener itemCallback;

    public interface ItemSelectListener {
        void onItemSelected(ShareItem item);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(ShareRes.LayoutRes.dialog_share_board, null);
        RecyclerView rvShare = view.findViewById(ShareRes.IdRes.rv_share);
        // With four columns, the four built-in platforms fit in one row.
        rvShare.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The three arrays below are matched by index, so media[i], icons[i] and labels[i] form
        // one entry. The label array resource needs at least four strings, or the loop reads past
        // its end.
        SHARE_MEDIA[] media = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.SINA};
        int[] icons = new int[]{
                ShareRes.DrawableRes.share_board_weixin_icon,
                ShareRes.DrawableRes.share_board_circle_icon,
                ShareRes.DrawableRes.share_board_qq_icon,
                ShareRes.DrawableRes.share_board_weibo_icon
        };
        String[] labels = getResources().getStringArray(ShareRes.ArrayRes.share_item);
        items = new ArrayList<>();
        // The count comes from media, so one entry is made per platform, in the array's order.
        for (int i = 0; i < media.length; i++) {
            ShareItem item = new ShareItem(media[i], icons[i], labels[i]);
            items.add(item);
        }
        ShareAdapter adapter = new ShareAdapter(this, inflater);
        rvShare.setAdapter(adapter);
        view.findViewById(ShareRes.IdRes.tv_cancel)
                .setOnClickListener(new CancelClickListener(this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, after the dialog has been created, so getDialog() has a window to
        // adjust.
        Window window = this.getDialog().getWindow();
        if (window != null) {
            // A transparent window, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lpw = window.getAttributes();
            lpw.gravity = Gravity.BOTTOM;
            // Full width, content height, pinned to the bottom.
            lpw.width = WindowManager.LayoutParams.MATCH_PARENT;
            lpw.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lpw);
        }
    }

    public static ShareDialog newInstance() {
        return new ShareDialog();
    }

    public void showIn(FragmentManager manager) {
        // The class's simple name is the fragment tag, so every board shown uses the same tag.
        show(manager, ShareDialog.class.getSimpleName());
    }

    /**
     * Entries set here are overwritten when the view is created.
     */
    public ShareDialog setItems(List<ShareItem> items) {
        this.items = items;
        return this;
    }

    public ShareDialog setItemCallback(ItemSelectListener itemCallback) {
        this.itemCallback = itemCallback;
        return this;
    }

    /**
     * A non-static inner class, so holders are created with dialog.new, as ShareAdapter does.
     */
    class ShareItemHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;

        public ShareItemHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(ShareRes.IdRes.iv_icon);
            name = itemView.findViewById(ShareRes.IdRes.tv_name);
        }
    }

    /**
     * Static accessors give ShareAdapter and ShareItemClickListener the list, the callback and the
     * holder views.
     */
    public static List<ShareItem> getItems(ShareDialog dialog) {
        return dialog.items;
    }

    public static ItemSelectListener getItemCallback(ShareDialog dialog) {
        return dialog.itemCallback;
    }

    public static ImageView getIcon(ShareDialog.ShareItemHolder holder) {
        return holder.icon;
    }

    public static TextView getName(ShareDialog.ShareItemHolder holder) {
        return holder.name;
    }

}
