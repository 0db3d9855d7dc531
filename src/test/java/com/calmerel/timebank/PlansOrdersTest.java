/*
 * Drives the star's plan screens and the order list through the UI on top of the shared test base.
 * Each test logs in, opens the home screen, taps an entry of the right drawer and checks the rows
 * or toasts of the screen that opens. Plan and order rows are read tab by tab through the pager,
 * so a tab's list is only looked at after that tab has been made current and the main looper
 * settled. The plan-creation test walks the form's checks in their fixed order, fills each field
 * only after its hint appears, then reads the server's plan list through api to confirm the typed
 * figures arrived.
 */
package com.calmerel.timebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calmerel.timebank.biz.home.HomeActivity;
import com.calmerel.timebank.biz.order.OrderManagerActivity;
import com.calmerel.timebank.biz.timeplan.CreatePlanActivity;
import com.calmerel.timebank.biz.timeplan.TimePlanActivity;
import com.style.picker.wheel.widget.WheelView;
import com.tbank.tbank.R;

import org.junit.Test;

import app.profile.DatePickerDialog;
import app.ui.BaseTabActivity;
import picker.wheel.entity.WheelItem;

public class PlansOrdersTest extends AppTestCase {

    /**
     * Phone of the signed star account used by the plan tests; unsignedUserGetsHint shows that an
     * ordinary account is refused at the same drawer entry.
     */
    private static final String STAR = "13900000001";

    /**
     * Logs in, keeps the new home screen in the inherited home field (drawerEntry reads it), taps
     * the entry, and returns the activity that tap started, typed as requested.
     */
    private <T extends Activity> T openFromDrawer(String phone, int entry, Class<T> type) throws Exception {
        loginAs(phone);
        home = launch(HomeActivity.class);
        click(drawerEntry(entry));
        return follow(home, type);
    }

    /** An entry of the right drawer (the left one has a tv_time_plan too). */
    private View drawerEntry(int id) {
        // Searching inside the right drawer's container first keeps findViewById from returning
        // the left drawer's view with the same id.
        return home.findViewById(R.id.frag_right_slide).findViewById(id);
    }

    /** The row of a tab's list, after the tab is shown. */
    private View row(BaseTabActivity activity, int tab, int position) {
        // Making the tab current and settling first gives its fragment time to be created and its
        // list to load; looking the row up before that may find no rows.
        activity.viewPager.setCurrentItem(tab);
        settle();
        // The cast means every tab of the activity passed in must hold a BaseListFragment, or this
        // throws ClassCastException.
        return row(((app.ui.BaseListFragment) activity.pagerAdapter.getPage(tab)).recyclerView, position);
    }

    /** J48: a signed star's drawer entry opens its plans: welfare, time and goods cards with figures. */
    @Test
    public void viewMyPlans() throws Exception {
        TimePlanActivity plans = openFromDrawer(STAR, R.id.tv_time_plan, TimePlanActivity.class);
        // Tab 0 holds welfare plans, tab 1 time plans and tab 2 goods plans; each check reads row
        // 0, the first item that tab's list shows.
        View welfare = row(plans, 0, 0);
        assertEquals("山区儿童图书角", text(welfare, R.id.tv_name));
        assertEquals(str(R.string.under_way), text(welfare, R.id.tv_status));
        assertEquals("24%", text(welfare, R.id.tv8));
        View time = row(plans, 1, 0);
        assertEquals("共进下午茶", text(time, R.id.tv_name));
        assertEquals(str(R.string.selling), text(time, R.id.tv_status));
        View goods = row(plans, 2, 0);
        assertEquals("签名专辑", text(goods, R.id.tv_name));
        assertEquals("100 个", text(goods, R.id.tv4));
        assertEquals("12 个", text(goods, R.id.tv8));
    }

