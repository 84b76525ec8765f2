/*
 * Runs MainActivity under Robolectric against a PosServer that each test starts anew, and checks
 * what the order display renders and how it keeps up with the server. Each test sets
 * SettingPreference values and the server's protocol version, then calls open, which builds the
 * activity and waits until the first pull has stored its data code. AppHost.runUntil waits up to
 * the given milliseconds for a condition and returns whether it held, and most assertions are
 * built on it. setUp and tearDown reset the process-wide singletons (PushDataManager,
 * VoiceLoopUtils, VoiceManager, RxJavaPlugins) so that one test's state does not carry into the
 * next. View lookups walk the decor view and count only shown views.
 */
package cn.com.pelribex.control.ui.main.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import cn.com.pelribex.control.AppHost;
import cn.com.pelribex.control.R;
import cn.com.pelribex.control.http.bean.data.ColorSelectedBean;
import cn.com.pelribex.control.http.bean.data.PushData;
import cn.com.pelribex.control.http.normal.RequestClient;
import cn.com.pelribex.control.ui.common.PushDataManager;
import cn.com.pelribex.control.ui.common.VoiceManager;
import cn.com.pelribex.control.ui.main.setting.SettingActivity;
import cn.com.pelribex.control.ui.main.splash.SplashActivity;
import cn.com.pelribex.control.utils.RxBus;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.ConfParams;
import cn.com.pelribex.control.utils.constant.PushConstants;
import cn.com.pelribex.control.utils.voice.VoiceLoopUtils;
import cn.jzvd.Jzvd;
import stubs.pos.PosServer;

