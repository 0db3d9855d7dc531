/*
 * Runs the fan-circle screens end to end as a logged-in user: each test opens the fan home from
 * the home screen, moves through its pager tabs and list rows, and follows each activity a click
 * starts. The helpers build on each other: openHouse starts from openFanHome, and openPublish
 * starts from the circle page openHouse returns. Each step checks what the screen shows, its
 * toasts, and what the server now returns. Several steps call settle or idleFor before asserting,
 * so that pending loads and delayed work have finished.
 */
package com.calmerel.timebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calmerel.timebank.biz.fancircle.AttachStarActivity;
import com.calmerel.timebank.biz.fancircle.CreateHouseActivity;
import com.calmerel.timebank.biz.fancircle.FanHomeActivity;
import com.calmerel.timebank.biz.fancircle.HouseActivity;
import com.calmerel.timebank.biz.user.MineMainActivity;
import com.calmerel.timebank.biz.user.PublishActivity;
import com.calmerel.timebank.biz.user.ReportActivity;
import com.calmerel.timebank.biz.user.UserMainActivity;
import com.calmerel.timebank.model.TopicModel;
import com.calmerel.timebank.widget.UploadImageView;
import com.tbank.tbank.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.circle.ui.AllCircleFragment;
import app.circle.ui.CircleTopicListFragment;
import app.circle.ui.ContributionRankFragment;
import app.circle.ui.MyCircleFragment;
import app.common.AmountFormatter;
import app.common.AppGlobals;
import app.profile.BaseListFragment;
import app.profile.TopicListFragment;
import app.user.list.ReportEditFragment;
import app.user.list.ReportListFragment;
import app.user.list.TopicMoreDialog;
import core.image.preview.ImagePreviewActivity;

/** The fan circle (J28-J35): topic feeds, circles, joining, ranks, publishing, creating, reporting. */
public class FanCircleTest extends AppTestCase {

