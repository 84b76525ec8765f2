/*
 * Robolectric tests of PointActivity on a 960x540 dp landscape screen, run against a PosServer
 * serving the sample tables. Each test calls prepare first: it sets the same protocol version on
 * the server and in the settings, points RequestClient at the server, and picks show model 2 and a
 * point mode. Then start or openOnClock opens the display into the shared controller field, which
 * @After closes. Helpers find tiles by their visible texts and read view background colours and
 * the colour of drawn circles. Server calls such as addDish, closeTable and pushSettingChange
 * change the data while the display is open, and the assertions poll with AppHost.runUntil until
 * the display shows the result.
 */
package cn.com.pelribex.control.ui.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cn.com.pelribex.control.AppHost;
import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.recyclerview.BaseDataBindingAdapter;
import cn.com.pelribex.control.http.bean.data.ColorSelectedBean;
import cn.com.pelribex.control.http.normal.RequestClient;
import cn.com.pelribex.control.ui.main.setting.SettingActivity;
import cn.com.pelribex.control.ui.main.show.MainActivity;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.PushConstants;
import cn.com.pelribex.control.utils.voice.LoopVoiceBean;
import cn.com.pelribex.control.utils.voice.VoiceLoopUtils;
import cn.com.pelribex.control.views.Mp3PlayerView;
import cn.com.pelribex.control.views.numview.MyClockView;
import stubs.pos.PosServer;

