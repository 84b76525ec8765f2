/*
 * Main display screen that binds an order source, shows a display-mode fragment and plays queued
 * voice clips. Unless demo mode is on, it binds one of three background services chosen by
 * protocol version: a polling looper, a temporary polling looper, or a WebSocket push service.
 * Push events arrive as PushData over RxBus; connection events update the status indicator, and
 * every other event is handed to MainViewModel. The view model's LiveData streams feed back voice
 * URLs, the time label and refresh triggers. Returning from settings leads to one of four
 * outcomes: restart into PointActivity, recreate, reload the orders, or only restyle.
 */
package cn.com.pelribex.control.ui.main.show;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.com.pelribex.control.BuildConfig;
import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.BaseBindingActivity;
import cn.com.pelribex.control.databinding.MainActivityBinding;
import cn.com.pelribex.control.http.bean.data.PushData;
import cn.com.pelribex.control.ui.common.PushDataManager;
import cn.com.pelribex.control.ui.common.VoiceManager;
import cn.com.pelribex.control.ui.main.setting.SettingActivity;
import cn.com.pelribex.control.ui.main.show.mode.ModeOneFragment;
import cn.com.pelribex.control.ui.main.show.mode.ModeThreeFragment;
import cn.com.pelribex.control.ui.main.show.mode.ModeTwoFragment;
import cn.com.pelribex.control.ui.point.GetPushDataService;
import cn.com.pelribex.control.ui.point.PointActivity;
import cn.com.pelribex.control.utils.ListUtil;
import cn.com.pelribex.control.utils.LogWriter;
import cn.com.pelribex.control.utils.RxBus;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.Constants;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;
import cn.com.pelribex.control.utils.constant.PushConstants;
import cn.com.pelribex.control.utils.customemedia.JZMediaExo;
import cn.com.pelribex.control.utils.customemedia.JZMediaIjk;
import cn.com.pelribex.control.utils.voice.VoiceLoopUtils;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseBindingActivity<MainActivityBinding, MainViewModel> {
    /**
     * Created in initAutoRefreshListener and disposed in onDestroy, so RxBus stops calling into a
     * destroyed activity.
     */
    private Disposable mBusDisposable;//订阅者管理

    /**
     * Stays null until onServiceConnected runs, which is why stopServiceLooper checks it before
     * use.
     */
    private GetOrderService.OrderBinder binder;
    private GetOrderServiceConn conn;
    /**
     * Holds the result of bindService, so onDestroy only unbinds a connection that was actually
     * made.
     */
    private boolean isBind;

    /**
     * Shared queue of voice URLs used by the online-voice observer and startLoopVoice. An empty
     * queue means nothing is playing, so the next list to arrive starts playback; otherwise the
     * new URLs are appended and the player's list is replaced.
     */
    private LinkedList<String> voicePlayList;//音频播放

    /**
     * Only a connecting event sets this and only saveSettingsConfigFlag clears it. A connected
     * event therefore reloads settings and orders only when a connecting event came first since
     * the last reset.
     */
    private boolean pushDataServiceFlag;

    private TempGetOrderService.TempOrderBinder tempBinder;
    private TempGetOrderServiceConn tempConn;
    private boolean isTempBind;

    private Disposable overTimeDisposable;//超时循环
    private Disposable waringDisposable;//预警循环

    /**
     * Used by refreshGetPushData and stopServiceLooper, and null before the push service connects.
     */
    private GetPushDataService.PushOrderBinder pushBinder;
    private GetPushDataServiceConn pushConn;
    private boolean isPushBind;

    /**
     * Only the fragment for the current Constants.modeShowIndex is created; one and three are kept
     * so the page buttons can reach them.
     */
    private ModeOneFragment one;//模式1
    private ModeThreeFragment three;//模式3

    private void initAutoRefreshListener() {
        mBusDisposable = RxBus.getInstance().subscribe(PushData.class, pushData -> {
            // Index 1 means the push link is connected, index 2 means it is connecting, and any
            // other index carries data for the view model.
            switch (pushData.getDataIndex()) {
                case 1:
                    mBinding.imgConnectState.setVisibility(View.GONE);
                    mBinding.tvConnectState.setVisibility(View.GONE);
                    mBinding.imgConnectState.setSelected(true);
                    mBinding.tvConnectState.setText("后台推送已连接");
                    // The reload needs both a preceding connecting event and the serve-player-URL
                    // setting.
                    if (pushDataServiceFlag && SettingPreference.isServePlayerUrlFlag()) {
                        mModel.saveSetting();
                        mModel.getOrderInfo();
                    }
                    break;
                case 2:
                    mBinding.imgConnectState.setVisibility(View.VISIBLE);
                    mBinding.tvConnectState.setVisibility(View.VISIBLE);
                    mBinding.imgConnectState.setSelected(false);
                    mBinding.tvConnectState.setText("后台推送正在连接。。。");
                    pushDataServiceFlag = true;//防止第一次打开页面刷新
                    break;
                default:
                    mModel.autoRefreshData(pushData);
                    break;
            }
        });
    }

    private void initListener() {
        //设置
        mBinding.rlSetting.setOnClickListener(view -> {
            startActivityForResult(SettingActivity.class, REQUEST_CODE);
        });
        //手动刷新
        mBinding.rlRefresh.setOnClickListener(view -> {
            LogWriter.getInstance().log("点击了刷新按钮--------->");
            mModel.clickRefresh();
        });

        if (SettingPreference.isDemoMode()) {//演示模式
            mBinding.tvDemo.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDemo.setVisibility(View.GONE);
        }

        if (ProtocalVersion.isBeyond3()) {
            mBinding.imgConnectState.setVisibility(View.VISIBLE);
            mBinding.tvConnectState.setVisibility(View.VISIBLE);
            mBinding.imgConnectState.setSelected(false);
            mBinding.tvConnectState.setText("后台推送正在连接。。。");
        }

        // Example: with an empty queue and paths [a, b], the queue becomes [a, b], the player
        // receives it and a starts. If x is already queued, the same paths make it [x, a, b] and
        // only the list is refreshed, without restarting playback. peek reads the head without
        // removing it.
        mModel.onlineVoiceList.observe(this, paths -> {
            LogWriter.getInstance().log("PointActivity【当前语音播放集合】---->" + new Gson().toJson(paths));
            if (ListUtil.isEmpty(voicePlayList)) {
                voicePlayList.addAll(paths);
                String first = voicePlayList.peek();
                if (TextUtils.isEmpty(first)) return;

                mBinding.mp3Player.setUrlList(voicePlayList);
                startVoice(first);
            } else {
                voicePlayList.addAll(paths);
                mBinding.mp3Player.setUrlList(voicePlayList);
            }
        });
        // Local paths bypass the queue and are spoken through VoiceManager instead.
        mModel.localVoiceList.observe(this, paths -> {
            if (ListUtil.isNotEmpty(paths)) {
                VoiceManager.getInstance().speak(paths);
            }
        });
        //完成监听
        mBinding.mp3Player.setVideoCompleted(paths -> {
            if (ListUtil.isNotEmpty(paths)) {
                String first = paths.peek();
                if (TextUtils.isEmpty(first)) return;

                mBinding.mp3Player.setUrlList(paths);
                startVoice(first);
            }
        });

        //获取时间片断
        mModel.getTimePieceLiveData().observe(this, piece -> {
            mBinding.tvTime.setText(piece);
        });

        //手动上一页
        mBinding.tvLast.setOnClickListener(view -> {
            if (one != null && Constants.modeShowIndex == 1) {
                one.manualLastPage();
            }
            if (three != null && Constants.modeShowIndex == 3) {
                three.startToLastPage();
            }
        });
        //手动下一页
        mBinding.tvNext.setOnClickListener(view -> {
            if (one != null && Constants.modeShowIndex == 1) {
                one.manualNextPage();
            }
            if (three != null && Constants.modeShowIndex == 3) {
                three.startToNextPage();
            }
        });
        //重置推送数据刷新标记
        mModel.saveSettingsConfigFlag.observe(this, aBoolean -> {
            pushDataServiceFlag = false;
        });
        //刷新推送数据
        mModel.refreshGetPushData.observe(this, aBoolean -> {
            if (pushBinder != null) {
                pushBinder.getPushDataService().getOrderModelData();
            }
        });
    }

    //初始化服务
    private void initLooperService() {
        LogWriter.getInstance().log("initLooperService--------->初始化轮训服务");
        conn = new GetOrderServiceConn();
        Intent intent = new Intent(MainActivity.this, GetOrderService.class);
        isBind = bindService(intent, conn, BIND_AUTO_CREATE);
    }

    /**
     * Starts the service's looper as soon as the binding is made; a disconnect does nothing and
     * keeps the old binder reference.
     */
    class GetOrderServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = (GetOrderService.OrderBinder) service;
            binder.getService().startLooper();//开启轮训方法
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    /**
     * Manual page buttons are hidden when auto-paging is on and shown otherwise.
     */
    private void initManualPageState() {
        mBinding.tvNext.setVisibility(SettingPreference.isAutoPage() ? View.GONE : View.VISIBLE);
        mBinding.tvLast.setVisibility(SettingPreference.isAutoPage() ? View.GONE : View.VISIBLE);
    }

    //初始化服务
    private void initTempLooperService() {
        tempConn = new TempGetOrderServiceConn();
        Intent intent = new Intent(MainActivity.this, TempGetOrderService.class);
        isTempBind = bindService(intent, tempConn, BIND_AUTO_CREATE);
    }

    class TempGetOrderServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            tempBinder = (TempGetOrderService.TempOrderBinder) service;
            tempBinder.getService().startLooper();//开启轮训方法
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    /**
     * Chosen by onCreate for protocol version 3 and above; once bound, the service opens its
     * WebSocket.
     */
    private void initPushService() {
        pushConn = new GetPushDataServiceConn();
        Intent intent = new Intent(MainActivity.this, GetPushDataService.class);
        isPushBind = bindService(intent, pushConn, BIND_AUTO_CREATE);
    }

    class GetPushDataServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            pushBinder = (GetPushDataService.PushOrderBinder) service;
            pushBinder.getPushDataService().startWebSocketConnect();//连接WebSocket
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    /**
     * commitAllowingStateLoss does not throw if the activity's state was already saved. The
     * page-text listener copies the fragment's page label into tvPage.
     */
    private void initShowModeOne() {
        one = new ModeOneFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_show,
                one, "ModeOneFragment").commitAllowingStateLoss();

        one.setPageTextChangeListener(data -> {
            mBinding.tvPage.setText(data);
        });
    }

    /**
     * Mode two sets no page listener, so tvPage keeps the "第1页" text set in onCreate.
     */
    private void initShowModeTwo() {
        ModeTwoFragment two = new ModeTwoFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_show,
                two, "ModeTwoFragment").commitAllowingStateLoss();
    }

    private void initShowModeThree() {
        three = new ModeThreeFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_show,
                three, "ModeThreeFragment").commitAllowingStateLoss();

        three.setPageTextChangeListener(data -> {
            mBinding.tvPage.setText(data);
        });
    }

    /**
     * Time of the last back press in milliseconds. Starting at 0 makes the first press always show
     * the toast.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 is
        // within 2000 ms, so loopers stop, videos are released and the activity finishes; a press
        // at 12500 would show the toast again.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            showToast("再按一次退出程序");
            firstTime = secondTime;
        } else {
            stopServiceLooper();
            Jzvd.releaseAllVideos();
            finish();
        }
    }

    /**
     * Passed to startActivityForResult by the settings button and onKeyDown.
     */
    private final int REQUEST_CODE = 1;

    /**
     * The checks run in priority order and the first match returns; resultCode is not consulted. A
     * display-mode change restarts through PointActivity, a rebuild calls recreate, a data change
     * refetches orders, and a pure style change only refreshes state.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            PushDataManager.getInstance().isLoadFlag = true;
            if (SettingPreference.getShowModelIndex() != Constants.currentShowModelIndex) {//前后模式变化
                // Loopers are stopped and the stored order MD5 reset before leaving or recreating,
                // so the new screen starts from a fresh order fetch.
                stopServiceLooper();
                SettingPreference.setOrderMd5("");
                startActivity(PointActivity.class);
                finish();
                return;
            }
            if (MainActivityHelper.isNeedToReCreate()) {//需要重启
                stopServiceLooper();
                SettingPreference.setOrderMd5("");
                mModel.reset();
                recreate();
                return;
            }
            if (MainActivityHelper.isNeedToReLoadData()) {//需要重新加载数据
                SettingPreference.setOrderMd5("");
                reLoadOrderData();
                return;
            }
            if (MainActivityHelper.isSystemStateChange()) {//不需要重启只需要改变样式
                refreshData();
            }
        }
    }

    /**
     * Runs only from onCreate, so loop settings changed later take effect when the activity is
     * created again. It does anything only from protocol version 8 on. For overtime and warning
     * alike, when both remind and loop are enabled, any old timer is disposed and a new interval
     * starts. Otherwise the stored list is cleared and the timer disposed.
     */
    private void processLoopVoice() {
        if (ProtocalVersion.isBeyond8()) {
            //超时循环
            if (PushConstants.overtimeVoiceRemind && PushConstants.overTimeVoiceLoop) {
                if (this.overTimeDisposable != null) {
                    this.overTimeDisposable.dispose();
                    this.overTimeDisposable = null;
                }

                // Interval emits first after one period and then each period. Example: a loop time
                // of 3 queues the overtime URLs at 3, 6 and 9 minutes. observeOn keeps onNext,
                // which touches the player view, on the main thread.
                Observable.interval(PushConstants.overtimeVoiceLoopTimes, TimeUnit.MINUTES)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // The disposable is stored so a later call or onDestroy can stop
                                // this timer.
                                overTimeDisposable = d;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                List<String> overTimeList = VoiceLoopUtils.getInstance().getOverTimeVoiceUrl();
                                startLoopVoice(overTimeList);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else {
                VoiceLoopUtils.getInstance().overTimeClear();
                if (this.overTimeDisposable != null) {
                    this.overTimeDisposable.dispose();
                    this.overTimeDisposable = null;
                }
            }
            //预警循环
            if (PushConstants.warningVoiceRemind && PushConstants.warningVoiceLoop) {
                if (this.waringDisposable != null) {
                    this.waringDisposable.dispose();
                    this.waringDisposable = null;
                }

                Observable.interval(PushConstants.warningVoiceLoopTimes, TimeUnit.MINUTES)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Same role as overTimeDisposable, for the warning timer.
                                waringDisposable = d;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                List<String> waringNow = VoiceLoopUtils.getInstance().getWaringVoiceUrl();
                                startLoopVoice(waringNow);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else {
                VoiceLoopUtils.getInstance().waringClear();
                if (this.waringDisposable != null) {
                    this.waringDisposable.dispose();
                    this.waringDisposable = null;
                }
            }
        }
    }

    /**
     * Resets voice state and base data, then refetches orders without recreating the screen.
     */
    private void reLoadOrderData() {
        MainActivityHelper.setVoicePlayState();
        MainActivityHelper.initNormalData();
        mModel.getOrderInfo();
    }

    /**
     * Reapplies page-button visibility, voice state, base data and order colors, and then has the
     * view model refresh order state without a new fetch.
     */
    private void refreshData() {
        initManualPageState();
        MainActivityHelper.setVoicePlayState();//播放状态修改
        MainActivityHelper.initNormalData();
        MainActivityHelper.initOrderColorValue();
        mModel.startToRefreshDataState();//订单状态修改
    }

    /**
     * The order matters: services are bound first, voicePlayList must exist before initListener
     * registers the observers that append to it, and the mode fragment is chosen from
     * Constants.modeShowIndex. In demo mode no service is bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushConstants.firstVoice = 1;//首次打开播放1号声音

        //开启轮训
        if (!SettingPreference.isDemoMode()) {
            if (ProtocalVersion.isBeyond1()) {
                if (ProtocalVersion.isBeyond3()) {
                    initPushService();
                } else {
                    initTempLooperService();
                }
            } else {
                initLooperService();
            }
        }
        voicePlayList = new LinkedList<>();
        MainActivityHelper.initNormalData();
        MainActivityHelper.initOrderColorValue();
        mModel.startGetData();
        initListener();
        initManualPageState();
        int pageModel = Constants.modeShowIndex;
        if (pageModel == 1) {
            initShowModeOne();
        } else if (pageModel == 2) {
            initShowModeTwo();
        } else {
            // Any index other than 1 or 2, including 0, falls through to mode three.
            initShowModeThree();
        }
        initAutoRefreshListener();

        //初始化页数
        mBinding.tvPage.setText("第1页");

        //设置标题
        mBinding.tvVersion.setText("厨房控菜-".concat(BuildConfig.VERSION_NAME));

        if (SettingPreference.isServePlayerUrlFlag()) {
            mModel.saveSetting();//需要加载文字的话
        }
        //获取焦点
        mBinding.rlSetting.requestFocus();

        //处理循环语音
        processLoopVoice();
    }

    @Override
    protected MainViewModel getViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity;
    }

    /**
     * Unbinds only the connections whose flags are set and disposes all three subscriptions.
     * Looper cancellation happens in stopServiceLooper on the back and settings paths, not here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PushDataManager.getInstance().isLoadFlag = true;
        if (isBind) {
            unbindService(conn);
            isBind = false;
        }
        if (isPushBind) {
            unbindService(pushConn);
            isPushBind = false;
        }
        if (isTempBind) {
            unbindService(tempConn);
            isTempBind = false;
        }
        if (mBusDisposable != null) mBusDisposable.dispose();
        if (overTimeDisposable != null) overTimeDisposable.dispose();
        if (waringDisposable != null) waringDisposable.dispose();

    }

    /**
     * Follows the same queue logic as the online-voice observer but skips the blank-URL check on
     * the head.
     */
    private void startLoopVoice(List<String> voiceList) {
        if (ListUtil.isEmpty(voiceList)) return;

        if (ListUtil.isEmpty(voicePlayList)) {
            voicePlayList.addAll(voiceList);
            String first = voicePlayList.peek();
            mBinding.mp3Player.setUrlList(voicePlayList);
            startVoice(first);
        } else {
            voicePlayList.addAll(voiceList);
            mBinding.mp3Player.setUrlList(voicePlayList);
        }
    }

    /**
     * 播放方法
     *
     * @param url 语音地址
     */
    private void startVoice(String url) {
        if (SettingPreference.getPlayerStatus() == 2) {
            mBinding.mp3Player.setUp(url, "语音", 0, JZMediaExo.class);
        } else if (SettingPreference.getPlayerStatus() == 3) {
            mBinding.mp3Player.setUp(url, "语音", 0, JZMediaIjk.class);
        } else {
            mBinding.mp3Player.setUp(url, "语音", 0, JZMediaSystem.class);
        }
        mBinding.mp3Player.startVideo();
    }

    /**
     * 停止服务轮训
     */
    private void stopServiceLooper() {
        if (tempBinder != null) {
            tempBinder.getService().cancelLooper();
        }
        if (binder != null) {
            binder.getService().cancelLooper();
        }
        if (pushBinder != null) {
            pushBinder.getPushDataService().cancelNetRequest();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // DPAD_CENTER and MENU are for remote-control devices without touch. The key still goes on
        // to super.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_MENU) {
            startActivityForResult(new Intent(this, SettingActivity.class), REQUEST_CODE);
        }
        return super.onKeyDown(keyCode, event);
    }
}
