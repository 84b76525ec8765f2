/*
 * Runs a full-screen board of orders that shows one of two fragment layouts, chosen by a saved
 * mode index, and keeps it updated from a bound background service. Unless demo mode is on, it
 * binds either a push-data service or a polling service, depending on the protocol version, and
 * reacts to PushData events posted on RxBus. Voice urls from the view model and from periodic
 * reminder timers all feed one shared queue, voicePlayList, which the player walks through as each
 * clip completes. onCreate must create that queue before it registers the observers and starts the
 * timers. When the settings screen returns, the activity goes back to MainActivity, recreates
 * itself, reloads data or only refreshes the display.
 */
package cn.com.pelribex.control.ui.point;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.BaseBindingActivity;
import cn.com.pelribex.control.databinding.PointActivityBinding;
import cn.com.pelribex.control.http.bean.data.PushData;
import cn.com.pelribex.control.ui.common.PushDataManager;
import cn.com.pelribex.control.ui.common.VoiceManager;
import cn.com.pelribex.control.ui.main.setting.SettingActivity;
import cn.com.pelribex.control.ui.main.show.MainActivity;
import cn.com.pelribex.control.ui.main.show.TempGetOrderService;
import cn.com.pelribex.control.ui.point.adapter.PointColorAdapter;
import cn.com.pelribex.control.ui.point.fragment.PointOneFragment;
import cn.com.pelribex.control.ui.point.fragment.PointTwoFragment;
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

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PointActivity extends BaseBindingActivity<PointActivityBinding, PointViewModel> {
    /**
     * The settings button and the DPAD-center/menu keys both use this code, and onActivityResult
     * reacts only to results carrying it.
     */
    private final int REQUEST_CODE = 2;
    /**
     * Only the fragment that matches the mode index is created. The other stays null, so the
     * paging listeners check for null before calling it.
     */
    private PointOneFragment one;
    private PointTwoFragment two;
    /**
     * Holds the results of bindService, so onDestroy unbinds only a connection that was actually
     * bound.
     */
    private boolean isPushBind;
    private boolean isTempBind;
    /**
     * Set when the push connection reports reconnecting (event index 2) and cleared when the view
     * model reports saved settings. While it is set, a connected event (index 1) saves the
     * settings again and reloads the data.
     */
    private boolean pushDataServiceFlag;
    private Animation animation;
    /**
     * Pending danmu messages, with the one on screen at index 0. The list is null unless
     * isUseDanMu was true in some initAnimation call.
     */
    private List<String> chatRemindList;
    /**
     * Shared playback queue for online and looping voice. Its head is the clip currently playing,
     * and the player receives the same list after every change.
     */
    private LinkedList<String> voicePlayList;
    private Disposable overTimeDisposable;
    private Disposable waringDisposable;
    private GetPushDataService.PushOrderBinder pushBinder;
    private TempGetOrderService.TempOrderBinder tempBinder;
    private Disposable mBusDisposable;
    private GetPushDataServiceConn pushConn;
    private TempGetOrderServiceConn tempConn;
    private PointColorAdapter pointColorAdapter;

    /**
     * The product colour list is fetched here only for protocol 9 or 7.2. Event index 6 on RxBus
     * also triggers a fetch, and this observer handles both results.
     */
    private void dealProductServerColor(){
        mBinding.pointRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pointColorAdapter = new PointColorAdapter(this);
        mBinding.pointRv.setAdapter(pointColorAdapter);
        if(ProtocalVersion.isBeyond9() || ProtocalVersion.isBeyond7_2()){
            mModel.getProductDeptInfo();
        }

        mModel.callUpProductDeptInfos.observe(this,callUpProductDeptInfos->{
            pointColorAdapter.setmDatas(callUpProductDeptInfos);
        });
    }

    /**
     * Runs from onCreate and refreshData. Each run with isUseDanMu true makes a new list and
     * animation, which drops any pending messages. A run with it false leaves the earlier list and
     * animation as they were.
     */
    private void initAnimation() {
        if (PushConstants.isUseDanMu) {
            chatRemindList = new ArrayList<>();
            animation = AnimationUtils.loadAnimation(this, R.anim.anim_enter_right);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The head is the message that just finished, so it is removed before the next
                    // one starts. Example: with [a, b], the end of a removes a and shows b, and
                    // the end of b removes b and hides the view.
                    if (chatRemindList.size() > 0) {
                        chatRemindList.remove(0);
                    }
                    if (!chatRemindList.isEmpty()) {
                        startDanMuRemindAnimation(chatRemindList.get(0));
                    } else {
                        mBinding.tvDanmu.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }


    private void initShowPointOne() {
        one = new PointOneFragment();
        // A commit is only scheduled, so the listener below is attached before the fragment starts
        // producing page text for tvPage.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_show, one, "PointOneFragment").commitAllowingStateLoss();
        one.setPageTextChangeListener(pageText -> mBinding.tvPage.setText(pageText));
    }

    private void initShowPointTwo() {
        two = new PointTwoFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_show, two, "PointTwoFragment").commitAllowingStateLoss();
        two.setPageTextChangeListener(pageText -> mBinding.tvPage.setText(pageText));
    }


    private void initOrderColorValue() {
        // The helper fills the PushConstants colour resources first, because the legend images
        // below read their backgrounds from them.
        PointActivityHelper.initOrderColorValue();
        mBinding.imgStart.setmColor(PushConstants.startColorRecourse.getColorBg(), 0);
        mBinding.imgAllStart.setmColor(PushConstants.allStartColorRecourse.getColorBg(), 0);
        mBinding.imgNotStart.setmColor(PushConstants.notStartColorRecourse.getColorBg(), 0);
        mBinding.imgOvertime.setmColor(PushConstants.overtimeColorRecourse.getColorBg(), 0);
        mBinding.imgEarlyWarning.setmColor(PushConstants.earlyWarningColorRecourse.getColorBg(), 0);
        mBinding.imgReserve.setmColor(PushConstants.BookColorRecourse.getColorBg(), 0);
    }

    private void initListener() {
        mBinding.rlSetting.setOnClickListener(v -> startActivityForResult(SettingActivity.class, REQUEST_CODE));

        mBinding.rlRefresh.setOnClickListener(v -> mModel.getClickPointData());

        // The connection indicator appears only when the push service is used (protocol 3 and up).
        // It starts unselected with the connecting text, and RxBus events 1 and 2 switch it.
        if (ProtocalVersion.isBeyond3()) {
            mBinding.imgConnectState.setVisibility(View.VISIBLE);
            mBinding.tvConnectState.setVisibility(View.VISIBLE);
            mBinding.imgConnectState.setSelected(false);
            mBinding.tvConnectState.setText("后台推送正在连接。。。");
        }
        // The player returns its url list when a clip completes. Playback goes on with the head of
        // that list and stops when the list is empty or the head is blank; a blank head empties
        // the list, so the next batch starts playback again.
        mBinding.mp3Player.setVideoCompleted(urlList -> {
            if (ListUtil.isNotEmpty(urlList)) {
                String videoUrl = urlList.peek();
                if (TextUtils.isEmpty(videoUrl)) {
                    urlList.clear();
                    return;
                }
                mBinding.mp3Player.setUrlList(urlList);
                startVoice(videoUrl);
            }

        });

        // tvNext and tvLast drive fragment one, and llNext and llLast drive fragment two, so the
        // buttons of the fragment that was not created do nothing.
        mBinding.tvNext.setOnClickListener(view -> {
            if (null != one) {
                one.startToNextPage();
            }
        });

        mBinding.llNext.setOnClickListener(view -> {
            if (null != two) {
                two.startToNextPage();
            }
        });

        mBinding.tvLast.setOnClickListener(view -> {
            if (null != one) {
                one.startToLastPage();
            }
        });

        mBinding.llLast.setOnClickListener(view -> {
            if (null != two) {
                two.startToLastPage();
            }
        });
    }

    private void initObserver() {
        // chatRemindList is non-null only when isUseDanMu was true in initAnimation. Otherwise
        // messages are ignored. New messages replace any still pending, and display restarts from
        // the first. An empty list only drops the pending ones.
        mModel.danMuList.observe(this, strings -> {
            if (chatRemindList != null) {
                chatRemindList.clear();
                chatRemindList.addAll(strings);
                if (!chatRemindList.isEmpty()) {
                    startDanMuRemindAnimation(chatRemindList.get(0));
                }
            }
        });

        mModel.getTimePieceLiveData().observe(this, time -> mBinding.tvTime.setText(time));

        mModel.onlineVoiceList.observe(this, urlList -> {
            LogWriter.getInstance().log("PointActivity【当前语音播放集合】---->" + new Gson().toJson(urlList));
            // An empty queue means nothing is playing, so playback starts from the head. Otherwise
            // the urls are only appended and the player's list is refreshed. peek leaves the head
            // in the queue. A blank head plays nothing and empties the queue again, so the next
            // batch starts playback.
            if (ListUtil.isEmpty(voicePlayList)) {
                voicePlayList.addAll(urlList);
                String videoUrl = voicePlayList.peek();
                if (TextUtils.isEmpty(videoUrl)) {
                    voicePlayList.clear();
                    return;
                }
                mBinding.mp3Player.setUrlList(voicePlayList);
                startVoice(videoUrl);
            } else {
                voicePlayList.addAll(urlList);
                mBinding.mp3Player.setUrlList(voicePlayList);
            }
        });

        // Local voice goes to VoiceManager's speech output rather than into the shared player
        // queue.
        mModel.localVoiceList.observe(this, urlList -> {
            if (ListUtil.isNotEmpty(urlList))
                VoiceManager.getInstance().speak(urlList);
        });

        mModel.saveSettingsConfigFlag.observe(this, aBoolean -> {
            pushDataServiceFlag = false;
        });

        // The request is forwarded only once the push service has connected. In demo mode or
        // polling mode pushBinder stays null and the request is dropped.
        mModel.refreshGetPushData.observe(this, aBoolean -> {
            //刷新推送机制任务
            if (null != pushBinder)
                pushBinder.getPushDataService().getPointModelData();
        });
    }

    private void initManualPageState() {
        // Only mode one's buttons follow the auto-page setting. llNext and llLast keep their
        // visibility.
        mBinding.tvNext.setVisibility(SettingPreference.isAutoPage() ? View.GONE : View.VISIBLE);
        mBinding.tvLast.setVisibility(SettingPreference.isAutoPage() ? View.GONE : View.VISIBLE);
    }

    /**
     * Starts at 0, so the first back press is always far more than 2000 ms later and shows the
     * toast.
     */
    private long firstTime = 0;

    /**
     * 再按一次退出程序
     */
    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: press at t, then again at t+1500 and the app exits. A second press at t+2500
        // shows the toast again and becomes the new reference time.
        if (secondTime - firstTime > 2000) {
            showToast("再按一次退出程序");
            firstTime = secondTime;
        } else {//完全退出应用程序
            // Stops the service work and releases every player before finishing. The services are
            // unbound later, in onDestroy.
            stopServiceLooper();
            Jzvd.releaseAllVideos();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PushConstants.firstVoice = 1;
        // In demo mode no service is bound, so both binders stay null and every later call through
        // them is skipped.
        if (!SettingPreference.isDemoMode()) {
            if (ProtocalVersion.isBeyond3())
                initPushService();
            else
                initTempLooperService();
        }

        mBinding.tvVersion.setText("厨房控菜-3.2.0");

        // Index 1 selects fragment one with zero margins. Any other index selects fragment two,
        // passing 4 as the second and fourth margin arguments.
        if (SettingPreference.getPointModeIndex() == 1) {
            initShowPointOne();

            //设置边距
            PointActivityHelper.setMargins(mBinding.rlBottom, 0, 0, 0, 0);

        } else {
            initShowPointTwo();

            //设置边距
            PointActivityHelper.setMargins(mBinding.rlBottom, 0, 4, 0, 4);
        }

        // Must exist before initObserver and processLoopVoice, because their callbacks add urls to
        // this queue.
        voicePlayList = new LinkedList<>();
        PointActivityHelper.initNormalData();

        PointActivityHelper.setGroupTextSize(this);

        initOrderColorValue();

        mModel.startToGetData();

        mBinding.setModeIndex(SettingPreference.getPointModeIndex());

        initAnimation();

        initObserver();

        initListener();

        initManualPageState();

        // Index 1 means connected and hides the indicator, index 2 means reconnecting and shows
        // it, and index 6 refetches product colours. Any other index goes to the view model's
        // autoRefreshData. The subscription is disposed in onDestroy.
        mBusDisposable = RxBus.getInstance().subscribe(PushData.class, datas -> {

            switch (datas.getDataIndex()) {
                case 1:
                    mBinding.imgConnectState.setVisibility(View.GONE);
                    mBinding.tvConnectState.setVisibility(View.GONE);
                    mBinding.imgConnectState.setSelected(true);
                    mBinding.tvConnectState.setText("后台推送已连接");

                    // Reloads only after a reconnect (index 2 set the flag) and only when the
                    // server player-url setting is on. If that setting is off, the flag stays set
                    // until the view model reports saved settings.
                    if (pushDataServiceFlag)
                        if (SettingPreference.isServePlayerUrlFlag()) {
                            mModel.saveSetting();
                            mModel.getPointData();
                        }
                    break;
                case 2:
                    mBinding.imgConnectState.setVisibility(View.VISIBLE);
                    mBinding.tvConnectState.setVisibility(View.VISIBLE);
                    mBinding.imgConnectState.setSelected(false);
                    mBinding.tvConnectState.setText("后台推送正在连接。。。");

                    pushDataServiceFlag = true;
                    break;
                case 6:
                    mModel.getProductDeptInfo();
                    break;
                default:
                    mModel.autoRefreshData(datas);
                    break;
            }

        });


        if (SettingPreference.isDemoMode()) {
            mBinding.tvDemo.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDemo.setVisibility(View.GONE);
        }

        mModel.setContext(this);

        if (SettingPreference.isServePlayerUrlFlag()) {
            mModel.saveSetting();
        }

        processLoopVoice();
        //处理产品颜色问题
        dealProductServerColor();
    }


    /**
     * 循环播放语音
     */
    private void processLoopVoice() {
        // Runs only for protocol 8 and above. Each reminder type runs its own timer only when both
        // its remind and loop switches are on. Otherwise its stored urls are cleared and any
        // running timer is cancelled.
        if (ProtocalVersion.isBeyond8()) {
            if (PushConstants.overtimeVoiceRemind && PushConstants.overTimeVoiceLoop) {
                // Cancelling the previous timer first keeps repeated calls from stacking timers.
                if (null != overTimeDisposable) {
                    overTimeDisposable.dispose();
                    overTimeDisposable = null;
                }
                // interval waits one full period before the first tick. Example: a value of 5
                // plays at 5, 10, 15 … minutes. Ticks arrive on the main thread because they touch
                // the player.
                Observable.interval(PushConstants.overtimeVoiceLoopTimes, TimeUnit.MINUTES)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored so a later run or onDestroy can cancel this
                        // timer.
                        overTimeDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The returned urls are added to the shared queue. They start playback
                        // only if nothing is queued.
                        startLoopVoice(VoiceLoopUtils.getInstance().getOverTimeVoiceUrl());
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
                if (null != overTimeDisposable) {
                    overTimeDisposable.dispose();
                    overTimeDisposable = null;
                }
            }

            if (PushConstants.warningVoiceRemind && PushConstants.warningVoiceLoop) {
                if (null != waringDisposable) {
                    waringDisposable.dispose();
                    waringDisposable = null;
                }
                Observable.interval(PushConstants.warningVoiceLoopTimes, TimeUnit.MINUTES)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        waringDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        startLoopVoice(VoiceLoopUtils.getInstance().getWaringVoiceUrl());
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
                if (null != waringDisposable) {
                    waringDisposable.dispose();
                    waringDisposable = null;
                }
            }
        }
    }

    /**
     * 重新加载单据数据
     */
    private void reLoadOrderData() {
        // Resets voice state and the helper's defaults, then fetches the orders again from the
        // view model.
        PointActivityHelper.setVoicePlayState();
        PointActivityHelper.initNormalData();
        mModel.getPointData();
    }

    /**
     * 其他的情况只是刷新页面
     */
    private void refreshData() {
        // Reapplies changed settings without a new fetch. initAnimation here also drops any
        // pending danmu messages.
        initManualPageState();
        PointActivityHelper.setVoicePlayState();
        PointActivityHelper.initNormalData();
        initAnimation();
        initOrderColorValue();
        mModel.startToRefreshDataState();
    }

    private void startDanMuRemindAnimation(String message) {
        // Any chatPosition other than top or center places the message at the bottom.
        if (PushConstants.chatPosition == PushConstants.POSITION_TOP) {
            mBinding.rlDanmu.setGravity(Gravity.TOP);
        } else if (PushConstants.chatPosition == PushConstants.POSITION_CENTER) {
            mBinding.rlDanmu.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            mBinding.rlDanmu.setGravity(Gravity.BOTTOM);
        }
        mBinding.tvDanmu.setVisibility(View.VISIBLE);
        mBinding.tvDanmu.setText(message);
        mBinding.tvDanmu.setTextSize(PushConstants.chatTextSize);
        // Every message reuses the one animation object, whose end listener moves on to the next
        // message.
        mBinding.tvDanmu.startAnimation(animation);
    }

    private void initTempLooperService() {
        tempConn = new TempGetOrderServiceConn();
        Intent tempIntent = new Intent(this, TempGetOrderService.class);
        // BIND_AUTO_CREATE creates the service if needed. Its looper starts only in
        // onServiceConnected.
        isTempBind = bindService(tempIntent, tempConn, BIND_AUTO_CREATE);
    }

    private void initPushService() {
        pushConn = new GetPushDataServiceConn();
        Intent pushIntent = new Intent(this, GetPushDataService.class);
        // The WebSocket connection is opened only from onServiceConnected, once the binder is
        // available.
        isPushBind = bindService(pushIntent, pushConn, BIND_AUTO_CREATE);
    }

    class GetPushDataServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Storing the binder enables stopServiceLooper and the refreshGetPushData forwarding.
            pushBinder = (GetPushDataService.PushOrderBinder) service;
            pushBinder.getPushDataService().startWebSocketConnect();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    class TempGetOrderServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            tempBinder = (TempGetOrderService.TempOrderBinder) service;
            tempBinder.getService().startLooper();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    private void startVoice(String path) {
        // 2: ExoPlayer, 3: ijkplayer, otherwise the system player
        if (SettingPreference.getPlayerStatus() == 2) {
            mBinding.mp3Player.setUp(path, "语音", 0, JZMediaExo.class);
        } else if (SettingPreference.getPlayerStatus() == 3) {
            mBinding.mp3Player.setUp(path, "语音", 0, JZMediaIjk.class);
        } else {
            mBinding.mp3Player.setUp(path, "语音", 0, JZMediaSystem.class);
        }
        // setUp only selects the url and media engine; startVideo then begins playback.
        mBinding.mp3Player.startVideo();
    }

    /**
     * Unlike the online observer, this path has no blank-head check. An empty or null input
     * returns without touching the queue.
     */
    private void startLoopVoice(List<String> urlList) {
        if (ListUtil.isEmpty(urlList))
            return;

        // Example: if the queue is empty and [x, y] arrives, x plays now and y waits. If z is
        // already playing, x and y are only appended behind it.
        if (ListUtil.isEmpty(voicePlayList)) {
            voicePlayList.addAll(urlList);
            String videoUrl = voicePlayList.peek();
            mBinding.mp3Player.setUrlList(voicePlayList);
            startVoice(videoUrl);
        } else {
            voicePlayList.addAll(urlList);
            mBinding.mp3Player.setUrlList(voicePlayList);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE) {
            // A changed show-model index has priority: the loops stop, the stored order MD5 is
            // cleared and the app returns to MainActivity. Otherwise the helper's checks run in
            // order (recreate, then reload, then refresh), and at most one of them runs.
            if (SettingPreference.getShowModelIndex() != Constants.currentShowModelIndex) {
                stopServiceLooper();
                SettingPreference.setOrderMd5("");
                startActivity(MainActivity.class);
                finish();
            } else {
                if (PointActivityHelper.isNeedToReCreate()) {
                    //服务等实例都重新创建
                    stopServiceLooper();
                    SettingPreference.setOrderMd5("");
                    // The view model is scoped to this activity and outlives recreate(), so it is
                    // reset before the activity is rebuilt and the services are bound again.
                    mModel.reset();
                    recreate();

                } else if (PointActivityHelper.isNeedToReLoadData()) {
                    reLoadOrderData();

                } else if (PointActivityHelper.isNeedToRefresh()) {
                    refreshData();
                }
            }
        }
    }

    /**
     * Only stops the work inside the services; unbinding happens in onDestroy. Binders that were
     * never connected are skipped.
     */
    private void stopServiceLooper() {
        if (null != tempBinder)
            tempBinder.getService().cancelLooper();
        if (null != pushBinder)
            pushBinder.getPushDataService().cancelNetRequest();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        PushDataManager.getInstance().isLoadFlag = true;

        // Each flag is cleared after unbinding, so a connection is never unbound twice.
        if (isPushBind) {
            unbindService(pushConn);
            isPushBind = false;
        }
        if (isTempBind) {
            unbindService(tempConn);
            isTempBind = false;
        }
        if (null != mBusDisposable)
            mBusDisposable.dispose();

        // The reminder timers are cancelled here as well, so no tick reaches a destroyed activity.
        if (null != overTimeDisposable) {
            overTimeDisposable.dispose();
        }

        if (null != waringDisposable) {
            waringDisposable.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key event still goes on to super, so default key handling also runs after settings
        // opens.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_MENU) {
            startActivityForResult(new Intent(this, SettingActivity.class), REQUEST_CODE);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected PointViewModel getViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, which is why it
        // survives recreate().
        return ViewModelProviders.of(this).get(PointViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.point_activity;
    }


}
