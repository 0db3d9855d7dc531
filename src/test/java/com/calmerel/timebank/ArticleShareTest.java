package com.calmerel.timebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calmerel.timebank.biz.home.InfoActivity;
import com.calmerel.timebank.biz.home.InfoDetailActivity;
import com.tbank.tbank.R;

import org.junit.Test;

import app.home.listeners.InfoListFragment;

public class ArticleShareTest extends AppTestCase {

    /** Home → drawer tv_info → InfoActivity with one tab per category → first row → its detail. */
    private InfoDetailActivity openFirstArticle() {
        InfoActivity info = openFromHome(R.id.tv_info, InfoActivity.class);
        assertEquals(3, info.pagerAdapter.getCount());
        assertEquals("明星动态", info.pagerAdapter.getPageTitle(0));
        InfoListFragment list = (InfoListFragment) info.pagerAdapter.getPage(0);
        settle();
        click(row(list.recyclerView, 0));
        return follow(info, InfoDetailActivity.class);
    }

    /** J36: the newest article of the first category opens with its title, time and content. */
    @Test
    public void readsArticleOfCategory() {
        InfoDetailActivity detail = openFirstArticle();
        assertEquals("陈一鸣球场秀绝技", text(detail, R.id.tv_info_title));
        assertEquals("2025-01-12 18:00", text(detail, R.id.tv_time));
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.web))
                .getLastLoadDataWithBaseURL().data.contains("慈善篮球赛精彩回顾"));
    }

    /** Icon → share board → the item at the position (0 WeChat, 2 QQ) clicked; the board closes. */
    private void shareBy(InfoDetailActivity detail, int position) {
        click(detail.findViewById(R.id.tv_right));
        shareTo(detail, position);
    }

    /** J37: WeChat asks home/share for the article and sends its URL and title on. */
    @Test
    public void sharesArticleToWeChat() {
        InfoDetailActivity detail = openFirstArticle();
        shareBy(detail, 0);
        Intent send = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("陈一鸣球场秀绝技", send.getStringExtra(Intent.EXTRA_TITLE));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(server.getBaseUrl() + "share/article/3"));
    }

    /** QQ (like Weibo) only tells the user it is coming soon; nothing is requested or sent. */
    @Test
    public void qqIsComingSoon() {
        InfoDetailActivity detail = openFirstArticle();
        shareBy(detail, 2);
        assertEquals("即将开放", toast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
