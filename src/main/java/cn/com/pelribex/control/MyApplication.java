/*
 * Application subclass that, at process start, sets up logging, loads fonts into FontCache, stores
 * itself for the static accessor, then starts Bugly crash reporting, LeakCanary and BlockCanary.
 * getInstance returns null until onCreate reaches setInstance, so the logger and font setup that
 * run before it cannot rely on it.
 */
package cn.com.pelribex.control;

import androidx.multidex.MultiDexApplication;

import cn.com.pelribex.control.exception.CrashHandler;
import cn.com.pelribex.control.utils.AppBlockCanaryContext;
import cn.com.pelribex.control.utils.FontCache;
import cn.com.pelribex.control.utils.SettingPreference;

import com.github.moduth.blockcanary.BlockCanary;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.crashreport.CrashReport;

public class MyApplication extends MultiDexApplication {

    /**
     * Written only through setInstance; holds the Application object once onCreate has run.
     */
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    private void initBugly(){


        //调用初始化的方法  bugly日志收集
        CrashHandler.getInstance().init(this);

        // The user data attached below is read from SettingPreference once, when this runs at
        // startup.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);

        strategy.setAppReportDelay(10000);
        //初始化bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
        CrashReport.putUserData(this, "Version", BuildConfig.VERSION_NAME);//设置日志
        CrashReport.putUserData(this, "ShopName", SettingPreference.getShopName());
        // String.valueOf is needed because putUserData takes string values.
        CrashReport.putUserData(this, "ShopId", String.valueOf(SettingPreference.getShopId()));
        CrashReport.putUserData(this, "DevId", SettingPreference.getDevID());
    }

    private void initLogger() {
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Returning true lets the Android adapter print every priority, with no build-type
                // check.
                return true;
            }
        });
    }

    private void initOPPOTextType() {
        FontCache.setTypefaceBold(this);
        FontCache.setTypefaceHeavy(this);
        FontCache.setTypefaceMedium(this);
    }

    public static void setInstance(MyApplication myApplication){
        instance = myApplication;
    }
    @Override
    public void onCreate() {
        super.onCreate();

        initLogger();
        initOPPOTextType();
        // Set after logger and font setup but before Bugly, LeakCanary and BlockCanary start.
        setInstance(MyApplication.this);
        initBugly();
        //初始化 内存溢出检测工具
        LeakCanary.install(this);
        // AppBlockCanaryContext supplies the configuration, and start() begins monitoring at once.
        BlockCanary.install(this,new AppBlockCanaryContext()).start();
    }
}
