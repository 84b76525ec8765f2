/*
 * Sets up each Robolectric test so the app runs as on a device. prepare resets the settings,
 * stores the POS address and grants permissions. It also pre-creates the app's three services,
 * registers their binders, and hooks every activity so its TextureViews get a surface on layout
 * and the services are destroyed when a MainActivity or PointActivity goes. runUntil alternates a
 * 100 ms step of the main looper's clock with a short real sleep, so work on other threads can
 * post back; the other waiting helpers build on it. SERVICES and SURFACED are static and outlive a
 * test, so prepare must run before the test starts any activity.
 */
package cn.com.pelribex.control;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import cn.com.pelribex.control.ui.common.PushDataManager;
import cn.com.pelribex.control.ui.main.show.GetOrderService;
import cn.com.pelribex.control.ui.main.show.MainActivity;
import cn.com.pelribex.control.ui.main.show.TempGetOrderService;
import cn.com.pelribex.control.ui.point.GetPushDataService;
import cn.com.pelribex.control.ui.point.PointActivity;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.ConfParams;
import cn.jzvd.JZMediaInterface;
import stubs.pos.PosServer;

/**
 * The part of the Android system that Robolectric leaves to the caller: the app's own services
 * answer bindService, the storage permissions are granted as a person grants them at the prompt,
 * each TextureView of the app's windows gets its surface, and the main looper runs while the app's
 * background work (HTTP, websocket, timers) finishes.
 */
public final class AppHost {

    /** The TextureViews that have had their surface. */
    private static final Set<View> SURFACED = Collections.newSetFromMap(new WeakHashMap<>());
    /** The services made bindable for the test now running. */
    private static final List<ServiceController<? extends Service>> SERVICES = new ArrayList<>();

    private AppHost() {
    }

    public static Application app() {
        // Robolectric's application for the running test; it is a new instance in every test, so
        // callbacks registered on it last one test.
        return RuntimeEnvironment.getApplication();
    }