    /** An unsigned user gets the hint and no screen. */
    @Test
    public void unsignedUserGetsHint() throws Exception {
        loginAs(USER);
        home = launch(HomeActivity.class);
        click(drawerEntry(R.id.tv_time_plan));
        assertEquals(str(R.string.hint_sign_first), toast());
        // No activity was started, so the hint toast is the tap's only effect.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** The number the wheel shows: "2027年" gives "2027". */
    private static String shown(WheelView wheel) {
        // Strips every non-digit from the selected item's name, so a month item such as "3月" gives
        // "3" with no leading zero, matching how the date text is later compared.
        return ((WheelItem) wheel.getItems().get(wheel.getSelectedIndex())).getName().replaceAll("\\D", "");
    }

    /** J49: "sponsor" → form: type, name, time sum, integral checked in order; dates, file; submitted. */
    @Test
    public void createTimePlan() throws Exception {
        TimePlanActivity plans = openFromDrawer(STAR, R.id.tv_time_plan, TimePlanActivity.class);
        click(plans.findViewById(R.id.tv_right));
        CreatePlanActivity form = follow(plans, CreatePlanActivity.class);
        View commit = form.findViewById(R.id.btn_commit);
        // Slot 0 stays unused here: the plan type is chosen through a picker, not typed, so
        // fields[0] and values[0] are never read.
        int[] fields = {0, R.id.edt_activity_name, R.id.edt_time_sum, R.id.edt_integral};
        int[] hints = {R.string.hint_select_plan_type, R.string.hint_input_activity_name,
                R.string.hint_input_time_sum, R.string.hint_input_present_integral};
        String[] values = {null, "歌迷见面会", "10", "100"};
        // Each pass presses commit while field i is still missing, expects that field's hint, then
        // fills it; the four checks must therefore fire in exactly this order.
        for (int i = 0; i < 4; i++) {
            click(commit);
            assertEquals(str(hints[i]), toast());
            if (i == 0) {
                click(form.findViewById(R.id.ll_type));
                confirm(form, "SinglePickerDialog");
                assertEquals("见面会", text(form, R.id.tv_type));
            } else {
                ((EditText) form.findViewById(fields[i])).setText(values[i]);
            }
        }
        ((EditText) form.findViewById(R.id.edt_address)).setText("北京市朝阳区");
        click(form.findViewById(R.id.tv_start_time));
        confirm(form, "DatePickerDialog");
        click(form.findViewById(R.id.tv_end_time));
        // only the year wheel turned to next year: the date sent is the one the wheels show
        DatePickerDialog picker = (DatePickerDialog) form.getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
        // The listener is called by hand after setSelectedIndex so the dialog reacts as to a
        // user's turn, which may refresh the month and day wheels before they are read.
        picker.yearWheel.setSelectedIndex(1);
        picker.yearWheel.getItemSelectedListener().onItemSelected(1);
        // The date is read from the wheels after the turn, so the end field must show what the
        // wheels showed, for example "2027/3/15" for year, month and day wheels reading 2027, 3
        // and 15.
        String shown = shown(picker.yearWheel) + "/" + shown(picker.monthWheel) + "/" + shown(picker.dayWheel);
        confirm(form, "DatePickerDialog");
        assertEquals(shown, text(form, R.id.tv_end_time));
        String start = text(form, R.id.tv_start_time);
        // The start date was confirmed without turning any wheel, so only its form is checked: a
        // four-digit year, then one- or two-digit month and day.
        assertTrue(start.matches("\\d{4}/\\d{1,2}/\\d{1,2}"));
        click(form.findViewById(R.id.uv_activity));
        chooseFile(form, "plan.pdf");
        click(commit);
        assertEquals("活动申请已提交，请等待审核", toast());
        // the time total and points typed are sent with the plan
        for (com.google.gson.JsonElement plan : api("my/plan_time").getAsJsonObject("data").getAsJsonArray("data")) {
            if (plan.getAsJsonObject().get("title").getAsString().equals("歌迷见面会")) {
                assertEquals(10, plan.getAsJsonObject().get("price").getAsInt());
                assertEquals(100, plan.getAsJsonObject().get("single_giving_points").getAsInt());
                return;
            }
        }
        fail("the plan is not listed");
    }

    /** J50: a donation and a star-time purchase show as rows of my orders. */
    @Test
    public void viewMyOrders() throws Exception {
        loginAs(USER);
        // The donation and exchange are made straight through api before the screen opens, so the
        // first load of the order list already holds them; a code other than "0" means the server
        // refused the payment.
        assertEquals("0", api("useractivity/star_public_welfare_donation", "id", "1", "amount", "10",
                "payment_password", PAY_PASSWORD).get("code").getAsString());
        assertEquals("0", api("useractivity/star_time_exchange", "id", "2",
                "payment_password", PAY_PASSWORD).get("code").getAsString());
        OrderManagerActivity orders = openFromDrawer(USER, R.id.tv_order_manager, OrderManagerActivity.class);
        View welfare = row(orders, 0, 0);
        assertEquals("山区儿童图书角", text(welfare, R.id.tv_name));
        assertEquals("10", text(welfare, R.id.tv_present));
        assertEquals("林星辰（星辰币）", text(welfare, R.id.tv_coin));
        View time = row(orders, 1, 0);
        assertEquals("吉他教学一小时", text(time, R.id.tv_name));
        assertEquals("300", text(time, R.id.tv_price));
    }
}