/**
 * The order display (show model 1) against the POS stand-in: its three modes, how it follows the
 * POS (push or polling), refresh, clock, exit, voices and the return from settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class MainActivityTest {

    /**
     * The server the display pulls from and gets pushes from; tests change it (addDish,
     * closeTable, hurry, callUp) to make the display react.
     */
    private PosServer pos;
    /**
     * Stays null until open or AppHost.follow sets it, so tearDown closes a display only when a
     * test made one; the colour test relies on controller.get() returning the rebuilt activity.
     */
    private ActivityController<MainActivity> controller;
    /** Every data source handed to a MediaPlayer (VoiceManager's clips, the Mp3PlayerView URLs). */
    private final List<DataSource> played = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        pos = PosServer.start(0, null);
        // AppHost.prepare gets this server's URL before SettingPreference.getBaseUrl is read on
        // the next line, so the shared client ends up aimed at this test's server and not a
        // previous one.
        AppHost.prepare(pos.url());
        // The splash's connection test points the shared HTTP client at the POS before any display.
        RequestClient.getInstance().changeBaseUrl(SettingPreference.getBaseUrl());
        // The pull gate is process-wide; a display closed mid-pull by an earlier test leaves it shut.
        PushDataManager.getInstance().isLoadFlag = true;
        // Drops orders an earlier test left in the shared manager, so a display starts with only
        // what this server sends.
        PushDataManager.getInstance().clearList();
        // Loop registrations are process-wide; clearing them lets the loop test's wait for a
        // non-empty overTimeVoiceMap see only its own entries.
        VoiceLoopUtils.getInstance().clearVoiceLoop();
        // Every source a MediaPlayer is given is recorded here and reported as a 300 ms clip with
        // no preparation delay, so any clip path or URL can be prepared and loaded() can check it
        // afterwards.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
    }

    @After
    public void tearDown() throws Exception {
        // Clears any scheduler handler a test installed, even one whose assertion failed before
        // its own reset ran.
        RxJavaPlugins.reset();
        if (controller != null) {
            MainActivity activity = controller.get();
            // Skips the Back presses when the test has already finished the activity, as
            // backTwiceLeaves does.
            if (!activity.isFinishing()) {
                // Leaves as a person does (Back twice), which also stops the socket or poller.
                activity.onBackPressed();
                activity.onBackPressed();
            }
            // The lifecycle is driven to destroy only after the Back presses, so the display has
            // already stopped its socket or poller.
            controller.pause().stop().destroy();
            AppHost.playOut();
        }
        // The VoiceManager singleton outlives activities, so its players are released here once
        // the display is gone.
        VoiceManager.getInstance().release();
        // The server stops last, after the display and its connection are closed.
        pos.stop();
    }

    /** Mode one: tables with their dishes, state colours, icons, served strike-through, remarks, tags. */
    @Test
    public void modeOneShowsTablesWithStyledDishes() {
        // Protocol 1.1.6 uses the websocket push path; open returns once the first pull has
        // rendered.
        MainActivity activity = open("1.1.6");

        assertNotNull(text(activity, "牡丹厅"));
        // 鱼香肉丝: 40 min against a 20 min standard -> overtime (white on the overtime shape).
        assertEquals(color(R.color.colorWhite), text(activity, "鱼香肉丝").getCurrentTextColor());
        // 回锅肉: 18 min against a 15 min warning -> warning red, with its remark line.
        View warned = row(text(activity, "回锅肉"));
        // row() climbs to the list row, so findViewById here finds this dish's name and remark and
        // not another row's.
        assertEquals(color(R.color.redC93437), ((TextView) warned.findViewById(R.id.tv_name)).getCurrentTextColor());
        assertEquals("少辣", shownText(warned, R.id.tv_mark));
        // (大份)酸菜鱼 was hurried -> hurry colour.
        assertEquals(color(R.color.colorUrge), text(activity, "(大份)酸菜鱼").getCurrentTextColor());
        // served dishes are struck through
        assertTrue((text(activity, "宫保鸡丁").getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // An unserved dish has the flag clear, which shows the strike-through is set per row and
        // not for the whole list.
        assertEquals(0, text(activity, "鱼香肉丝").getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        // 佛跳墙 is 加急 (serveWayId 3): the 急 icon; 叫起 dishes the 起 icon, served ones the served icon
        assertTrue(showsImage(row(text(activity, "佛跳墙")).findViewById(R.id.img_ji)));
        assertTrue(showsImage(row(text(activity, "红烧肉")).findViewById(R.id.img_qi)));
        assertTrue(showsImage(row(text(activity, "宫保鸡丁")).findViewById(R.id.img_ordered)));
        // Width above zero as well as a drawable is required, so a logo that never laid out counts
        // as missing.
        assertTrue(showsImage(activity.findViewById(R.id.img_logo)));
        // the warning row's red name and white remark both read on its fill
        assertTrue(contrastOnFill(warned.findViewById(R.id.tv_name), warned.findViewById(R.id.cl_detail)) >= 3);
        // A ratio of at least 3:1 between the text colour and the row's fill is the bar for
        // "reads"; the row's background must be a solid colour or shape.
        assertTrue(contrastOnFill(warned.findViewById(R.id.tv_mark), warned.findViewById(R.id.cl_detail)) >= 3);
        // paused dish and waiting (not called up) dish carry their tags instead of a time
        assertEquals("停菜", shownText(row(text(activity, "(整只)北京烤鸭")), R.id.tv_wait));
        // shownText returns null for a hidden view, so these also fail if the tag is set but not
        // shown.
        assertEquals("等叫", shownText(row(text(activity, "红烧肉")), R.id.tv_wait));
    }

    /** Mode one paging by hand: next shows page two from where page one ended, last goes back. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    public void modeOnePagesByHand() {
        // This test's smaller 640x360 screen fits fewer tables, so the same orders need a second
        // page.
        MainActivity activity = open("1.1.6");
        TextView page = activity.findViewById(R.id.tv_page);
        assertNotNull(text(activity, "大厅1号"));

        activity.findViewById(R.id.tv_next).performClick();
        // The page change is posted, so the test waits before reading the label.
        idle();
        assertEquals("第2页", page.getText().toString());
        // Page two must not repeat the first table of page one.
        assertNull(text(activity, "大厅1号"));

        activity.findViewById(R.id.tv_last).performClick();
        idle();
        assertEquals("第1页", page.getText().toString());
        assertNotNull(text(activity, "大厅1号"));
    }

    /** Mode one automatic paging: the page buttons go and the page turns by itself. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    public void modeOnePagesByItself() {
        SettingPreference.setAutoPage(true);
        // With an interval of 1 the page has to turn within the five-second wait below.
        SettingPreference.setAutoPageTime(1);
        MainActivity activity = open("1.1.6");
        TextView page = activity.findViewById(R.id.tv_page);

        // Under auto paging the Next button is GONE, not just disabled.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_next).getVisibility());
        // The label moves from the first page to "第2页" without any click.
        assertTrue(AppHost.runUntil(() -> "第2页".contentEquals(page.getText()), 5000));
    }

    /** Mode two: dishes past the left threshold on the left, past the right one on the right. */
    @Test
    public void modeTwoSplitsOvertimeDishesByThresholds() {
        // Mode 2 with 15 and 30 minutes: a dish at or past 15 goes left, one at or past 30 goes
        // right.
        SettingPreference.setModeIndex(2);
        SettingPreference.setLeftOvertime(15);
        SettingPreference.setRightOvertime(30);
        MainActivity activity = open("1.1.6");
        RecyclerView left = activity.findViewById(R.id.rv_overtime1);
        RecyclerView right = activity.findViewById(R.id.rv_overtime2);
        // The right list may fill after open returns, so the test waits for its 40-minute dish
        // before checking anything.
        assertTrue(AppHost.runUntil(() -> contains(right, "鱼香肉丝"), 10000));

        // The list titles are built from the two thresholds.
        assertEquals("超过15分钟", ((TextView) activity.findViewById(R.id.tv_overtime1)).getText().toString());
        assertEquals("超过30分钟", ((TextView) activity.findViewById(R.id.tv_overtime2)).getText().toString());
        // 18 minutes: past 15, not past 30, so left only.
        assertTrue(contains(left, "回锅肉"));      // 18 min
        assertFalse(contains(right, "回锅肉"));
        // 40 minutes is past both thresholds but shows only on the right, so a dish never appears
        // in both lists.
        assertFalse(contains(left, "鱼香肉丝"));   // 40 min
        // 2 minutes is below 15, so neither list holds it.
        assertFalse(contains(left, "佛跳墙"));     // 2 min: in neither
        assertFalse(contains(right, "佛跳墙"));

        // thresholds no dish has reached: both lists empty
        activity.findViewById(R.id.rl_setting).performClick();
        // The settings screen is recorded but never run; the test changes the preferences itself
        // and delivers the result by hand.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Thresholds of 100 and 200 minutes are above every dish's time, so both lists should
        // empty.
        SettingPreference.setLeftOvertime(100);
        SettingPreference.setRightOvertime(200);
        // Even a cancelled result makes the display re-read its settings, which is what empties
        // the lists here.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTrue(AppHost.runUntil(() -> texts(left).isEmpty() && texts(right).isEmpty(), 5000));
    }

    /** Mode three: one card per table with counts, cards paged by the column count, dishes paged per card. */
    @Test
    public void modeThreeShowsOneCardPerTableAndPages() {
        SettingPreference.setModeIndex(3);
        // Three columns give three cards a page, and two rows mean each card shows at most two
        // dishes at a time.
        SettingPreference.setMode3Col(3);
        SettingPreference.setMode3Row(2);
        MainActivity activity = open("1.2.3");
        TextView page = activity.findViewById(R.id.tv_page);

        // "1/2" shows the tables need two pages of three cards.
        assertEquals("1/2", page.getText().toString());
        View card = card(text(activity, "大厅1号"));
        // The card counts served and unserved dishes of its table: two of each out of four.
        assertEquals("已上:2", shownText(card, R.id.tv_item_mode3_group_on_count));
        assertEquals("未上:2", shownText(card, R.id.tv_item_mode3_group_not_on_count));
        // four dishes, two rows a page: the card pages its dishes
        List<String> before = texts(card.findViewById(R.id.list_ll));
        card.findViewById(R.id.cl_mode3_more).performClick();
        List<String> after = texts(card.findViewById(R.id.list_ll));
        assertFalse(before.isEmpty());
        assertFalse(after.isEmpty());
        assertFalse(after.containsAll(before));

        // Next shows the second page of cards, where 大厅1号 is no longer shown and 芙蓉厅 is.
        activity.findViewById(R.id.tv_next).performClick();
        assertEquals("2/2", page.getText().toString());
        assertNull(text(activity, "大厅1号"));
        assertNotNull(text(activity, "芙蓉厅"));

        // a table leaves, so one page is left: the display goes to it
        pos.closeTable(101);
        // With a table closed only one page is left; the display, still on page 2, must move to
        // "1/1" instead of staying on a page that no longer exists.
        assertTrue(AppHost.runUntil(() -> "1/1".contentEquals(page.getText()), 10000));
        assertNotNull(text(activity, "芙蓉厅"));
    }

    /**
     * Mode three at its default 15 rows on a 540 high screen: each dish row's texts are whole and
     * read on it, and a row with no badge has no badge column.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void modeThreeDishRowsStayWholeAndReadable() {
        // Native graphics measure text for real, so the layout heights checked below are actual
        // line heights; rows default to 15 in this mode.
        SettingPreference.setModeIndex(3);
        MainActivity activity = open("1.2.3");
        // The remark sits in the method text view of mode three's dish row.
        assertEquals("少辣", shownText(row3(text(activity, "回锅肉")), R.id.tv_item_mode3_method));
        // 凉拌木耳 is started (state 5), which has no badge
        assertFalse(row3(text(activity, "凉拌木耳")).findViewById(R.id.ll_item_mode3).isShown());

        // Dish rows from two cards are gathered so the size check covers several rows.
        List<TextView> shown = shownTexts(card(text(activity, "大厅1号")).findViewById(R.id.list_ll),
                card(text(activity, "大厅2号")).findViewById(R.id.list_ll));
        // At least eight texts, so the loop below cannot pass on an empty list.
        assertTrue(shown.size() >= 8);
        for (TextView t : shown) {
            // The failure message names the text, its size and the view height, so a clipped row
            // can be identified.
            String what = t.getText() + " at " + t.getTextSize() + "px in " + t.getHeight() + "px";
            // The laid-out text must fit inside the view minus its compound padding; taller means
            // a line is cut off.
            assertTrue(what, t.getLayout().getHeight() <= t.getHeight() - t.getCompoundPaddingTop() - t.getCompoundPaddingBottom());
            // a badge reads on its own colour, the rest on the row's
            assertTrue(what, contrastOnFill(t, t.getBackground() != null ? t : row3(t)) >= 3);
        }
    }

    /** From 1.1.5 the websocket push re-pulls and re-renders; a lost connection shows the indicator. */
    @Test
    public void pushShowsNewDishAndLostConnection() throws Exception {
        // 1.1.6 is past 1.1.5, so the display gets pushes over the websocket instead of polling.
        MainActivity activity = open("1.1.6");
        View state = activity.findViewById(R.id.tv_connect_state);
        // Connected and the indicator hidden: the state before the server goes away.
        assertTrue(AppHost.runUntil(() -> pos.connections() >= 1 && state.getVisibility() == View.GONE, 10000));

        // The push makes the display pull again, which is how the new dish reaches the screen.
        pos.addDish(102, "水煮鱼", 1, 1);
        assertTrue(AppHost.runUntil(() -> text(activity, "水煮鱼") != null, 10000));

        // Stopping the server drops the socket; the longer 20 s wait below allows for the
        // disconnect to be noticed.
        pos.stop();
        assertTrue(AppHost.runUntil(() -> state.getVisibility() == View.VISIBLE, 20000));
        // The indicator shows the reconnecting text while the push link is down.
        assertEquals("后台推送正在连接。。。", ((TextView) state).getText().toString());
    }

    /** A push that comes while a pull runs is pulled after it, without a further push. */
    @Test
    public void aPushDuringAPullIsShownAfterIt() {
        // KDS plan 1 is set before opening so the display pulls with that plan.
        SettingPreference.setKDSInfo(1);
        MainActivity activity = open("1.2.3");
        assertTrue(AppHost.runUntil(() -> pos.connections() >= 1, 10000));
        // Lets the first render and connection settle, so the push in the next step comes while a
        // later pull runs.
        idle();

        // After this, no further push is sent, so the strike-through below can only come from a
        // pull the display starts by itself.
        AppHost.serveDuringAPull(pos);

        assertTrue(AppHost.runUntil(
                () -> (text(activity, "鱼香肉丝").getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0, 5000));
    }

    /** A push is acknowledged at once, while the answer to a pull is still on its way. */
    @Test
    public void aPushIsAcknowledgedWhileAPullWaits() {
        open("1.2.3");
        assertTrue(AppHost.runUntil(() -> pos.connections() >= 1, 10000));
        idle();
        // Held pulls get no answer until release, so a pull stays open while the next pushes
        // arrive.
        pos.holdDisplayData();
        try {
            pos.addDish(102, "水煮鱼", 1, 1);
            // One held pull shows the push was received and a pull is now waiting.
            assertTrue(AppHost.runUntil(() -> pos.heldDisplayData() == 1, 5000));
            // The ack count is taken after the pull is parked, so any rise below comes from the
            // next push alone.
            int acked = pos.acks.size();
            // A second push arrives while the first pull still waits; its acknowledgement must not
            // wait for that pull.
            pos.markServed(10012);
            assertTrue(AppHost.runUntil(() -> pos.acks.size() > acked, 5000));
        } finally {
            // Released in finally so a failing assertion does not leave the server holding answers
            // for tearDown.
            pos.releaseDisplayData();
        }
    }

    /** From 1.1.3 to below 1.1.5 TempGetOrderService polls. */
    @Test
    public void tempPollerShowsNewDish() {
        // 1.1.4 is at or above 1.1.3 and below 1.1.5, so the display polls through
        // TempGetOrderService.
        MainActivity activity = open("1.1.4");
        pos.addDish(102, "水煮鱼", 1, 1);
        assertTrue(AppHost.runUntil(() -> text(activity, "水煮鱼") != null, 10000));
    }

    /** Below 1.1.3 GetOrderService polls. */
    @Test
    public void oldPollerShowsNewDish() {
        // Below 1.1.3 GetOrderService polls; the wait below is longer, 12 s, for its interval.
        MainActivity activity = open("1.1.2");
        pos.addDish(102, "水煮鱼", 1, 1);
        assertTrue(AppHost.runUntil(() -> text(activity, "水煮鱼") != null, 12000));
    }

    /** The temp poller stopped while a poll waits on the POS polls again once started again. */
    @Test
    public void tempPollerPollsAgainAfterStopMidPoll() {
        // The version is set before the service is built, with no activity involved.
        SettingPreference.setProtocolVersion("1.1.4");
        TempGetOrderService poller = Robolectric.buildService(TempGetOrderService.class).create().get();
        pos.holdDisplayData();
        poller.startLooper();
        // The first poll is parked on the server, counted as one held request.
        assertTrue(AppHost.runUntil(() -> pos.heldDisplayData() == 1, 6000));

        // Stopped and started again while that poll is still parked; a second held request shows
        // polling resumed.
        poller.cancelLooper();
        poller.startLooper();
        boolean polled = AppHost.runUntil(() -> pos.heldDisplayData() == 2, 6000);
        // Cleanup runs before the assertion so a failure still stops the poller and releases the
        // server.
        poller.cancelLooper();
        pos.releaseDisplayData();
        assertTrue(polled);
    }

    /** The old poller stops polling when its service goes, though nobody cancelled it. */
    @Test
    public void oldPollerStopsWithItsService() {
        // Only the poller's clock is the test's, and it runs five seconds a step, so a poll would
        // come within the first steps.
        TestScheduler clock = new TestScheduler();
        // Whatever the poller hands on over RxBus is collected here; an empty list means it never
        // polled.
        List<PushData> handedOn = new CopyOnWriteArrayList<>();
        Disposable bus = RxBus.getInstance().subscribe(PushData.class, handedOn::add);
        ServiceController<GetOrderService> poller = Robolectric.buildService(GetOrderService.class).create();
        // The handler is installed only around startLooper, so only timers the poller makes there
        // use the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            poller.get().startLooper();
        } finally {
            // A null handler puts back the default computation scheduler for everything else.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        // The service is destroyed without cancelLooper, the case under test.
        poller.destroy();
        // Each check moves the test clock five seconds, so over two seconds of checks many poll
        // intervals pass.
        boolean polled = AppHost.runUntil(() -> {
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            return !handedOn.isEmpty();
        }, 2000);
        // The subscription is disposed before the assertion so it does not outlive a failing test.
        bus.dispose();
        assertFalse(polled);
    }

    /** A display opened on the data code an earlier run stored (a restart past the splash) shows the orders. */
    @Test
    public void reopenedDisplayShowsOrdersOfTheStoredDataCode() {
        // The first display stores a data code and is then closed fully, Back twice and down to
        // destroy.
        MainActivity first = open("1.1.2");
        first.onBackPressed();
        first.onBackPressed();
        controller.pause().stop().destroy();

        // The stored code is already non-empty, so open's wait passes at once; the explicit wait
        // below is what checks the orders come.
        MainActivity activity = open("1.1.2");
        assertTrue(AppHost.runUntil(() -> text(activity, "鱼香肉丝") != null, 5000));
    }

    /** Refresh pulls at once (here the poller waits a minute, as it does with auto paging). */
    @Test
    public void refreshPullsAtOnce() {
        // With auto paging on the poller waits a minute between polls, so only the refresh can
        // pull within the wait below.
        SettingPreference.setAutoPage(true);
        MainActivity activity = open("1.1.2");
        pos.addDish(102, "水煮鱼", 1, 1);

        activity.findViewById(R.id.rl_refresh).performClick();
        // Four seconds is far below the poller's minute, so the dish must come from the refresh.
        assertTrue(AppHost.runUntil(() -> text(activity, "水煮鱼") != null, 4000));
    }

    /** The clock shows the server time of the pull and ticks every second. */
    @Test
    public void clockShowsServerTimeAndTicks() throws Exception {
        MainActivity activity = open("1.1.6");
        TextView time = activity.findViewById(R.id.tv_time);
        // The clock stays empty until the first pull gives a server time.
        assertTrue(AppHost.runUntil(() -> time.getText().length() > 0, 3000));
        String first = time.getText().toString();
        // Parsed with the pattern the display uses, so a different format fails here.
        long shown = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.SIMPLIFIED_CHINESE).parse(first).getTime();

        // The server runs in the same process, so its time should be within ten seconds of the
        // device clock.
        assertTrue(Math.abs(System.currentTimeMillis() - shown) < 10000);
        // The text must change within three seconds, showing it ticks between pulls.
        assertTrue(AppHost.runUntil(() -> !first.contentEquals(time.getText()), 3000));
    }

    /** Back once warns, Back again within two seconds leaves. */
    @Test
    public void backTwiceLeaves() {
        MainActivity activity = open("1.1.6");

        // The first Back only shows the toast and leaves the activity running.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        // The second Back within two seconds finishes it.
        assertTrue(activity.isFinishing());
    }

    /**
     * Local voice (1.1.6): the splash unzips the clips, and an overtime table is announced through
     * VoiceManager with its point code digits and the overtime clip.
     */
    @Test
    public void localVoiceAnnouncesOvertimeTable() {
        // The version is set on the server only, since the splash, not open, starts this display.
        pos.setProtocolVersion("1.1.6");
        SettingPreference.setUseOvertimeVoice(true);
        // setup() runs the splash through create, start and resume, which starts its connection
        // test and unzip.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes once it hands over to the display.
        assertTrue(AppHost.runUntil(splash::isFinishing, 15000));
        // follow returns a controller for the MainActivity the splash started, so tearDown closes
        // it.
        controller = AppHost.follow(splash, MainActivity.class);

        List<String> clips = new ArrayList<>();
        // The point code's characters come first, then the overtime clip, each a file under
        // VOICE_PATH.
        for (String name : new String[] {"num_A.mp3", "num_0.mp3", "num_1.mp3", "timeouted.mp3"}) {
            clips.add(ConfParams.VOICE_PATH + "/" + name);
        }
        // The overtime clip is played last, so the test waits for it before checking the others.
        assertTrue(AppHost.runUntil(() -> loaded(clips.get(3)), 10000));
        for (String clip : clips) {
            assertTrue(clip, loaded(clip));
            // Each clip must also exist on disk, which is what the splash's unzip provides.
            assertTrue(clip, new File(clip).isFile());
        }
    }

    /**
     * Online voice (1.2.3): the clips of the start are dropped; a hurry push, then some seconds later
     * a call-up push, are synthesized (synthesisbatch) and the Mp3PlayerView plays their clips one
     * after the other.
     */
    @Test
    public void onlineVoicePlaysSynthesizedClipsInTurn() {
        SettingPreference.setUseHurryVoice(true);
        SettingPreference.setUseStartVoice(true);
        SettingPreference.setUseOvertimeVoice(true);
        MainActivity activity = open("1.2.3");
        // The socket must be up before the pushes below are sent.
        assertTrue(AppHost.runUntil(() -> pos.connections() >= 1, 10000));
        // The condition is never true, so this is a fixed one-second pause to let any startup
        // voice play.
        AppHost.runUntil(() -> false, 1000);
        // No URL yet: the clips queued at start are dropped, not played.
        assertNull(playerUrl(activity));

        pos.hurry(10022);
        assertTrue(AppHost.runUntil(() -> playerUrl(activity) != null, 10000));
        String hurry = playerUrl(activity);
        // Synthesized clips are served under the server's speech path.
        assertTrue(hurry, hurry.startsWith(pos.url() + "/cy7/speech/synth-"));
        // the call-up comes some seconds later
        AppHost.runUntil(() -> false, 2000);
        pos.callUp(10023);
        // Waits both for a new URL and for it to be loaded, so the call-up has actually started
        // playing.
        assertTrue(AppHost.runUntil(() -> !hurry.equals(playerUrl(activity)) && loaded(playerUrl(activity)), 10000));
        String callUp = playerUrl(activity);
        assertTrue(callUp, callUp.startsWith(pos.url() + "/cy7/speech/synth-"));
        assertTrue(loaded(hurry));
        // played keeps the order of loading, so the hurry clip must come before the call-up clip.
        assertTrue(played.indexOf(DataSource.toDataSource(hurry)) < played.indexOf(DataSource.toDataSource(callUp)));
    }

    /** Loop voice (1.2.1 and later): the overtime clip comes again every configured minute. */
    @Test
    public void loopVoiceRepeatsOvertimeClip() {
        SettingPreference.setUseOvertimeVoice(true);
        SettingPreference.setUserOverTimeVoiceLoop(true);
        // One minute between repeats, which the test clock advances below.
        SettingPreference.setOvertimeVoiceLoopTimes(1);
        TestScheduler minutes = new TestScheduler();
        // Installed before open so timers the display creates while opening run on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> minutes);
        MainActivity activity = open("1.2.3");
        // Reset after open: later timers use real schedulers, while the loop's timer keeps the
        // test clock.
        RxJavaPlugins.reset();
        assertTrue(AppHost.runUntil(() -> !VoiceLoopUtils.getInstance().overTimeVoiceMap.isEmpty(), 10000));
        // Nothing is played yet because no minute has passed on the test clock.
        assertNull(playerUrl(activity));

        minutes.advanceTimeBy(1, TimeUnit.MINUTES);
        // The first registered overtime entry's URL is the clip expected after one minute.
        String url = VoiceLoopUtils.getInstance().overTimeVoiceMap.values().iterator().next().url;
        assertTrue(AppHost.runUntil(() -> url.equals(playerUrl(activity)), 5000));
    }

    /** Settings open for result; returning with another KDS plan re-pulls with it. */
    @Test
    public void settingsReturnReloadsWithNewKdsPlan() {
        MainActivity activity = open("1.1.6");

        activity.findViewById(R.id.rl_setting).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Settings is started for a result with request code 1.
        assertEquals(SettingActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);

        // The plan changes while the display waits for the result, as settings would save it.
        SettingPreference.setKDSInfo(2);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        // A dish of plan 1 disappearing shows the display pulled with plan 2.
        assertTrue(AppHost.runUntil(() -> text(activity, "鱼香肉丝") == null, 5000));
        assertNotNull(text(activity, "拍黄瓜"));
    }

    /**
     * The display takes the stored colours when it is built: after a restart with custom method
     * colour on, remarks are in the picked method colour; after 自定义颜色 is chosen in settings
     * with new hurry and overtime colours, the rebuilt display paints those dishes in them.
     */
    @Test
    public void displayBuildsWithTheStoredColours() {
        SettingPreference.setCustomMethodColor(true);
        // Swatch 13 is stored as the remark colour, with white text.
        SettingPreference.setOrderMethodColorRecourse(picked(13, R.color.colorSelected13));
        // as a new process loads it
        PushConstants.isCustomMethodColor = false;
        // With the static flag cleared, the colour can only come from the stored preference, read
        // when the display is built.
        MainActivity activity = open("1.1.6");
        assertEquals(color(R.color.colorSelected13), text(activity, "少辣").getCurrentTextColor());

        activity.findViewById(R.id.rl_setting).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Status 2 picks custom colours in settings; hurry and overtime swatches change with it.
        SettingPreference.setOrderDisplayStatus(2);
        SettingPreference.setOrderHurryColorRecourse(picked(5, R.color.colorSelected5));
        SettingPreference.setOrderOvertimeColorRecourse(picked(17, R.color.colorSelected17));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        // A different activity instance with orders shown means the display was rebuilt, not
        // re-rendered.
        assertTrue(AppHost.runUntil(() -> controller.get() != activity
                && text(controller.get(), "鱼香肉丝") != null, 10000));
        // fill reads the row's ColorDrawable, so these rows must be filled with a plain colour.
        assertEquals(color(R.color.colorSelected5), fill(text(controller.get(), "(大份)酸菜鱼")));
        assertEquals(color(R.color.colorSelected17), fill(text(controller.get(), "鱼香肉丝")));
    }

    /**
     * What the return from settings does is sorted by MainActivityHelper against the values the
     * open display runs with: voice switches and thresholds re-render, a KDS plan re-pulls, a mode
     * rebuilds the screen.
     */
    @Test
    public void settingChangesAreSortedIntoRenderPullOrRebuild() {
        open("1.1.6");
        // Right after opening, the helper sees no change against the values the display runs with.
        assertFalse(MainActivityHelper.isSystemStateChange());
        assertFalse(MainActivityHelper.isNeedToReLoadData());
        assertFalse(MainActivityHelper.isNeedToReCreate());

        SettingPreference.setUserWarningVoiceLoop(true);
        assertTrue(MainActivityHelper.isSystemStateChange());
        // Turned back off so it does not affect the checks that follow.
        SettingPreference.setUserWarningVoiceLoop(false);

        SettingPreference.setLeftOvertime(5);
        assertTrue(MainActivityHelper.isSystemStateChange());
        // A threshold counts as a state change but needs neither a pull nor a rebuild.
        assertFalse(MainActivityHelper.isNeedToReLoadData());
        assertFalse(MainActivityHelper.isNeedToReCreate());

        SettingPreference.setKDSInfo(2);
        // A new KDS plan asks for a pull; the threshold change before it is still in place.
        assertTrue(MainActivityHelper.isNeedToReLoadData());
        assertFalse(MainActivityHelper.isNeedToReCreate());

        SettingPreference.setModeIndex(3);
        // A new mode asks for the screen to be rebuilt.
        assertTrue(MainActivityHelper.isNeedToReCreate());
    }

    // ---- helpers ----

    private MainActivity open(String protocol) {
        // The server and the app are put on the same version, so the display picks the matching
        // push or poll path.
        pos.setProtocolVersion(protocol);
        SettingPreference.setProtocolVersion(protocol);
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // the first pull is rendered once its data code is stored
        assertTrue(AppHost.runUntil(() -> !SettingPreference.getOrderMd5().isEmpty(), 10000));
        // A short pause after the data code is stored lets the render finish.
        idle();
        return activity;
    }

    private static void idle() {
        // The condition is never true, so this simply waits 300 ms.
        AppHost.runUntil(() -> false, 300);
    }

    private boolean loaded(String path) {
        // Matches the recorded sources by equality with a source made from the same path or URL.
        return played.contains(DataSource.toDataSource(path));
    }

    /** The URL the Mp3PlayerView was last set up with, or null. */
    private static String playerUrl(Activity activity) {
        Jzvd player = activity.findViewById(R.id.mp3_player);
        // Null while the player has never been set up; otherwise its current URL as a string.
        return player.jzDataSource == null ? null : String.valueOf(player.jzDataSource.getCurrentUrl());
    }

    private static int color(int id) {
        return ContextCompat.getColor(AppHost.app(), id);
    }

    /** The shown TextView whose text is exactly the given one, or null. */
    private static TextView text(Activity activity, String wanted) {
        // Searches from the decor view, so dialogs and list rows in the window are included.
        return find(activity.getWindow().getDecorView(), wanted);
    }

    private static TextView find(View view, String wanted) {
        // A hidden view and all its children are skipped, so a match that is not on screen counts
        // as absent and text(...) == null holds.
        if (!view.isShown()) {
            return null;
        }
        // The whole text must match; "少辣" does not match a longer text containing it.
        if (view instanceof TextView && wanted.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth first in child order: the first shown match wins when a text appears
                // twice.
                TextView found = find(group.getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Texts of the shown, non-empty TextViews under view, in tree order.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        for (TextView t : shownTexts(view)) {
            out.add(t.getText().toString());
        }
        return out;
    }

    /** The shown TextViews with a text under the given views. */
    private static List<TextView> shownTexts(View... roots) {
        List<TextView> out = new ArrayList<>();
        for (View root : roots) {
            collect(root, out);
        }
        return out;
    }

    private static void collect(View view, List<TextView> out) {
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews are left out, so an empty list has no texts at all.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static boolean contains(View view, String part) {
        for (String s : texts(view)) {
            // A substring match, unlike text(), so a list item with extra wording still counts.
            if (s.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The list row (RecyclerView child) holding the view. */
    private static View row(View view) {
        View v = view;
        // The view must sit inside a RecyclerView; otherwise the climb runs past the root and
        // fails.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The mode-three card holding the view. */
    private static View card(View view) {
        View v = view;
        // The view must be inside a mode-three card; the climb stops at the first ancestor with
        // that id.
        while (v.getId() != R.id.item_order_mode3_rcc) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The mode-three dish row holding the view. */
    private static View row3(View view) {
        View v = view;
        while (v.getId() != R.id.sub_item_oder3_cl) {
            v = (View) v.getParent();
        }
        // Returns the parent of the sub-item layout, one level up, whose background is the row
        // fill.
        return (View) v.getParent();
    }

    /** Whether the image view is on screen with a picture in it. */
    private static boolean showsImage(View view) {
        // Zero width catches an image view that is visible but never given room.
        return view.isShown() && view.getWidth() > 0 && ((ImageView) view).getDrawable() != null;
    }

    /** The contrast of a text against the solid colour or shape fill of a view's background. */
    private static double contrastOnFill(TextView text, View filled) {
        Drawable bg = filled.getBackground();
        // The background must be a ColorDrawable or a GradientDrawable, or the cast fails.
        int fill = bg instanceof ColorDrawable ? ((ColorDrawable) bg).getColor()
                : ((GradientDrawable) bg).getColor().getDefaultColor();
        // calculateContrast rejects a translucent background, so the fill must be opaque.
        return ColorUtils.calculateContrast(text.getCurrentTextColor(), fill);
    }

    /** A colour as the picker stores it: the swatch, with white text. */
    private static ColorSelectedBean picked(int index, int bg) {
        ColorSelectedBean bean = new ColorSelectedBean(index, bg);
        // Text colour is set to white, as stored with each swatch.
        bean.setColorText(R.color.colorWhite);
        return bean;
    }

    /** The colour filling the dish row that holds the view. */
    private static int fill(View view) {
        // The row's cl_detail must have a plain ColorDrawable background.
        return ((ColorDrawable) row(view).findViewById(R.id.cl_detail).getBackground()).getColor();
    }

    private static String shownText(View parent, int id) {
        TextView tv = parent.findViewById(id);
        // Null when hidden, so comparing with an expected string fails on a hidden view.
        return tv.isShown() ? tv.getText().toString() : null;
    }
}