    /** Starts from empty settings pointed at the given POS host, with the services bindable. */
    public static Application prepare(String posUrl) {
        Application app = app();
        // Emptied first so the destroy loop in onActivityDestroyed reaches only the controllers
        // created for this test.
        SERVICES.clear();
        SettingPreference.clear();
        // A device's storage root stays; Robolectric makes a new one per test, while ConfParams
        // keeps the paths of the first test in the process.
        new File(ConfParams.APP_BASE).getParentFile().mkdirs();
        // Stored after the clear, which would otherwise wipe it.
        SettingPreference.setIp(posUrl);
        // Granted before any activity exists, so permission checks made as the app starts already
        // see them granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECEIVE_BOOT_COMPLETED);
        // Each service is created once here and its binder registered, so the app's bindService
        // calls connect to these instances.
        bindable(app, GetOrderService.class);
        bindable(app, TempGetOrderService.class);
        bindable(app, GetPushDataService.class);
        // Registered on this test's application, so it sees every activity the test starts after
        // prepare returns.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity activity, Bundle state) {
                View decor = activity.getWindow().getDecorView();
                // Fires after every layout pass of the window; repeated passes do no harm because
                // SURFACED lets each TextureView be surfaced only once.
                decor.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    // a finishing activity's window goes away without another draw
                    if (!activity.isFinishing()) {
                        giveSurfaces(decor);
                    }
                });
            }

            // The remaining callbacks have no default body and nothing to do here.
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override
            public void onActivityDestroyed(Activity activity) {
                // A display has unbound its services on the way out, and a device ends a service
                // whose clients have all left.
                if (activity instanceof MainActivity || activity instanceof PointActivity) {
                    for (ServiceController<? extends Service> service : SERVICES) {
                        service.destroy();
                    }
                }
            }
        });
        return app;
    }

    /**
     * What a device's window system does on a TextureView's first draw: a shown TextureView with a
     * size and a listener gets a surface once, and its listener hears that it is available.
     */
    private static void giveSurfaces(View view) {
        // A TextureView qualifies only when it is attached and visible up the tree, laid out with
        // a width, and has a listener. SURFACED.add comes last, so a view that fails an earlier
        // check is not marked and can get its surface on a later layout, while a view already
        // marked makes add return false and is skipped. The weak set lets views of closed
        // activities be collected.
        if (view instanceof TextureView && view.isShown() && view.getWidth() > 0
                && ((TextureView) view).getSurfaceTextureListener() != null && SURFACED.add(view)) {
            ((TextureView) view).getSurfaceTextureListener()
                    .onSurfaceTextureAvailable(new SurfaceTexture(0), view.getWidth(), view.getHeight());
        }
        // Children are visited whatever their visibility; the isShown check above filters out the
        // hidden ones.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                giveSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Creates the service, calls onBind once with an explicit intent for it, and registers that
     * binder for the intent, so bindService with this intent connects to this instance; the
     * controller goes into SERVICES for the later destroy.
     */
    private static void bindable(Application app, Class<? extends Service> type) {
        Intent intent = new Intent(app, type);
        ServiceController<? extends Service> controller = Robolectric.buildService(type, intent).create();
        SERVICES.add(controller);
        Service service = controller.get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, type), service.onBind(intent));
    }

    /** Runs the main looper, in steps of its clock, until the condition holds or the time is up. */
    public static boolean runUntil(BooleanSupplier done, long millis) {
        // The deadline is wall-clock time because the app's HTTP and websocket threads run in real
        // time, while the looper runs on Robolectric's clock. With millis 2000 and each pass
        // costing at least the 20 ms sleep, at most about 100 passes run, which advances the
        // looper clock by up to about 10 s.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Checked straight after the idle, so a condition met by posted work returns without
            // sleeping.
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                // Gives other threads real time to finish and post their results to the main
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts.
        return done.getAsBoolean();
    }

    /**
     * Lets a clip play out that got its surface just before its display closed: the player's
     * release came before its MediaPlayer, so it ends here and not in the next test.
     */
    public static void playOut() {
        // The result is ignored: a surface that is never cleared does not fail the test, it only
        // costs 3 s.
        runUntil(() -> JZMediaInterface.SAVED_SURFACE == null, 3000);
    }

    /**
     * The POS adds a dish for the cold kitchen (KDS plan 2), which leaves a plan-1 display's data
     * as it is, and serves 鱼香肉丝 (10012) while the answer to the pull that this push started is
     * held. The answer goes once the display has queued the second push.
     */
    public static void serveDuringAPull(PosServer pos) {
        // The live queue of the PushDataManager singleton; its size is read later to see a new
        // push arrive.
        List<String> queue = PushDataManager.getInstance().refreshData;
        // Holding comes before addDish, so the pull started by that push waits on the server.
        pos.holdDisplayData();
        pos.addDish(101, "凉拌海带", 1, 2);
        // Exactly one held pull shows that the first push reached the display before the second is
        // sent.
        if (!runUntil(() -> pos.heldDisplayData() == 1, 5000)) {
            throw new AssertionError("the push started no pull");
        }
        // Sampled while the first pull is held, so growth after markServed comes from the second
        // push.
        int queued = queue.size();
        pos.markServed(10012);
        if (!runUntil(() -> queue.size() > queued, 5000)) {
            throw new AssertionError("the display did not queue the second push");
        }
        // Released last, so the first pull's answer reaches the display only after the second push
        // is queued.
        pos.releaseDisplayData();
    }

    /** Starts, resumes and shows the activity that the given one started last. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        // Takes the intent off Robolectric's queue of started activities, so a second call sees
        // the next intent or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + next);
        }
        // setup() runs create, start, post-create and resume, and makes the window visible.
        return Robolectric.buildActivity(type, next).setup();
    }

    /** Whether the view, or a view under it, shows a text containing the given one. */
    public static boolean shows(View view, String text) {
        // Buttons and edit fields are TextViews too, so their text counts; a substring match is
        // enough, and the depth-first search stops at the first match.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