/**
 * The point display (show model 2) against the POS stand-in and its sample data: tables 101 大厅1号
 * (a dish 40 minutes over its 20-minute standard), 102 大厅2号 (a hurried dish), 201 牡丹厅 (started,
 * one dish paused), 202 芙蓉厅, and the free point 103 大厅3号.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class PointActivityTest {

    /**
     * Usually started in startPos. One test replaces it with a server fed an edited data file, and
     * leave stops whichever server is current.
     */
    private PosServer pos;
    /**
     * Set by start, by openOnClock, or directly in the chat test. It stays null in
     * defaultTileColoursReadAsTilesAndOnWhite, which opens no display, so leave skips the
     * teardown.
     */
    private ActivityController<PointActivity> controller;

    @Before
    public void startPos() throws Exception {
        pos = PosServer.start(0, null);
    }

    /** Leaves as a person does (Back twice), so no socket or timer outlives the test. */
    @After
    public void leave() throws Exception {
        if (controller != null) {
            // Tests that already left, like backTwiceLeaves or the return to the order display,
            // are not sent Back again.
            if (!controller.get().isFinishing()) {
                controller.get().onBackPressed();
                controller.get().onBackPressed();
            }
            controller.pause().stop().destroy();
            AppHost.playOut();
        }
        // Runs whether or not a display was opened, and only after the display is destroyed.
        pos.stop();
    }

    @Test
    public void modeOneShowsATilePerTableColouredByItsState() {
        prepare("1.2.1", 1);
        // Turning on the point code is what makes A01 appear among the tile texts.
        SettingPreference.setShowPointCode(true);
        PointActivity activity = start();

        View overtime = tile(activity, "大厅1号");
        List<String> texts = texts(overtime);
        assertTrue(texts.toString(), texts.contains("A01"));
        // In the sample, 大厅1号 has 2 dishes served and 4 not yet served.
        assertTrue(texts.toString(), texts.contains("已上2"));
        assertTrue(texts.toString(), texts.contains("未上4"));
        // The first text is the elapsed minutes. It is matched by pattern, not value, because it
        // depends on the clock.
        assertTrue(texts.toString(), texts.get(0).matches("\\d+分钟"));
        assertEquals(color(activity, PushConstants.overtimeColorRecourse), background(overtime));
        assertEquals(color(activity, PushConstants.startColorRecourse), background(tile(activity, "牡丹厅")));
        // Four tiles for the four tables with orders. The free point 103 is left out unless fixed
        // point mode is on, as the fixed-mode test shows with 5.
        assertEquals(4, rows(activity).getChildCount());
    }

    /** At the default 8x8 grid on a 540 high screen: every tile text is whole; the dark bar reads. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void modeOneTilesAndBarStayReadableOnASmallScreen() {
        prepare("1.2.1", 1);
        SettingPreference.setShowPointCode(true);
        PointActivity activity = start();
        View tile = tile(activity, "大厅1号");

        // Native graphics mode measures text as a device would. Each tile text must fit its view's
        // height, and its first line must have no ellipsis.
        for (int id : new int[]{R.id.tv_time, R.id.tv_name, R.id.tv_code, R.id.tv_start, R.id.tv_not_start}) {
            TextView t = tile.findViewById(id);
            String what = t.getText() + " at " + t.getTextSize() + "px in " + t.getWidth() + "x" + t.getHeight();
            assertTrue(what, t.getLayout().getHeight() <= t.getHeight());
            assertEquals(what, 0, t.getLayout().getEllipsisCount(0));
        }
        int bar = background(activity.findViewById(R.id.rl_bottom));
        // A contrast ratio of at least 3 is required for both paging arrows against the bar
        // colour.
        assertTrue(ColorUtils.calculateContrast(((TextView) activity.findViewById(R.id.tv_next)).getCurrentTextColor(), bar) >= 3);
        assertTrue(ColorUtils.calculateContrast(((TextView) activity.findViewById(R.id.tv_last)).getCurrentTextColor(), bar) >= 3);
        // the clock ends before the logo and the version that follow it
        assertTrue(activity.findViewById(R.id.tv_time).getRight() <= activity.findViewById(R.id.img_logo).getLeft());
        assertTrue(((ImageView) activity.findViewById(R.id.img_logo)).getDrawable() != null);
    }

    /** A page of mode one holds whole rows only: nothing of the next page's first row shows. */
    @Test
    public void modeOnePageShowsNoPartOfTheNextRow() {
        prepare("1.2.1", 1);
        // A grid of 2 rows by 1 column makes a page of two tiles. Child 1 must end inside the
        // list, and child 2, if laid out, must start at or below its bottom edge.
        SettingPreference.setPointModelRowCount(2);
        SettingPreference.setPointModelColCount(1);
        PointActivity activity = start();
        tile(activity, "大厅1号");

        RecyclerView rows = rows(activity);
        assertTrue(rows.getChildAt(1).getBottom() <= rows.getHeight());
        assertTrue(rows.getChildCount() < 3 || rows.getChildAt(2).getTop() >= rows.getHeight());
    }

    /** Each default tile colour carries its text, and reads as text on mode two's white tile. */
    @Test
    public void defaultTileColoursReadAsTilesAndOnWhite() {
        // Only the application is needed to resolve the colour resources, so controller stays null
        // here.
        Application app = AppHost.prepare(pos.url());
        for (ColorSelectedBean bean : new ColorSelectedBean[]{SettingPreference.overtimeColorRecourse(),
                SettingPreference.earlyWarningColorRecourse(), SettingPreference.startColorRecourse(),
                SettingPreference.allStartColorRecourse(), SettingPreference.notStartColorRecourse(),
                SettingPreference.bookColorRecourse()}) {
            int bg = ContextCompat.getColor(app, bean.getColorBg());
            // Two checks for each preset: its text colour against its own background, then that
            // background against white.
            assertTrue("index " + bean.getIndex(), ColorUtils.calculateContrast(ContextCompat.getColor(app, bean.getColorText()), bg) >= 3);
            assertTrue("index " + bean.getIndex(), ColorUtils.calculateContrast(bg, Color.WHITE) >= 3);
        }
    }

    @Test
    public void fixedPointModeKeepsThePointOrderWithAnOutlineForAFreePoint() {
        prepare("1.2.1", 1);
        // Fixed mode keeps the point order. The free point 103 takes the third place, between 102
        // and 201.
        SettingPreference.setFixedShowPoint(true);
        PointActivity activity = start();
        tile(activity, "大厅1号");

        RecyclerView rows = rows(activity);
        // The 5 children are four tables plus the free point.
        assertEquals(5, rows.getChildCount());
        View free = rows.getChildAt(2);
        // The free tile shows nothing but its name.
        assertEquals("[大厅3号]", texts(free).toString());
        assertEquals(ContextCompat.getColor(activity, R.color.colorPointNoOrder), background(free));
        assertTrue(texts(rows.getChildAt(3)).contains("牡丹厅"));
    }

    /** A free point that the POS has booked shows as a booking tile with the guest's name. */
    @Test
    public void fixedPointModeShowsABookedFreePointAsBooking() {
        prepare("1.2.1", 1);
        SettingPreference.setFixedShowPoint(true);
        // The booking is made before the display opens, so the first pull already carries it for
        // point 103.
        pos.book(103, "张先生");
        PointActivity activity = start();
        tile(activity, "大厅1号");

        View booked = rows(activity).getChildAt(2);
        assertTrue(texts(booked).contains("预订"));
        assertTrue(texts(booked).contains("张先生"));
        assertEquals(color(activity, PushConstants.BookColorRecourse), background(booked));
    }

    @Test
    public void modeOnePagesForwardAndBack() {
        prepare("1.2.1", 1);
        // With 1 row by 2 columns a page holds 2 tiles, so 4 tiles make 2 pages. That gives
        // 第1页,共2页.
        SettingPreference.setPointModelRowCount(1);
        SettingPreference.setPointModelColCount(2);
        PointActivity activity = start();
        tile(activity, "大厅1号");
        TextView page = activity.findViewById(R.id.tv_page);
        assertEquals("第1页,共2页", page.getText().toString());

        activity.findViewById(R.id.tv_next).performClick();
        // The third tile, 牡丹厅, shows only once the list has moved to page 2. The test allows 3 s
        // for it.
        assertTrue(AppHost.runUntil(() -> visibleTexts(activity).contains("牡丹厅"), 3000));
        assertEquals("第2页,共2页", page.getText().toString());

        activity.findViewById(R.id.tv_last).performClick();
        assertTrue(AppHost.runUntil(() -> visibleTexts(activity).contains("大厅1号"), 3000));
        assertEquals("第1页,共2页", page.getText().toString());
    }

    @Test
    public void modeTwoShowsTintedTilesAndTheSpecialItemsPanel() {
        prepare("1.2.1", 2);
        SettingPreference.setShowRightSpecialItems(true);
        PointActivity activity = start();

        View overtime = tile(activity, "大厅1号");
        TextView name = overtime.findViewById(R.id.tv_tint_name);
        // In mode two the state colour goes on the name strip, not on the whole tile.
        assertEquals(color(activity, PushConstants.overtimeColorRecourse),
                ((ColorDrawable) name.getBackground()).getColor());
        RecyclerView right = activity.findViewById(R.id.rv_right);
        // Each panel entry starts with the table name and a mark, and includes the dish. These are
        // the sample's overtime dish at 大厅1号 and its hurried dish at 大厅2号.
        assertTrue(AppHost.runUntil(() -> texts(right).stream()
                .anyMatch(t -> t.startsWith("大厅1号超") && t.contains("鱼香肉丝")), 5000));
        assertTrue(texts(right).toString(), texts(right).stream()
                .anyMatch(t -> t.startsWith("大厅2号催") && t.contains("酸菜鱼")));
        // mode two's bottom bar is white, as its title bar
        assertEquals(Color.WHITE, background(activity.findViewById(R.id.rl_bottom)));
    }

    /** Once no dish needs a reminder any more, the special items panel empties. */
    @Test
    public void theSpecialItemsPanelEmptiesWhenNoDishNeedsAReminder() {
        // Protocol 1.2.3 is used so the server's later changes arrive over the push socket. The
        // wait below checks that the socket is connected.
        prepare("1.2.3", 2);
        SettingPreference.setShowRightSpecialItems(true);
        PointActivity activity = start();
        RecyclerView right = activity.findViewById(R.id.rv_right);
        assertTrue(AppHost.runUntil(() -> right.getChildCount() > 0 && pos.connections() == 1, 10000));

        // the tables with reminders settle; 芙蓉厅 stays, with none
        pos.closeTable(101);
        pos.closeTable(102);
        pos.closeTable(201);
        // The result is kept so the failure message can list what the panel still shows.
        boolean empty = AppHost.runUntil(() -> right.getChildCount() == 0, 5000);
        assertTrue(texts(right).toString(), empty);
        // 芙蓉厅 is still on the display, so it was the panel that emptied, not the whole screen.
        assertTrue(visibleTexts(activity).contains("芙蓉厅"));
    }

    /** On a short screen the special items take pages; paging back keeps each row's height. */
    @Test
    @Config(qualifiers = "w960dp-h240dp-land-mdpi")
    public void specialItemsPageBackWithRowsOfTheirOwnHeight() {
        prepare("1.2.1", 2);
        SettingPreference.setShowRightSpecialItems(true);
        PointActivity activity = start();
        RecyclerView right = activity.findViewById(R.id.rv_right);
        assertTrue(AppHost.runUntil(() -> right.getChildCount() > 0, 10000));
        // The panel is the list's parent and holds the page tip and the arrows.
        View panel = (View) right.getParent();
        TextView page = panel.findViewById(R.id.tv_right_page);
        String tips = page.getText().toString();
        // On a 240 dp high screen the tip must read 1 / N with N above 1, so the panel has more
        // than one page.
        assertTrue(tips, tips.startsWith("1 / ") && !tips.equals("1 / 1"));
        int height = right.getChildAt(0).getHeight();

        // Next and then last should bring the panel back to page 1.
        panel.findViewById(R.id.ll_next).performClick();
        panel.findViewById(R.id.ll_last).performClick();
        // Waits for the layout pass after paging, so the row height is measured only after it.
        assertTrue(AppHost.runUntil(() -> !right.isLayoutRequested(), 2000));
        assertEquals(tips, page.getText().toString());
        // The first row's height must match the height recorded before paging.
        assertEquals(height, right.getChildAt(0).getHeight());
    }

    @Test
    public void modeTwoChartShowsTodaysFiguresRankingAndCounter() {
        prepare("1.2.1", 2);
        SettingPreference.setShowRightChart(true);
        PointActivity activity = start();
        tile(activity, "大厅1号");

        TextView normal = activity.findViewById(R.id.tv_normal_count);
        // Three normal dishes and one overtime make 4, and 1 of 4 gives the 25%. The same 4
        // appears as the counter's units digit.
        assertTrue(AppHost.runUntil(() -> "3".contentEquals(normal.getText()), 5000));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_overtime_count)).getText().toString());
        assertEquals("25%", ((TextView) activity.findViewById(R.id.tv_overtime_statistics)).getText().toString());
        MyClockView units = activity.findViewById(R.id.clock_view2);
        assertEquals("4", units.getDayTextStr());
        // The units digit gets its whole square, as the hundreds digit does.
        assertEquals(activity.findViewById(R.id.clock_view).getWidth(), units.getWidth());
        RecyclerView ranking = activity.findViewById(R.id.rv_dish_ranking);
        assertTrue(AppHost.runUntil(() -> ranking.getChildCount() > 0, 3000));
        List<String> first = texts(ranking.getChildAt(0));
        // A ranking row's texts are the dish name and then its count.
        assertEquals("米饭", first.get(0));
        assertEquals("2", first.get(1));
    }

    /** When today's count falls from two digits to one, the tens digit shows 0 again. */
    @Test
    public void theChartCounterDropsItsTensWhenTheCountFallsBelowTen() {
        prepare("1.2.3", 2);
        SettingPreference.setShowRightChart(true);
        PointActivity activity = start();
        MyClockView tens = activity.findViewById(R.id.clock_view1);
        MyClockView units = activity.findViewById(R.id.clock_view2);
        // Waits for a count of 4 and a connected push socket, so the dishes added below reach the
        // display.
        assertTrue(AppHost.runUntil(() -> "4".equals(units.getDayTextStr()) && pos.connections() == 1, 10000));

        // Six served rice dishes on 202 take the count from 4 to 10, which shows as tens 1 and
        // units 0.
        for (int i = 0; i < 6; i++) {
            pos.markServed(pos.addDish(202, "米饭", 1, 1));
        }
        assertTrue(AppHost.runUntil(() -> "1".equals(tens.getDayTextStr()) && "0".equals(units.getDayTextStr()), 10000));
        // After closing 202 the units read 4 again. The tens must go back to 0, not keep the 1.
        pos.closeTable(202);
        assertTrue(AppHost.runUntil(() -> "4".equals(units.getDayTextStr()), 5000));
        assertEquals("0", tens.getDayTextStr());
    }

    @Test
    public void legendsShowStatusAndDepartmentColoursAndRefetchOnSettingChange() {
        prepare("1.2.3", 1);
        PointActivity activity = start();
        tile(activity, "大厅1号");
        RecyclerView legend = activity.findViewById(R.id.point_rv);
        // Two legend entries are shown once the settings arrive.
        assertTrue(AppHost.runUntil(() -> legend.getChildCount() == 2, 5000));

        assertEquals("[热菜]", texts(legend.getChildAt(0)).toString());
        // The first department's circle colour. The same value is later expected as 大厅2号's
        // background.
        assertEquals(0xFFE53935, circle(legend.getChildAt(0).findViewById(R.id.img_reserve)));
        assertEquals(color(activity, PushConstants.overtimeColorRecourse), circle(activity.findViewById(R.id.img_overtime)));
        // With department colours on, a started table takes its department's colour.
        activity.findViewById(R.id.rl_refresh).performClick();
        assertTrue(AppHost.runUntil(() -> background(tile(activity, "大厅2号")) == 0xFFE53935, 5000));

        ((BaseDataBindingAdapter<?, ?>) legend.getAdapter()).setmDatas(new ArrayList<>());
        AppHost.runUntil(() -> legend.getChildCount() == 0, 2000);
        pos.pushSettingChange();
        assertTrue(AppHost.runUntil(() -> legend.getChildCount() == 2, 5000));
    }

    @Test
    public void remindersScrollThreeMessagesABubbleWhenChatIsOn() {
        prepare("1.2.1", 1);
        SettingPreference.setUseChat(true);
        // Only create runs before the watcher is attached, so no text the strip shows on start or
        // resume is missed.
        controller = Robolectric.buildActivity(PointActivity.class).create();
        TextView danmu = controller.get().findViewById(R.id.tv_danmu);
        List<String> shown = new ArrayList<>();
        danmu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text set on the strip is recorded in order.
                shown.add(s.toString());
            }
        });
        controller.start().postCreate(null).resume().visible();

        // Five reminders: two bubbles, each scrolling across once, then the strip hides.
        assertTrue(AppHost.runUntil(() -> shown.size() >= 2 && danmu.getVisibility() == View.GONE, 20000));
        String[] first = shown.get(0).split("\n");
        // On failure the message shows the whole first bubble.
        assertEquals(shown.get(0), 3, first.length);
        assertEquals("大厅1号\t鱼香肉丝×1超时", first[0]);
        assertEquals(2, shown.get(1).split("\n").length);
    }

    @Test
    public void aPushedOrderAppearsAsANewTile() {
        prepare("1.2.3", 1);
        PointActivity activity = start();
        tile(activity, "大厅1号");
        // The dish is added only after the socket is up, so it arrives by push.
        awaitPushes(activity);

        pos.addDish(103, "水煮鱼", 1, 1);
        // The new tile for 大厅3号 is found within tile's 10 s wait.
        assertTrue(texts(tile(activity, "大厅3号")).contains("未上1"));
    }

    /** A push that comes while a pull runs is pulled after it, without a further push. */
    @Test
    public void aPushDuringAPullIsShownAfterIt() {
        prepare("1.2.3", 1);
        // With KDS info set to 1, 大厅1号 first shows 已上1.
        SettingPreference.setKDSInfo(1);
        PointActivity activity = start();
        assertTrue(texts(tile(activity, "大厅1号")).contains("已上1"));
        awaitPushes(activity);

        // After this AppHost step, the display must reach 已上2 without the server sending another
        // push.
        AppHost.serveDuringAPull(pos);

        assertTrue(AppHost.runUntil(() -> texts(tile(activity, "大厅1号")).contains("已上2"), 5000));
    }

    /** A message in neither push protocol is passed over, and later pushes still show. */
    @Test
    public void aPushInNeitherProtocolLeavesLaterPushesShowing() {
        prepare("1.2.3", 1);
        PointActivity activity = start();
        tile(activity, "大厅1号");
        awaitPushes(activity);

        // An empty JSON object fits neither protocol. The addDish that follows must still show.
        pos.pushText("{}");
        pos.addDish(103, "水煮鱼", 1, 1);
        assertTrue(texts(tile(activity, "大厅3号")).contains("未上1"));
    }

    @Test
    public void thePollerBringsANewOrderBeforePushProtocols() {
        // Protocol 1.1.4 opens no push socket in this test. The new dish has to be picked up by
        // the display's own polling.
        prepare("1.1.4", 1);
        PointActivity activity = start();
        tile(activity, "大厅1号");

        pos.addDish(103, "水煮鱼", 1, 1);
        assertTrue(texts(tile(activity, "大厅3号")).contains("未上1"));
    }

    @Test
    public void manualRefreshRedrawsFromThePos() {
        prepare("1.2.1", 1);
        PointActivity activity = start();
        tile(activity, "大厅1号");
        RecyclerView rows = rows(activity);
        ((BaseDataBindingAdapter<?, ?>) rows.getAdapter()).setmDatas(new ArrayList<>());
        AppHost.runUntil(() -> rows.getChildCount() == 0, 2000);

        activity.findViewById(R.id.rl_refresh).performClick();
        assertTrue(AppHost.runUntil(() -> rows.getChildCount() == 4, 5000));
    }

    @Test
    public void theClockShowsThePosTimeAndTicks() {
        prepare("1.2.1", 1);
        PointActivity activity = start();
        TextView time = activity.findViewById(R.id.tv_time);
        // Matches the shape of a date and time. The values come from the server's clock.
        String pattern = "\\d{4}年\\d{2}月\\d{2}日 \\d{2}:\\d{2}:\\d{2}";
        assertTrue(AppHost.runUntil(() -> time.getText().toString().matches(pattern), 5000));

        String first = time.getText().toString();
        // A change within 3 s shows the clock is ticking, and the later text must keep the same
        // shape.
        assertTrue(AppHost.runUntil(() -> !time.getText().toString().equals(first), 3000));
        assertTrue(time.getText().toString().matches(pattern));
    }

    @Test
    public void settingsOpenForResultAndAChangedSettingShowsOnReturn() {
        prepare("1.2.1", 1);
        PointActivity activity = start();
        tile(activity, "大厅1号");

        activity.findViewById(R.id.rl_setting).performClick();
        // Settings are opened with a request code, and the shadow records that intent.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SettingActivity.class.getName(), settings.intent.getComponent().getClassName());
        assertEquals(2, settings.requestCode);

        // The setting is changed while settings are open. Even a RESULT_CANCELED return must apply
        // it, so A01 appears.
        SettingPreference.setShowPointCode(true);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(AppHost.runUntil(() -> texts(tile(activity, "大厅1号")).contains("A01"), 5000));
    }

    @Test
    public void returningWithTheOrderDisplayChosenOpensIt() {
        prepare("1.2.1", 1);
        PointActivity activity = start();
        activity.findViewById(R.id.rl_setting).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();

        // Show model 1 is the order display. Coming back must start MainActivity and finish this
        // display.
        SettingPreference.setShowModelIndex(1);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backTwiceLeaves() {
        prepare("1.2.1", 1);
        PointActivity activity = start();

        // The first Back only shows the toast. The second one finishes the display.
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCallUpPushIsAnnouncedWithTheSynthesizedClip() {
        prepare("1.2.3", 1);
        SettingPreference.setUseStartVoice(true);
        PointActivity activity = start();
        tile(activity, "大厅1号");
        // Waits up to 5 s for the push socket. The result is not asserted; the next wait catches a
        // missing socket.
        AppHost.runUntil(() -> pos.connections() == 1, 5000);
        Mp3PlayerView player = activity.findViewById(R.id.mp3_player);

        pos.callUp(10023);
        // The player's source must be a URL under the server's speech synth path.
        assertTrue(AppHost.runUntil(() -> player.jzDataSource != null
                && player.jzDataSource.getCurrentUrl().toString().startsWith(pos.url() + "/cy7/speech/synth-"), 5000));
    }

    @Test
    public void theOvertimeLoopRepeatsTheClipOfADishStillOvertime() {
        prepare("1.2.3", 1);
        SettingPreference.setUseOvertimeVoice(true);
        SettingPreference.setUserOverTimeVoiceLoop(true);
        SettingPreference.setOvertimeVoiceLoopTimes(1);
        // As a freshly started process has them.
        PushConstants.overTimeVoiceLoop = false;
        // The loop map lives in a singleton, so entries from an earlier test are cleared first.
        VoiceLoopUtils.getInstance().clearVoiceLoop();

        // The minute timer and the loop interval are created in onCreate: they run on a clock the
        // test moves.
        TestScheduler minutes = new TestScheduler();
        PointActivity activity = openOnClock(minutes);
        // Checked right after opening the display on the test clock.
        assertFalse(PointActivityHelper.isNeedToRefresh());

        // Dish 10012 must enter the overtime loop map, which is read next for its clip URL.
        assertTrue(AppHost.runUntil(() -> VoiceLoopUtils.getInstance().overTimeVoiceMap.containsKey(10012L), 10000));
        LoopVoiceBean loop = VoiceLoopUtils.getInstance().overTimeVoiceMap.get(10012L);
        Mp3PlayerView player = activity.findViewById(R.id.mp3_player);

        // Moving the test clock one minute runs the loop, and the player must then load that same
        // clip URL.
        minutes.advanceTimeBy(1, TimeUnit.MINUTES);
        assertTrue(AppHost.runUntil(() -> player.jzDataSource != null
                && loop.url.equals(player.jzDataSource.getCurrentUrl()), 5000));
    }

    /** Sorted by call-up (rule 2), two tables first called up at the same time keep their places each minute. */
    @Test
    public void tablesWithTheSameTimeKeepTheirPlacesEachMinute() throws Exception {
        // The sample file is read and edited. The first dish of the fourth order, 芙蓉厅, is given
        // the same called-up minutes as 牡丹厅's first dish.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(
                Paths.get("stubs/src/test/resources/pos/sample.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // 芙蓉厅's 佛跳墙 is called up when 牡丹厅's first dish was, 24 minutes ago
        data.getAsJsonArray("orders").get(3).getAsJsonObject().getAsJsonArray("dishes").get(0)
                .getAsJsonObject().addProperty("calledUpMinutesAgo", 24);
        // The edited data goes to a temporary file, and a new server is started from it in place
        // of the first.
        File file = File.createTempFile("same-time", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        pos.stop();
        pos = PosServer.start(0, file.getPath());
        prepare("1.2.1", 1);
        SettingPreference.setPointSortRule(2);
        TestScheduler minutes = new TestScheduler();
        PointActivity activity = openOnClock(minutes);
        RecyclerView rows = rows(activity);
        // The order of the two tables is recorded before the minute tick.
        boolean mudanFirst = rows.indexOfChild(tile(activity, "牡丹厅")) < rows.indexOfChild(tile(activity, "芙蓉厅"));

        // Runs the actions due now on the test clock without moving it. Then one second is allowed
        // for the redraw.
        minutes.triggerActions();
        AppHost.runUntil(() -> false, 1000);
        // The two tables must keep the order they had before the tick.
        assertEquals(mudanFirst, rows.indexOfChild(tile(activity, "牡丹厅")) < rows.indexOfChild(tile(activity, "芙蓉厅")));
    }

    // ---- helpers ----

    /** Waits until the display's push socket is up and its state line is hidden. */
    private void awaitPushes(PointActivity activity) {
        // One server connection and a hidden state line together show that the push socket is
        // connected.
        assertTrue(AppHost.runUntil(() -> pos.connections() == 1
                && activity.findViewById(R.id.tv_connect_state).getVisibility() == View.GONE, 5000));
    }

    /** Opens the display with the timers its onCreate starts on the given clock. */
    private PointActivity openOnClock(TestScheduler clock) {
        // While the handler is set, every computation scheduler resolves to the test clock, so
        // timers made in create run on it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        controller = Robolectric.buildActivity(PointActivity.class);
        try {
            controller.create();
        } finally {
            // The handler is reset even if create throws, so later lifecycle steps and other tests
            // get the usual scheduler.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        return controller.start().postCreate(null).resume().visible().get();
    }

    /** Empty settings pointed at the stand-in, which speaks the given protocol, on the point display. */
    private void prepare(String protocol, int pointMode) {
        // The server and the settings are given the same protocol version.
        pos.setProtocolVersion(protocol);
        AppHost.prepare(pos.url());
        SettingPreference.setProtocolVersion(protocol);
        // What the splash does on a start; the client outlives the tests' applications.
        RequestClient.getInstance().changeBaseUrl(SettingPreference.getBaseUrl());
        // Show model 2 makes this the point display. pointMode picks its layout, 1 or 2.
        SettingPreference.setShowModelIndex(2);
        SettingPreference.setPointModeIndex(pointMode);
    }

    private PointActivity start() {
        // setup runs the whole lifecycle through visible. The controller is stored for leave.
        controller = Robolectric.buildActivity(PointActivity.class).setup();
        return controller.get();
    }

    private static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.rv_show);
    }

    /** The shown tile whose texts include the given name, once the display has drawn it. */
    private static View tile(Activity activity, String name) {
        // A one-element array lets the lambda hand back the found view.
        View[] found = new View[1];
        AppHost.runUntil(() -> {
            RecyclerView rows = rows(activity);
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                if (texts(rows.getChildAt(i)).contains(name)) {
                    found[0] = rows.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 10000);
        // If no tile appears within 10 s, the test fails and lists every visible text.
        assertNotNull("no tile for " + name + " in " + visibleTexts(activity), found[0]);
        return found[0];
    }

    private static List<String> visibleTexts(Activity activity) {
        return texts(rows(activity));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Views that are not visible are skipped along with their children, so hidden texts never
        // count.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are not collected, so indexes like get(0) refer to texts that are actually
        // shown.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static int color(Activity activity, ColorSelectedBean bean) {
        return ContextCompat.getColor(activity, bean.getColorBg());
    }

    private static int background(View view) {
        // Throws ClassCastException if the background is not a ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** The colour of the circle a CircularView draws. */
    private static int circle(View view) {
        // The shadow canvas records draw calls, and the paint of the first circle drawn gives the
        // colour.
        Canvas canvas = new Canvas();
        view.draw(canvas);
        return shadowOf(canvas).getDrawnCircle(0).paint.getColor();
    }
}
