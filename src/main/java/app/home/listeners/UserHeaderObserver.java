/*
 * Observer that fills the right slide header from user info: a null model shows the logged-out
 * state, and any other model shows the avatar, nickname, id and balance. It holds the four views
 * it writes plus the fragment, which supplies the Glide context and the string resources.
 */
package app.home.listeners;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.tbank.tbank.R;
import com.calmerel.timebank.biz.home.RightSlideFragment;
import com.calmerel.timebank.model.UserInfoModel;
import com.calmerel.timebank.widget.CircleImageView;

import androidx.lifecycle.Observer;
import app.image.GlideApp;

public class UserHeaderObserver implements Observer<UserInfoModel> {
    public final RightSlideFragment fragment;
    public final CircleImageView avatarView;
    public final TextView nameView;
    public final TextView uidView;
    public final TextView balanceView;

    public UserHeaderObserver(RightSlideFragment fragment,
                              CircleImageView avatarView,
                              TextView nameView,
                              TextView uidView,
                              TextView balanceView) {

        this.fragment = fragment;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.uidView = uidView;
        this.balanceView = balanceView;
    }

    @Override
    public void onChanged(UserInfoModel model) {
        // Null means no user, so the id and balance rows are hidden and the name shows the login
        // prompt; the else branch makes those rows visible again, which matters when the same
        // views change from null to a user.
        if (model == null) {
            avatarView.setImageResource(R.drawable.default_portrait);
            nameView.setText(R.string.please_login);
            uidView.setVisibility(View.GONE);
            balanceView.setVisibility(View.GONE);
        } else {
            GlideApp.with(fragment.getActivity())
                    .load(model.getAvatar())
                    .placeholder(R.drawable.default_portrait)
                    .error(R.drawable.default_portrait)
                    .into(avatarView);
            nameView.setText(model.getNickname());

            uidView.setVisibility(View.VISIBLE);
            uidView.setText(fragment.getString(R.string.uid_value_colon, model.getId()));

            balanceView.setVisibility(View.VISIBLE);
            // The formatted balance string is parsed as HTML, so markup in that resource renders
            // as styling in the text view.
            balanceView.setText(Html.fromHtml(fragment.getString(R.string.coin_pea_value_colon, model.getAccount_ti())));
        }
    }
}
