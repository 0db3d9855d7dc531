/*
 * Shares the currently shown article on each click, passing ShareHelper.shareArticle the id read
 * from InfoDetailActivity together with the activity itself.
 */
package app.home.listeners;

import android.view.View;

import app.profile.ShareHelper;

import com.calmerel.timebank.biz.home.InfoDetailActivity;

/**
 * Listener for click event, shares the article.
 *
 */
public class ShareClickListener implements View.OnClickListener {

    public final InfoDetailActivity activity;

    public ShareClickListener(InfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.shareArticle(InfoDetailActivity.getArticleId(activity), activity);
    }

}
