/*
 * Opens SettingActivity through Robolectric with a fresh PosServer in every test. setUp starts the
 * server on a free port, prepares the app against it and points RequestClient at the stored base
 * URL; tearDown clears the system properties some tests set and stops the server. Each test clicks
 * a tab through tab(), which waits for that tab's fragment in ft_group, then uses the controls and
 * checks SettingPreference, toasts, views and what the server received. Waits on network answers
 * go through AppHost.runUntil; local UI steps use idle, which advances only the looper's clock.
 */
package cn.com.pelribex.control.ui.main.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.com.pelribex.control.AppHost;
import cn.com.pelribex.control.R;
import cn.com.pelribex.control.down.DownLoadDialog;
import cn.com.pelribex.control.down.DownViewModel;
import cn.com.pelribex.control.http.bean.data.ColorSelectedBean;
import cn.com.pelribex.control.http.normal.KcRequestClient;
import cn.com.pelribex.control.http.normal.RequestClient;
import cn.com.pelribex.control.ui.main.setting.about_device.AboutDeviceFragment;
import cn.com.pelribex.control.ui.main.setting.basic.BasicSettingFragment;
import cn.com.pelribex.control.ui.main.setting.change.ModeChangeFragment;
import cn.com.pelribex.control.ui.main.setting.check.ExceptionCheckFragment;
import cn.com.pelribex.control.ui.main.setting.guest.GuestBindingFragment;
import cn.com.pelribex.control.ui.main.setting.item.ItemSettingFragment;
import cn.com.pelribex.control.ui.main.setting.remind.RemindFragment;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.ConfParams;
import stubs.pos.PosServer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import com.pelribex.logfeedback.LoggerUtils;
import com.squareup.leakcanary.internal.HeapAnalyzerService;