    /**
     * Logs in as USER before opening the fan home, so every test built on this helper runs with
     * that account.
     */
    private FanHomeActivity openFanHome() throws Exception {
        loginAs(USER);
        return openFromHome(R.id.tv_fan_home, FanHomeActivity.class);
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, read through
     * Robolectric's shadow, so tests can compare icons with R.drawable ids instead of with
     * bitmaps. It throws ClassCastException if the id is not an ImageView.
     */
    private static int icon(View parent, int id) {
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** J28: the drawer's fan home shows my circles' topics and all topics, paged; a like toggles icon and count. */
    @Test
    public void topicFeedsAndLikes() throws Exception {
        loginAs(USER);
        // Posts eight text-only topics to circle 1 before the feeds load, so they are already on
        // the server when the first pages are fetched.
        for (int i = 1; i <= 8; i++) {
            api("circle/circle_topic_release", "id", "1", "content", "t" + i, "imgs", "");
        }
        FanHomeActivity fan = openFanHome();
        TopicListFragment focus = (TopicListFragment) fan.pagerAdapter.getPage(0);
        // The focus feed's first page holds 10 items, and row 8 is a seeded topic rather than one
        // of the eight posted above.
        assertEquals(10, focus.adapter.getItemCount());
        View row = row(focus.recyclerView, 8);
        assertEquals("今天的见面会太开心了", text(row, R.id.tv_content));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_pic2).getVisibility());
        assertEquals("0", text(row, R.id.tv_favor_num));
        // Tapping the heart likes the topic. Row 8 is looked up again after each click instead of
        // reusing the old view, so the assertions read what the list shows after the rebind.
        click(row.findViewById(R.id.iv_favor));
        assertEquals("点赞成功", toast());
        row = row(focus.recyclerView, 8);
        assertEquals("1", text(row, R.id.tv_favor_num));
        assertEquals(R.drawable.icon_favored, icon(row, R.id.iv_favor));
        // Tapping the count, not only the icon, also toggles the like: this second tap takes the
        // like back, returning the count to 0 and the empty icon.
        click(row.findViewById(R.id.tv_favor_num));
        assertEquals("已取消点赞", toast());
        row = row(focus.recyclerView, 8);
        assertEquals("0", text(row, R.id.tv_favor_num));
        assertEquals(R.drawable.icon_favor, icon(row, R.id.iv_favor));

        // The all-topics page is read only after switching to tab 1 and settling, so that its
        // first load has finished.
        fan.viewPager.setCurrentItem(1);
        settle();
        TopicListFragment all = (TopicListFragment) fan.pagerAdapter.getPage(1);
        assertEquals(10, all.adapter.getItemCount());
        // Scrolling far past the end loads the next page: the count goes from 10 to 11, so the
        // second page held one topic.
        all.recyclerView.scrollBy(0, 100000);
        settle();
        assertEquals(11, all.adapter.getItemCount());
        row = row(all.recyclerView, 10);
        assertEquals("谢谢大家一直以来的支持！新专辑下周见～", text(row, R.id.tv_content));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_pic).getVisibility());
        // Row 10 shows its picture strip and row 0 hides it, so visibility follows each topic's
        // own pictures.
        assertEquals(View.GONE, row(all.recyclerView, 0).findViewById(R.id.ll_pic).getVisibility());
    }

    /** J29: a picture opens the preview at its place; the poster's portrait opens their page. */
    @Test
    public void previewPicturesAndOpenPoster() throws Exception {
        FanHomeActivity fan = openFanHome();
        TopicListFragment focus = (TopicListFragment) fan.pagerAdapter.getPage(0);
        View row = row(focus.recyclerView, 0);
        click(((ViewGroup) row.findViewById(R.id.ll_pic2)).getChildAt(0));
        Activity preview = follow(fan, ImagePreviewActivity.class);
        assertNotNull(withText(preview.getWindow().getDecorView(), "4/4"));
        ViewGroup screen = (ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        // Waits 400 ms before reading the background alpha so that any entry animation has ended;
        // 255 is full opacity for an 8-bit alpha.
        idleFor(400);
        assertEquals(255, screen.getBackground().getAlpha());

        // The two portraits lead to different screens: row 0's poster opens MineMainActivity with
        // userId 1001, while row 1's opens UserMainActivity, which gets the ID as an intent extra.
        click(row(focus.recyclerView, 0).findViewById(R.id.civ_profile));
        assertEquals("1001", follow(fan, MineMainActivity.class).userId);
        click(row(focus.recyclerView, 1).findViewById(R.id.civ_profile));
        UserMainActivity user = follow(fan, UserMainActivity.class);
        assertEquals("2001", user.getIntent().getExtras().getString("ID"));
    }

    /** J30: all circles and my circles, with their member counts. */
    @Test
    public void allAndMyCircles() throws Exception {
        FanHomeActivity fan = openFanHome();
        // Selects tab 3 and then reads pages 2 and 3. This relies on the ViewPager also keeping
        // the neighbouring page, which its default offscreen limit of one does.
        fan.viewPager.setCurrentItem(3);
        settle();
        AllCircleFragment all = (AllCircleFragment) fan.pagerAdapter.getPage(2);
        assertEquals(2, all.adapter.getItemCount());
        assertEquals("晚晴花园", text(row(all.recyclerView, 1), R.id.tv_name));
        // The member count is shown inside a sentence, so the whole label is compared, not just
        // the number.
        assertEquals("成员 1 人", text(row(all.recyclerView, 1), R.id.tv_home_num));
        MyCircleFragment mine = (MyCircleFragment) fan.pagerAdapter.getPage(3);
        assertEquals(1, mine.adapter.getItemCount());
        assertEquals("星辰之家", text(row(mine.recyclerView, 0), R.id.tv_name));
        assertEquals("成员 2 人", text(row(mine.recyclerView, 0), R.id.tv_home_num));
        click(row(mine.recyclerView, 0));
        assertEquals("星辰之家", follow(fan, HouseActivity.class).house.getName());
    }

    /** Opens the circle at position of the fan home's tab (2 all circles, 3 my circles). */
    private HouseActivity openHouse(int tab, int position) throws Exception {
        FanHomeActivity fan = openFanHome();
        fan.viewPager.setCurrentItem(tab);
        settle();
        // Both circle tabs extend BaseListFragment, so one cast reaches the recyclerView whichever
        // tab is passed.
        click(row(((BaseListFragment<?>) fan.pagerAdapter.getPage(tab)).recyclerView, position));
        return follow(fan, HouseActivity.class);
    }

    /**
     * Returns the first fragment of the given type among the circle page's fragments. If there is
     * none it throws an AssertionError naming the type, so the test fails with a clear message
     * instead of a NullPointerException later.
     */
    private static <T extends Fragment> T tab(HouseActivity house, Class<T> type) {
        for (Fragment f : house.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** J31: a circle's page shows its name; the title-bar text joins and quits, as the server records. */
    @Test
    public void openJoinAndQuitCircle() throws Exception {
        // The second entry of all circles is one the user has not joined: the title button offers
        // to join, and the publish button is hidden.
        HouseActivity house = openHouse(2, 1);
        assertEquals("晚晴花园", text(house, R.id.tv_title));
        TextView right = house.findViewById(R.id.tv_right);
        assertEquals(str(R.string.add_family), right.getText().toString());
        assertEquals(View.GONE, house.addButton.getVisibility());
        CircleTopicListFragment topics = tab(house, CircleTopicListFragment.class);
        assertEquals(1, topics.adapter.getData().size());

        // Joining flips the title text and shows addButton, and quitting restores both. Publishing
        // is therefore offered only while the user is a member.
        click(right);
        assertEquals("加入家族成功", toast());
        assertEquals(str(R.string.quit_family), right.getText().toString());
        assertEquals(View.VISIBLE, house.addButton.getVisibility());
        click(right);
        assertEquals("已退出家族", toast());
        assertEquals(str(R.string.add_family), right.getText().toString());
        assertEquals(View.GONE, house.addButton.getVisibility());
    }

    /** J32: the contribution tab ranks the circle's members (only) by what they gave its star. */
    @Test
    public void contributionRanking() throws Exception {
        ContributionRankFragment rank = tab(openHouse(3, 0), ContributionRankFragment.class);
        // dataList holds one member, yet the row is read at adapter position 1, so position 0
        // holds another view ahead of the data.
        assertEquals(1, rank.dataList.size());
        View row = row(rank.recyclerView, 1);
        assertEquals("时光旅人", text(row, R.id.tv_name));
        // The expected value comes from the same formatter the screen uses, so the unit text is
        // not repeated here.
        assertEquals(AmountFormatter.formatAmountWithUnit(300), text(row, R.id.tv_value));
    }

    private PublishActivity openPublish(HouseActivity house) throws Exception {
        // Requires membership: addButton is visible only after joining, so the circle opened must
        // be one the user is in.
        assertEquals(View.VISIBLE, house.addButton.getVisibility());
        click(house.addButton);
        return follow(house, PublishActivity.class);
    }

    /** J33: a member picks two photos, they upload at once (tap = preview, mark = remove); the topic shows in the circle's feed. */
    @Test
    public void publishTopic() throws Exception {
        // Puts two pictures where the picker can find them; pickPictures below chooses two.
        putPicture("a.png");
        putPicture("b.png");
        HouseActivity house = openHouse(3, 0);
        PublishActivity publish = openPublish(house);
        View send = publish.findViewById(R.id.tv_right);
        // Sending with no text gives the topic hint and publishes nothing.
        click(send);
        assertEquals(str(R.string.hint_input_topic), toast());

        // Row 0 is the add cell. After two pictures are picked the list holds 3 entries: the two
        // pictures plus that cell.
        click(row(publish.imageList, 0));
        pickPictures(publish, 2);
        assertEquals(3, publish.images.size());
        UploadImageView second = row(publish.imageList, 1).findViewById(R.id.uiv_photo);
        assertTrue(second.isUploaded());
        click(row(publish.imageList, 1));
        assertNotNull(withText(follow(publish, ImagePreviewActivity.class).getWindow().getDecorView(), "2/2"));
        // The last child of the upload view is its remove mark. Tapping it drops that picture,
        // leaving 2 entries, one picture and the add cell.
        click(second.getChildAt(second.getChildCount() - 1));
        assertEquals(2, publish.images.size());
        // The picture that is left carries an id, which is set once its upload has finished.
        assertNotNull(publish.images.get(0).getId());
        publish.topicInput.setText("新歌好听");
        click(send);
        assertEquals("发布成功", toast());

        CircleTopicListFragment feed = tab(house, CircleTopicListFragment.class);
        // The circle feed is refreshed by hand before reading it. It then holds 3 topics, with the
        // new one first and its single remaining picture.
        feed.onRefresh(feed.refreshLayout);
        settle();
        assertEquals(3, feed.dataList.size());
        assertEquals("新歌好听", feed.dataList.get(0).getContent());
        assertEquals(1, feed.dataList.get(0).getPictures().size());
    }

    /** A picture whose upload failed blocks publishing with the app's hint until a tap uploads it again. */
    @Test
    public void publishWithFailedPicture() throws Exception {
        putPicture("a.png");
        PublishActivity publish = openPublish(openHouse(3, 0));
        publish.topicInput.setText("没有网络");
        // Saves the server URL, then points uploads at port 1 on loopback, where nothing listens,
        // so the picture's upload fails.
        String serverUrl = AppGlobals.baseUrl;
        AppGlobals.baseUrl = "http://127.0.0.1:1/";
        click(row(publish.imageList, 0));
        pickPictures(publish, 1);
        UploadImageView picture = row(publish.imageList, 0).findViewById(R.id.uiv_photo);
        settle();
        assertTrue(picture.isUploadFailed());
        assertEquals(str(R.string.hint_file_up_load_fail), toast());
        click(publish.findViewById(R.id.tv_right));
        assertEquals(str(R.string.have_failed_image), toast());

        // The URL is restored before the retry, so the tap on the failed picture uploads it to the
        // real server.
        AppGlobals.baseUrl = serverUrl;
        click(row(publish.imageList, 0));
        assertTrue(picture.isUploaded());
        click(publish.findViewById(R.id.tv_right));
        assertEquals("发布成功", toast());
    }

    /** J34: heraldry cropped and uploaded, name, a star from the alphabetical list; each missing part has its hint. */
    @Test
    public void createCircle() throws Exception {
        putPicture("a.png");
        FanHomeActivity fan = openFanHome();
        click(fan.findViewById(R.id.tv_right));
        CreateHouseActivity create = follow(fan, CreateHouseActivity.class);
        View apply = create.findViewById(R.id.tv_right);
        // Apply checks the parts in order: heraldry first, then name, then star. Each click here
        // is missing one more part and shows the next hint.
        click(apply);
        assertEquals(str(R.string.set_heraldry), toast());

        click(create.findViewById(R.id.rl_heraldry));
        // Cropping the picked picture sets heraldryPath, which apply requires before it checks the
        // name.
        crop(create);
        assertNotNull(create.heraldryPath);
        click(apply);
        assertEquals(str(R.string.hint_input_house_name), toast());

        create.houseNameInput.setText("一鸣球迷会");
        click(apply);
        assertEquals(str(R.string.hint_attach_star), toast());
        click(create.findViewById(R.id.ll_attach_star));
        AttachStarActivity stars = follow(create, AttachStarActivity.class);
        // The star list's index letters are the distinct first letters, in alphabetical order.
        assertEquals(Arrays.asList("C", "L", "S"), stars.firstChars);
        click(row(stars.recyclerView, 0));
        // Choosing a star finishes the list, and returnResult passes its result back to the create
        // screen, which then shows the star's name.
        assertTrue(stars.isFinishing());
        returnResult(create, stars);
        assertEquals("陈一鸣", text(create, R.id.tv_star));
        click(apply);
        assertEquals("家族创建成功", toast());

        fan.viewPager.setCurrentItem(3);
        settle();
        MyCircleFragment mine = (MyCircleFragment) fan.pagerAdapter.getPage(3);
        // After creation, my circles lists the new circle at index 1, after the circle the user
        // already belonged to.
        assertEquals("一鸣球迷会", mine.dataList.get(1).getName());
    }

    /** J35: the topic menu's report opens the report screen; without a reason each tab gives its hint and nothing is sent. */
    @Test
    public void reportTopic() throws Exception {
        FanHomeActivity fan = openFanHome();
        TopicListFragment focus = (TopicListFragment) fan.pagerAdapter.getPage(0);
        TopicMoreDialog menu = TopicMoreDialog.newInstance(focus.dataList.get(0));
        // The dialog is shown in the feed's child fragment manager and settled, so that getView is
        // not null when its report row is clicked.
        menu.showIn(focus.getChildFragmentManager());
        settle();
        click(menu.getView().findViewById(R.id.ll_report));
        ReportActivity report = follow(fan, ReportActivity.class);
        // The report screen gets the topic as its serializable DATA extra; the two are compared by
        // id.
        assertEquals(focus.dataList.get(0).getId(), ((TopicModel) report.getIntent().getSerializableExtra("DATA")).getId());

        ReportListFragment reasons = (ReportListFragment) report.pagerAdapter.getPage(0);
        click(reasons.getView().findViewById(R.id.btn_commit));
        assertEquals(str(R.string.hint_choose_report_reason), toast());
        click(row(reasons.reportList, 1).findViewById(R.id.iv_checkbox));
        assertEquals(R.drawable.check_box_round_checked, icon(row(reasons.reportList, 1), R.id.iv_checkbox));
        // Once a reason is ticked, commit shows no hint: the toast count before and after the
        // click is the same.
        int toasts = ShadowToast.shownToastCount();
        click(reasons.getView().findViewById(R.id.btn_commit));
        assertEquals(toasts, ShadowToast.shownToastCount());

        report.viewPager.setCurrentItem(1);
        settle();
        ReportEditFragment edit = (ReportEditFragment) report.pagerAdapter.getPage(1);
        // A reason made only of spaces still gets the hint, so blank text counts as no reason.
        edit.reasonEdit.setText("  ");
        click(edit.getView().findViewById(R.id.btn_commit));
        assertEquals(str(R.string.hint_input_report_reason), toast());
    }
}