/**
 * The settings screen as a person uses it: SettingActivity opened on a display pointed at the POS
 * stand-in, its seven tabs clicked, their controls and dialogs used, and Back pressed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class SettingActivityTest {

    /**
     * A new server per test; its received settings and log uploads belong to that test alone.
     */
    private PosServer pos;
    /** An activity kept from the garbage collector after it is destroyed, as a leak keeps it. */
    private static Activity retained;

    @Before
    public void setUp() throws Exception {
        // Port 0 and no data file; the tests read the port back through pos.url() and pos.port().
        pos = PosServer.start(0, null);
        AppHost.prepare(pos.url());
        // What the splash's connection test does before a display (and so settings) can open.
        RequestClient.getInstance().changeBaseUrl(SettingPreference.getBaseUrl());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared even after a failing test, because later tests in the same JVM would otherwise
        // read them.
        System.clearProperty("logfeedback.url");
        System.clearProperty("kc.update.url");
        pos.stop();
    }

    /** The IP typed on the popup number keyboard, then 完成: regdev answers and the shop is stored. */
    @Test
    public void basicConnectionTestOnTheNumberKeyboardStoresTheShop() {
        // Set on the server before the connection test, so the stored values asserted below can
        // only have come from its answer.
        pos.setProtocolVersion("1.2.3");
        pos.setServePlayerUrlFlag(true);
        // The host part is already there; the person types the port digits and taps 完成.
        SettingPreference.setIp("http://localhost:");
        SettingActivity settings = open();
        View basic = tab(settings, R.id.tv_basic, BasicSettingFragment.class).getView();

        // Tapping the input row opens the popup number keyboard instead of the system one.
        basic.findViewById(R.id.et_input_ll).performClick();
        PopupWindow keyboard = shadowOf(AppHost.app()).getLatestPopupWindow();
        assertTrue(keyboard.isShowing());
        // Each digit key is found by its tag: for port 52314 the taps are 5, 2, 3, 1, 4, and the
        // typed text must then equal pos.url(), as the assertion below expects.
        for (char digit : String.valueOf(pos.port()).toCharArray()) {
            keyboard.getContentView().findViewWithTag(String.valueOf(digit)).performClick();
        }
        // Tapping the finish key closes the keyboard and starts the connection test.
        keyboard.getContentView().findViewWithTag("finish").performClick();

        assertFalse(keyboard.isShowing());
        // The wait is on the shop id because it arrives with the server's answer; the other fields
        // are then checked without waiting.
        assertTrue(AppHost.runUntil(() -> SettingPreference.getShopId() == 8801, 10000));
        assertEquals(pos.url(), SettingPreference.getIp());
        assertEquals("示例餐厅", SettingPreference.getShopName());
        assertEquals("1.2.3", SettingPreference.getProtocolVersion());
        assertEquals("7.5.60.1", SettingPreference.getCyVersion());
        assertTrue(SettingPreference.isServePlayerUrlFlag());
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast());
        assertEquals(pos.url(), ((TextView) basic.findViewById(R.id.et_input)).getText().toString());
    }

    /** Show model, text size, display hours, rows and columns, mode-three columns and paging are stored. */
    @Test
    public void basicDisplayOptionsAreStored() {
        // Mode three is set before open(), so the mode-three column chooser is shown when the tab
        // appears.
        SettingPreference.setModeIndex(3);
        SettingActivity settings = open();
        View basic = tab(settings, R.id.tv_basic, BasicSettingFragment.class).getView();

        // Choosing the small text size is expected to change the mode-three row count as well.
        basic.findViewById(R.id.rb_small).performClick();
        assertEquals(7, SettingPreference.getSizeModel());
        assertEquals(20, SettingPreference.getMode3Row());

        basic.findViewById(R.id.tv_choose).performClick();
        // The dialog tag tells which chooser opened; pick waits for it, turns it to 12 and
        // confirms.
        pick(settings.getSupportFragmentManager(), "NumberChooseDialog", 12);
        assertEquals(12, SettingPreference.getShowTime());
        assertEquals("12", text(basic, R.id.tv_choose));

        assertTrue(basic.findViewById(R.id.tv_mode3_col_choose).isShown());
        basic.findViewById(R.id.tv_mode3_col_choose).performClick();
        pick(settings.getSupportFragmentManager(), "NumberColChooseDialog", 6);
        assertEquals(6, SettingPreference.getMode3Col());

        // Switching paging on reveals the page-time field and its button.
        basic.findViewById(R.id.cl_switch).performClick();
        assertTrue(basic.findViewById(R.id.et_page_time).isShown());
        ((EditText) basic.findViewById(R.id.et_page_time)).setText("15");
        basic.findViewById(R.id.btn_page).performClick();
        assertTrue(SettingPreference.isAutoPage());
        assertEquals(15, SettingPreference.getAutoPageTime());

        // In order mode the row chooser is hidden; choosing point mode below shows it and hides
        // the order-only controls.
        assertFalse(basic.findViewById(R.id.tv_row_choose).isShown());
        basic.findViewById(R.id.rb_point).performClick();
        assertEquals(2, SettingPreference.getShowModelIndex());
        assertFalse(basic.findViewById(R.id.rg_group).isShown());
        assertFalse(basic.findViewById(R.id.tv_mode3_col_choose).isShown());
        basic.findViewById(R.id.tv_row_choose).performClick();
        pick(settings.getSupportFragmentManager(), "NumberRowChooseDialog", 5);
        basic.findViewById(R.id.tv_col_choose).performClick();
        pick(settings.getSupportFragmentManager(), "NumberColChooseDialog", 10);
        assertEquals(5, SettingPreference.getPointModelRowCount());
        assertEquals(10, SettingPreference.getPointModelColCount());
        assertEquals("10", text(basic, R.id.tv_col_choose));
    }

    /** A page time under 3 s is refused; Connect with an empty IP six times reveals the demo switch. */
    @Test
    public void basicRefusesShortPageTimeAndUnlocksDemoWithEmptyIp() {
        SettingActivity settings = open();
        View basic = tab(settings, R.id.tv_basic, BasicSettingFragment.class).getView();

        // Paging is switched on first so that the page-time field and its button are shown.
        basic.findViewById(R.id.cl_switch).performClick();
        ((EditText) basic.findViewById(R.id.et_page_time)).setText("2");
        // 2 is below the 3 s minimum, so nothing is saved and the stored page time keeps the value
        // the test expects before any save.
        basic.findViewById(R.id.btn_page).performClick();
        assertEquals("翻页时间不能小于3秒", ShadowToast.getTextOfLatestToast());
        assertFalse(SettingPreference.isAutoPage());
        assertEquals(10, SettingPreference.getAutoPageTime());

        ((EditText) basic.findViewById(R.id.et_input)).setText("");
        // Five Connect taps with an empty address do not yet reveal the demo switch.
        for (int i = 0; i < 5; i++) {
            basic.findViewById(R.id.btn_connect).performClick();
        }
        assertFalse(basic.findViewById(R.id.cb_demo).isShown());
        // The sixth tap reveals it, and the toast counts down to zero.
        basic.findViewById(R.id.btn_connect).performClick();
        assertTrue(basic.findViewById(R.id.cb_demo).isShown());
        assertEquals("再按0次显示演示模式开关", ShadowToast.getTextOfLatestToast());
        basic.findViewById(R.id.cb_demo).performClick();
        assertTrue(SettingPreference.isDemoMode());
        // No connection test ran: the stored address is untouched.
        assertEquals(pos.url(), SettingPreference.getIp());
    }

    /** Points come from pointlist by area; checked per area, all, or one by one, they are saved to guest_point; select-all follows the list shown. */
    @Test
    public void guestBindingSavesTheCheckedPoints() {
        SettingActivity settings = open();
        View guest = tab(settings, R.id.tv_bind, GuestBindingFragment.class).getView();
        RecyclerView areas = guest.findViewById(R.id.rv_group);
        RecyclerView points = guest.findViewById(R.id.rv_detail);
        // Five points are expected in the list once pointlist answers; up to 10 s are allowed.
        assertTrue(AppHost.runUntil(() -> points.getChildCount() == 5, 10000));
        assertEquals("大厅", text(areas.getChildAt(0), R.id.tv_name));

        // The second area row filters the list to that area's two points.
        areas.getChildAt(1).performClick();
        AppHost.runUntil(() -> points.getChildCount() == 2, 2000);
        assertEquals("B01", text(points.getChildAt(0), R.id.tv_serial));
        assertEquals("包间", text(points.getChildAt(0), R.id.tv_area));
        // Select-all checks the two shown points, which are stored as 201 and 202.
        guest.findViewById(R.id.cb_all).performClick();
        assertEquals(Arrays.asList(201L, 202L), SettingPreference.getGuestPointInfo());

        guest.findViewById(R.id.tv_all).performClick();
        // The wait only lets the list rebind; its result is not checked.
        AppHost.runUntil(() -> points.getChildCount() == 5, 2000);
        // 全部 shows points left unchecked, so select-all clears.
        assertFalse(((CompoundButton) guest.findViewById(R.id.cb_all)).isChecked());
        // Tapping the first row checks point 101, which joins the stored list ahead of 201 and
        // 202.
        points.getChildAt(0).performClick();
        AppHost.runUntil(() -> ((CompoundButton) points.getChildAt(0).findViewById(R.id.cb_take)).isChecked(), 2000);
        assertEquals(Arrays.asList(101L, 201L, 202L), SettingPreference.getGuestPointInfo());
        // The fourth row holds point 201: tapping it unchecks 201 and leaves 101 and 202.
        points.getChildAt(3).performClick();
        assertEquals(Arrays.asList(101L, 202L), SettingPreference.getGuestPointInfo());

        // The first cb_take in the fragment's tree, searched depth-first, is expected to be the
        // take-out switch.
        guest.findViewById(R.id.cb_take).performClick();
        assertTrue(SettingPreference.isShowTakeOut());
    }

    /** Point-mode display switches of the guest tab. */
    @Test
    public void guestBindingDisplaySwitches() {
        // Point mode and the protocol version are set before open(), so the tab starts with the
        // point-mode switches.
        SettingPreference.setShowModelIndex(2);
        SettingPreference.setProtocolVersion("1.2.3");
        SettingActivity settings = open();
        View guest = tab(settings, R.id.tv_bind, GuestBindingFragment.class).getView();

        // Each click toggles one switch; the assertions show that the code switch starts off and
        // the name switch starts on.
        guest.findViewById(R.id.cb_code).performClick();
        guest.findViewById(R.id.cb_guest_name).performClick();
        guest.findViewById(R.id.rb_callup).performClick();
        guest.findViewById(R.id.cb_fixed).performClick();
        assertTrue(SettingPreference.isShowPointCode());
        assertFalse(SettingPreference.isShowPointName());
        assertEquals(2, SettingPreference.getPointSortRule());
        assertTrue(SettingPreference.isFixedShowPoint());

        // Turning on the right panel reveals its choice and, by default, selects the special
        // items.
        guest.findViewById(R.id.cb_right_panel).performClick();
        assertTrue(guest.findViewById(R.id.rb_right_chart).isShown());
        assertTrue(SettingPreference.isShowRightSpecialItems());
        // Choosing the chart turns the special items off, so only one right-panel view is kept.
        guest.findViewById(R.id.rb_right_chart).performClick();
        assertTrue(SettingPreference.isShowRightChart());
        assertFalse(SettingPreference.isShowRightSpecialItems());
    }

    /** KDS plans from kdsplanlist: one selected and saved, another replaces it; the special-item filters. */
    @Test
    public void itemsSelectOneKdsPlanAndTheSpecialFilters() {
        SettingActivity settings = open();
        View items = tab(settings, R.id.tv_item, ItemSettingFragment.class).getView();
        RecyclerView plans = items.findViewById(R.id.rv_kds);
        // Two plans are expected once kdsplanlist answers.
        assertTrue(AppHost.runUntil(() -> plans.getChildCount() == 2, 10000));
        assertEquals("热菜厨显", text(plans.getChildAt(0), R.id.tv_area));

        // Selecting a plan stores its id; only one plan is kept at a time.
        plans.getChildAt(0).performClick();
        assertEquals(1, SettingPreference.getKDSInfo());
        plans.getChildAt(1).performClick();
        // Gives the adapter a looper step to rebind the rows, so the check boxes show the new
        // selection.
        idle(200);
        assertEquals(2, SettingPreference.getKDSInfo());
        assertFalse(((CompoundButton) plans.getChildAt(0).findViewById(R.id.cb_kds)).isChecked());
        assertTrue(((CompoundButton) plans.getChildAt(1).findViewById(R.id.cb_kds)).isChecked());
        // Tapping the selected plan again clears the selection to 0.
        plans.getChildAt(1).performClick();
        assertEquals(0, SettingPreference.getKDSInfo());

        // The order rows stay hidden until the special-order switch is on, which also turns on the
        // overtime filter.
        assertFalse(items.findViewById(R.id.cl_order).isShown());
        items.findViewById(R.id.cb_show).performClick();
        assertTrue(items.findViewById(R.id.cl_order).isShown());
        assertTrue(SettingPreference.getShowSpecialOrder());
        assertTrue(SettingPreference.getShowOvertime());
        items.findViewById(R.id.cb_warning).performClick();
        assertTrue(SettingPreference.getShowWarning());
    }

    /** 检测 sends the chosen points and plan to checkcondition and shows its answer, also when it objects. */
    @Test
    public void checkShowsTheConditionAnswer() {
        // Stored as JSON array text, the same form the app reads back.
        SettingPreference.setGuestPointInfo("[101]");
        SettingPreference.setKDSInfo(1);
        SettingActivity settings = open();
        View check = tab(settings, R.id.tv_check, ExceptionCheckFragment.class).getView();

        check.findViewById(R.id.rl_check).performClick();
        // The wait is on an exact toast text, so an answer other than the expected one fails after
        // 10 s.
        assertTrue(AppHost.runUntil(() -> "检测通过，点位和厨显方案均正常".equals(ShadowToast.getTextOfLatestToast()), 10000));

        // Point 999 is not among the server's points, so its answer objects, and that objection is
        // what the toast shows.
        SettingPreference.setGuestPointInfo("[101,999]");
        check.findViewById(R.id.rl_check).performClick();
        assertTrue(AppHost.runUntil(() -> "未知点位 999".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    /** The log switch gates 上传日志; the upload reaches the log-feedback server and the logs go. */
    @Test
    public void checkLogSwitchAndUpload() throws Exception {
        // Set before the screen opens so the upload goes to this test's server; tearDown clears
        // it.
        System.setProperty("logfeedback.url", pos.url() + "/logfeedback/upload");
        SettingPreference.setShopName("示例餐厅");
        // As the splash does at start.
        LoggerUtils.init(AppHost.app(), ConfParams.LOG_PATH, 5);
        SettingActivity settings = open();
        View check = tab(settings, R.id.tv_check, ExceptionCheckFragment.class).getView();

        // The first click turns logging off, which shows it starts on; upload is disabled while
        // logging is off.
        check.findViewById(R.id.cl_switch).performClick();
        assertFalse(SettingPreference.isOpenLogging());
        assertFalse(check.findViewById(R.id.rl_upload).isEnabled());
        check.findViewById(R.id.cl_switch).performClick();
        assertTrue(SettingPreference.isOpenLogging());
        assertTrue(check.findViewById(R.id.rl_upload).isEnabled());

        check.findViewById(R.id.rl_upload).performClick();
        assertTrue(AppHost.runUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Exactly one upload reached the server, and its form fields carry the shop name and
        // device id.
        assertEquals(1, pos.logUploads.size());
        assertEquals("示例餐厅", pos.logUploads.get(0).fields.get("shopName"));
        assertEquals(SettingPreference.getDevID(), pos.logUploads.get(0).fields.get("devId"));
        // After the upload the log folder is either missing or empty.
        String[] left = new File(ConfParams.LOG_PATH).list();
        assertTrue(left == null || left.length == 0);

        // The row id rl_palery opens NumberChooseDialog1; choosing 2 sets the player status.
        check.findViewById(R.id.rl_palery).performClick();
        pick(settings.getSupportFragmentManager(), "NumberChooseDialog1", 2);
        assertEquals(2, SettingPreference.getPlayerStatus());
    }

    /** 检查更新: a higher version is offered, downloaded with progress and handed to the installer. */
    @Test
    public void checkUpdateDownloadsAndInstalls() throws Exception {
        // The trailing slash leaves the base URL ready for relative paths to be appended.
        System.setProperty("kc.update.url", pos.url() + "/");
        // A device starts the update client once per process; Robolectric keeps it between tests.
        ReflectionHelpers.setStaticField(KcRequestClient.class, "mInstance", null);
        // ConfParams fixed its folders in the first test of this process; FileProvider's
        // external-path root must be the same storage.
        ShadowEnvironment.setExternalStorageDirectory(new File(ConfParams.APP_BASE).getParentFile().toPath());
        SettingActivity settings = open();
        Fragment check = tab(settings, R.id.tv_check, ExceptionCheckFragment.class);

        check.getView().findViewById(R.id.rl_update).performClick();
        // The confirm dialog lives in the fragment's child manager, not in the activity's.
        assertTrue(AppHost.runUntil(() -> check.getChildFragmentManager().findFragmentByTag("ConfirmCancelDialog") != null, 10000));
        DialogFragment confirm = (DialogFragment) check.getChildFragmentManager().findFragmentByTag("ConfirmCancelDialog");
        assertEquals("检测到有更高版本,是否更新。", text(confirm.getView(), R.id.tv_tip));
        // A one-element array lets the callback below hand the view model back to the test.
        DownViewModel[] download = new DownViewModel[1];
        // Registered before OK is pressed so it sees the DownLoadDialog's view being created;
        // false keeps it to this manager's own fragments.
        check.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f instanceof DownLoadDialog) {
                    download[0] = ViewModelProviders.of(f).get(DownViewModel.class);
                }
            }
        }, false);
        // Confirming starts the download, which ends by starting the installer activity.
        confirm.getView().findViewById(R.id.btn_ok).performClick();

        // peek leaves the intent queued; the get on the next line then takes it.
        assertTrue(AppHost.runUntil(() -> shadowOf(settings).peekNextStartedActivity() != null, 10000));
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed to the installer as a content URI with read permission rather than as
        // a file path.
        assertEquals("content://cn.com.pelribex.control.fileProvider/apk/control.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Progress has reached 100% by the time the installer starts.
        assertEquals("100%", download[0].progress.get());
        File apk = new File(ConfParams.DIR_APK, "control.apk");
        assertTrue(Files.size(apk.toPath()) > 0);
        // Lets the dialog's dismissal run, after which its tag is gone.
        idle(300);
        assertNull(check.getChildFragmentManager().findFragmentByTag("DownLoadDialog"));
    }

    /** A download still running when its dialog is recreated (a configuration change) is not started a second time. */
    @Test
    public void aRecreatedDownloadDialogDoesNotDownloadAgain() throws Exception {
        // Two 8192-byte bodies sent at 1024 bytes per second take about 8 s each, so the first is
        // still running when the activity is recreated; the second response is there to answer a
        // repeated request.
        MockWebServer apk = new MockWebServer();
        for (int i = 0; i < 2; i++) {
            apk.enqueue(new MockResponse().setBody(new Buffer().write(new byte[8192])).throttleBody(1024, 1, TimeUnit.SECONDS));
        }
        apk.start();
        try {
            ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
            DownLoadDialog.newInstance(apk.url("/apk/control.apk").toString())
                    .show(host.get().getSupportFragmentManager(), "DownLoadDialog");
            // The first and only expected request.
            assertTrue(AppHost.runUntil(() -> apk.getRequestCount() == 1, 5000));

            // recreate() destroys the activity and builds a new one, which restores the dialog
            // from saved state.
            host.recreate();
            assertNotNull(host.get().getSupportFragmentManager().findFragmentByTag("DownLoadDialog"));
            // runUntil returns false after 2 s with no second request, which is what the test
            // wants.
            assertFalse(AppHost.runUntil(() -> apk.getRequestCount() > 1, 2000));
            // The host is closed before the server shuts down.
            host.pause().stop().destroy();
        } finally {
            // Shut down even when an assertion fails.
            apk.shutdown();
        }
    }

    /** Order modes one to three and the overtime thresholds of mode two. */
    @Test
    public void modeChangeOrderModesAndOvertime() {
        SettingActivity settings = open();
        Fragment change = tab(settings, R.id.tv_change, ModeChangeFragment.class);
        View view = change.getView();
        // Set after open() and before switching to mode two, which is expected to turn custom
        // sorting off.
        SettingPreference.setEnableCustomSortOfBigScreen(true);

        view.findViewById(R.id.img_mode3).performClick();
        assertEquals(3, SettingPreference.getModeIndex());
        assertTrue(view.findViewById(R.id.mode_selected3).isShown());
        view.findViewById(R.id.img_mode2).performClick();
        assertEquals(2, SettingPreference.getModeIndex());
        assertFalse(SettingPreference.isEnableCustomSort());
        assertTrue(view.findViewById(R.id.mode_selected2).isShown());
        assertFalse(view.findViewById(R.id.mode_selected3).isShown());

        // The overtime dialog opens in the fragment's child manager and starts with 20 on the
        // left.
        view.findViewById(R.id.btn_choose).performClick();
        DialogFragment dialog = dialog(change.getChildFragmentManager(), "ChooseOvertimeDialog");
        assertEquals("20", text(dialog.getView(), R.id.et_left));
        ((EditText) dialog.getView().findViewById(R.id.et_left)).setText("10");
        ((EditText) dialog.getView().findViewById(R.id.et_right)).setText("25");
        // 10 below 25 is accepted and both values are stored at once.
        dialog.getView().findViewById(R.id.btn_ok).performClick();
        assertEquals(10, SettingPreference.getLeftOvertime());
        assertEquals(25, SettingPreference.getRightOvertime());
        // Gives the dismissal a looper step; afterwards the dialog's tag is gone.
        idle(200);
        assertNull(change.getChildFragmentManager().findFragmentByTag("ChooseOvertimeDialog"));
    }

    /** Overtime left >= right is refused and nothing is stored; point modes after picking 指定模式. */
    @Test
    public void modeChangeRefusesLeftNotBelowRightAndOffersPointModes() {
        SettingActivity settings = open();
        Fragment change = tab(settings, R.id.tv_change, ModeChangeFragment.class);
        change.getView().findViewById(R.id.btn_choose).performClick();
        DialogFragment dialog = dialog(change.getChildFragmentManager(), "ChooseOvertimeDialog");
        ((EditText) dialog.getView().findViewById(R.id.et_left)).setText("30");
        ((EditText) dialog.getView().findViewById(R.id.et_right)).setText("30");
        // 30 is not below 30, so the values are refused: the stored pair stays 20 and 30 and the
        // dialog stays open.
        dialog.getView().findViewById(R.id.btn_ok).performClick();
        assertEquals("左侧时间不可大于或等于右侧时间", ShadowToast.getTextOfLatestToast());
        assertEquals(20, SettingPreference.getLeftOvertime());
        assertEquals(30, SettingPreference.getRightOvertime());
        idle(200);
        assertNotNull(change.getChildFragmentManager().findFragmentByTag("ChooseOvertimeDialog"));

        // Switching the basic tab to point mode changes what the mode tab offers when it is opened
        // again.
        View basic = tab(settings, R.id.tv_basic, BasicSettingFragment.class).getView();
        basic.findViewById(R.id.rb_point).performClick();
        View view = tab(settings, R.id.tv_change, ModeChangeFragment.class).getView();
        // In point mode the order-mode choices are hidden and the first point mode is preselected.
        assertFalse(view.findViewById(R.id.mode_px_cl).isShown());
        assertTrue(view.findViewById(R.id.mode_selected_kw1).isShown());
        view.findViewById(R.id.img_kw_mode2).performClick();
        assertEquals(2, SettingPreference.getPointModeIndex());
        assertTrue(view.findViewById(R.id.mode_selected_kw2).isShown());
        assertFalse(view.findViewById(R.id.mode_selected_kw1).isShown());
    }

    /** Voice switches and counts, danmu, and a colour picked for a point state, saved as ColorSelectedBean JSON. */
    @Test
    public void remindVoicesDanmuAndColours() {
        // Point mode is set before open(), and the colour picked below belongs to a point state.
        SettingPreference.setShowModelIndex(2);
        SettingActivity settings = open();
        View remind = tab(settings, R.id.tv_remind, RemindFragment.class).getView();

        remind.findViewById(R.id.cb_overtime).performClick();
        assertTrue(SettingPreference.getIsUseOvertimeVoice());
        assertTrue(remind.findViewById(R.id.tv_overtime_choose).isShown());
        remind.findViewById(R.id.tv_overtime_choose).performClick();
        // A third chooser tag, NumberChooseDialog2, separates the voice count from the other
        // number dialogs.
        pick(settings.getSupportFragmentManager(), "NumberChooseDialog2", 3);
        assertEquals(3, SettingPreference.getOvertimeVoiceTimes());
        assertEquals("3", text(remind, R.id.tv_overtime_choose));

        assertFalse(remind.findViewById(R.id.rg_group_size).isShown());
        remind.findViewById(R.id.cb_chat).performClick();
        assertTrue(SettingPreference.IsUseChat());
        // The danmu rows are a ConstraintLayout group, applied at the next layout.
        assertTrue(AppHost.runUntil(() -> remind.findViewById(R.id.rg_group_size).isShown(), 1000));
        // The assertions expect the large size to store 70 and the centre position to store 0.
        remind.findViewById(R.id.rb_large).performClick();
        remind.findViewById(R.id.rb_center).performClick();
        assertEquals(70f, SettingPreference.getSizeChat(), 0f);
        assertEquals(0, SettingPreference.getPositionChat());

        // The colour dialog opens in the activity's manager, unlike the dialogs opened from the
        // mode tab.
        remind.findViewById(R.id.ll_overtime).performClick();
        DialogFragment colours = dialog(settings.getSupportFragmentManager(), "ColorSelectedDialog");
        RecyclerView swatches = colours.getView().findViewById(R.id.rv_color);
        // 27 swatches are offered.
        assertEquals(27, swatches.getAdapter().getItemCount());
        // Swatch indexes are stored from 1: the fifth swatch, child 4, saves index 5 with
        // colorSelected5 and colorSelectedTv5.
        swatches.getChildAt(4).performClick();
        ColorSelectedBean saved = SettingPreference.overtimeColorRecourse();
        assertEquals(5, saved.getIndex());
        assertEquals(R.color.colorSelected5, saved.getColorBg());
        assertEquals(R.color.colorSelectedTv5, saved.getColorText());
    }

    /** Order-mode colours: the custom style shows the state rows, and a picked colour is stored. */
    @Test
    public void remindOrderStateColours() {
        SettingActivity settings = open();
        View remind = tab(settings, R.id.tv_remind, RemindFragment.class).getView();
        assertFalse(remind.findViewById(R.id.ll_hurry_order).isShown());
        // The custom order style stores status 2 and reveals the rows for the order states.
        remind.findViewById(R.id.rb_order_custom).performClick();
        assertEquals(2, SettingPreference.getOrderDisplayStatus());
        assertTrue(remind.findViewById(R.id.ll_hurry_order).isShown());

        remind.findViewById(R.id.ll_hurry_order).performClick();
        DialogFragment colours = dialog(settings.getSupportFragmentManager(), "ColorSelectedDialog");
        RecyclerView swatches = colours.getView().findViewById(R.id.rv_color);
        // Child 12 saves index 13; its text colour is expected to be white.
        swatches.getChildAt(12).performClick();
        assertEquals(13, SettingPreference.getOrderHurryColorRecourse().getIndex());
        assertEquals(R.color.colorWhite, SettingPreference.getOrderHurryColorRecourse().getColorText());
    }

    /** About shows the versions the last connection test stored. */
    @Test
    public void aboutShowsTheVersions() {
        // Stored before open(), because the about tab only shows what earlier connection tests
        // saved.
        SettingPreference.setCyVersion("7.5.60.1");
        SettingPreference.setProtocolVersion("1.2.3");
        SettingActivity settings = open();
        View about = tab(settings, R.id.tv_about_device, AboutDeviceFragment.class).getView();
        String versions = text(about, R.id.about_device_ver_tv);
        // The app's own version appears next to the two versions stored above.
        assertTrue(versions, versions.contains("APP版本：3.2.0"));
        assertTrue(versions, versions.contains("餐饮版本：7.5.60.1"));
        assertTrue(versions, versions.contains("协议版本：1.2.3"));
    }

    /** Back posts updatesettings when the server plays the voices, then returns to the display. */
    @Test
    public void backPostsTheSettingsThenLeaves() {
        // The flag makes Back post the settings before leaving.
        SettingPreference.setServePlayerUrlFlag(true);
        SettingPreference.setShowTime(12);
        SettingPreference.setGuestPointInfo("[101,102]");
        SettingActivity settings = open();

        settings.onBackPressed();
        // The screen finishes only after the post is answered, so waiting for it also waits for
        // the server.
        assertTrue(AppHost.runUntil(settings::isFinishing, 10000));
        assertEquals(1, pos.receivedSettings.size());
        JsonObject sent = pos.receivedSettings.get(0);
        // The posted body carries the device id, the display hours and the point ids as a JSON
        // array.
        assertEquals(SettingPreference.getDevID(), sent.get("devId").getAsString());
        assertEquals(12, sent.get("displayDuration").getAsInt());
        assertEquals("[101,102]", sent.get("pointIdList").toString());
    }

    /** Without the flag Back leaves at once and posts nothing; with the POS gone it still leaves. */
    @Test
    public void backLeavesWithoutFlagAndWhenThePosIsGone() throws Exception {
        SettingActivity settings = open();
        // Without the flag the screen finishes at once, with no wait.
        settings.onBackPressed();
        assertTrue(settings.isFinishing());

        SettingPreference.setServePlayerUrlFlag(true);
        SettingActivity again = open();
        // The server is gone before Back, so the post fails and the screen must still leave.
        pos.stop();
        again.onBackPressed();
        assertTrue(AppHost.runUntil(again::isFinishing, 20000));
        assertTrue(pos.receivedSettings.isEmpty());
    }

    /** Leaving by the title bar hands the display RESULT_OK: it is set before finish() delivers it. */
    @Test
    public void leavingHandsTheDisplayAnOkResult() {
        SettingActivity settings = open();
        // Tapping the title bar is the other way out; the result must already be set when finish()
        // runs.
        settings.findViewById(R.id.rl_title).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
    }

    /**
     * The application's LeakCanary watches each destroyed activity: a settings screen left retained
     * after Back is dumped and handed to LeakCanary's heap analysis, and the app goes on running.
     */
    @Test
    public void aRetainedSettingsScreenGoesToTheLeakAnalysis() {
        // Built directly so that the test holds the controller and can drive the destroy itself.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        // The static field keeps the destroyed activity reachable, which is what LeakCanary
        // reports.
        retained = controller.get();
        retained.onBackPressed();
        // The full teardown is what makes LeakCanary start watching the instance.
        controller.pause().stop().destroy();
        try {
            // Up to 20 s for the analysis service to be started; peek leaves it queued for the
            // check below.
            assertTrue(AppHost.runUntil(() -> shadowOf(AppHost.app()).peekNextStartedService() != null, 20000));
            assertEquals(HeapAnalyzerService.class.getName(),
                    shadowOf(AppHost.app()).getNextStartedService().getComponent().getClassName());
            // A new settings screen still opens, showing the app goes on after the analysis
            // starts.
            assertTrue(open().findViewById(R.id.tv_basic).isShown());
        } finally {
            // Cleared even when a check fails, so later tests do not inherit the retained
            // activity.
            retained = null;
        }
    }

    /** The activity's binding shows SettingViewModel.lineIndex as the marker under one tab and follows it. */
    @Test
    public void bindingFollowsTheModelsTabMarker() {
        SettingActivity settings = open();
        // ViewModelProviders.of(activity) returns the activity's own model, so changes made here
        // reach its binding.
        SettingViewModel model = ViewModelProviders.of(settings).get(SettingViewModel.class);
        int[] tabs = {R.id.tv_basic, R.id.tv_bind, R.id.tv_item, R.id.tv_check, R.id.tv_change, R.id.tv_remind,
                R.id.tv_about_device};
        // Index 1 at open marks the first tab.
        assertArrayEquals(markers(settings, tabs, 1), visibleMarkers(settings, tabs));

        // Setting the model alone moves the marker: index 6 marks the sixth tab, tv_remind.
        model.lineIndex.set(6);
        idle(100);
        assertArrayEquals(markers(settings, tabs, 6), visibleMarkers(settings, tabs));

        // Clicking the fourth tab writes 4 back to the model, and the tab is marked selected as
        // well.
        settings.findViewById(R.id.tv_check).performClick();
        idle(100);
        assertEquals(Integer.valueOf(4), model.lineIndex.get());
        assertArrayEquals(markers(settings, tabs, 4), visibleMarkers(settings, tabs));
        assertTrue(settings.findViewById(R.id.tv_check).isSelected());
    }

    // ---- helpers ----

    private static SettingActivity open() {
        // setup() leaves the screen resumed and laid out, ready for clicks.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Clicks the tab and returns the fragment it put in ft_group. */
    private static <T extends Fragment> T tab(SettingActivity settings, int tabId, Class<T> type) {
        // The click swaps the fragment in ft_group, and the swap may land on a later looper step.
        settings.findViewById(tabId).performClick();
        // The wait's result is ignored; the assertion below reports the fragment actually found.
        AppHost.runUntil(() -> type.isInstance(settings.getSupportFragmentManager().findFragmentById(R.id.ft_group)), 2000);
        Fragment fragment = settings.getSupportFragmentManager().findFragmentById(R.id.ft_group);
        assertTrue(String.valueOf(fragment), type.isInstance(fragment));
        return type.cast(fragment);
    }

    private static DialogFragment dialog(FragmentManager manager, String tag) {
        // The wait's result is ignored; assertNotNull names the missing tag.
        AppHost.runUntil(() -> manager.findFragmentByTag(tag) != null, 2000);
        DialogFragment dialog = (DialogFragment) manager.findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        return dialog;
    }

    /** Turns the NumberChooseDialog's wheel with the remote's up/down keys, then confirms. */
    private static void pick(FragmentManager manager, String tag, int value) {
        DialogFragment dialog = dialog(manager, tag);
        NumberPicker picker = dialog.getView().findViewById(R.id.np_picker);
        // At most 30 steps, each key press moving the wheel by one; in this picker DOWN raises the
        // value and UP lowers it.
        for (int i = 0; i < 30 && picker.getValue() != value; i++) {
            int key = picker.getValue() < value ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP;
            picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            // Lets the wheel's scroll animation run on the looper clock.
            idle(300);
            // The wheel ends its scroll, and reports the new value, on its next draw; Robolectric
            // draws no dialog window, so that step is made here.
            picker.computeScroll();
        }
        // A target out of reach within 30 steps fails here, before confirming.
        assertEquals(value, picker.getValue());
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        // Waits for the confirmed dialog to be removed, so the next step starts with no dialog
        // open.
        AppHost.runUntil(() -> manager.findFragmentByTag(tag) == null, 2000);
    }

    /** Runs the main looper for the given time of its clock. */
    private static void idle(long millis) {
        // Only the looper's clock moves; no real time passes, so this is not enough for work done
        // on other threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The marker line drawn right after each tab. */
    private static boolean[] visibleMarkers(Activity settings, int[] tabs) {
        boolean[] shown = new boolean[tabs.length];
        for (int i = 0; i < tabs.length; i++) {
            View tab = settings.findViewById(tabs[i]);
            ViewGroup parent = (ViewGroup) tab.getParent();
            // The marker must be the next sibling of its tab in the same parent; this check relies
            // on that order.
            shown[i] = parent.getChildAt(parent.indexOfChild(tab) + 1).getVisibility() == View.VISIBLE;
        }
        return shown;
    }

    private static boolean[] markers(Activity settings, int[] tabs, int lineIndex) {
        boolean[] shown = new boolean[tabs.length];
        // Tab indexes start at 1, so lineIndex 4 sets entry 3, which is tv_check.
        shown[lineIndex - 1] = true;
        return shown;
    }
}
