/*
 * Turns kitchen order state and server push messages into spoken alerts, either as local playlists
 * of VoiceBean tokens or as lists of audio URLs. combineVoiceList builds local playlists from
 * groupVoiceList, and uses cacheVoiceList so a detail is announced only once. getVoiceList and
 * getGuestSeatVoiceList send batch synthesis requests built from detailVoiceList or from a push's
 * point ids. convertVoiceList then expands the returned file names into repeated URLs, while
 * getServerVoiceList expands speech paths the server has already synthesized. cacheVoiceMap
 * records which details or items were already requested, and the static switches, counters and
 * firstVoice flag in PushConstants steer every path, as do the loop maps in VoiceLoopUtils.
 */
package cn.com.pelribex.control.ui.common;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.com.pelribex.control.http.ResponseFlatMap;
import cn.com.pelribex.control.http.bean.data.CyPushData;
import cn.com.pelribex.control.http.bean.data.CyPushSpeechData;
import cn.com.pelribex.control.http.bean.data.KitchenControlDetailBean;
import cn.com.pelribex.control.http.bean.data.KitchenControlGroupBean;
import cn.com.pelribex.control.http.bean.data.PushData;
import cn.com.pelribex.control.http.bean.data.SpeckBean;
import cn.com.pelribex.control.http.bean.data.VoiceData;
import cn.com.pelribex.control.http.bean.data.VoiceUrlBean;
import cn.com.pelribex.control.http.bean.request.BaseRequestParam;
import cn.com.pelribex.control.http.bean.request.SynthesisBatchRequest;
import cn.com.pelribex.control.http.bean.response.SynthesisBatchResponse;
import cn.com.pelribex.control.http.normal.RequestClient;
import cn.com.pelribex.control.http.schedulers.ApplySchedulers;
import cn.com.pelribex.control.utils.ListUtil;
import cn.com.pelribex.control.utils.LogWriter;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.Constants;
import cn.com.pelribex.control.utils.constant.FoodConstants;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;
import cn.com.pelribex.control.utils.constant.PushConstants;
import cn.com.pelribex.control.utils.constant.SpeechConstants;
import cn.com.pelribex.control.utils.voice.LoopVoiceBean;
import cn.com.pelribex.control.utils.voice.VoiceLoopUtils;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Each instance keeps its own caches for its whole lifetime, so a new instance starts with empty
 * caches. It also reads the server-player flag and the device id from SettingPreference once, at
 * construction.
 */
public class VoiceModel {

    /**
     * Because this is read once, a later change to the preference does not affect
     * isNeedToVoiceRemind on this instance.
     */
    private final boolean isServePlayerUrlFlag;

    /**
     * addAllSpeakList replaces the whole list and getSpeakList hands it out; no other method here
     * reads it.
     */
    private final List<String> speakList = new ArrayList<>();


    /**
     * Callers fill this through getDetailVoiceList. getVoiceList reads it but never clears it, so
     * clearGroupAndDetailVoiceList must run between rounds. Without that, old details are offered
     * again and only cacheVoiceMap keeps them out.
     */
    private final List<KitchenControlDetailBean> detailVoiceList;

    /**
     * Callers fill this through getGroupVoiceList. combineVoiceList reads it, and
     * compareVoiceToCache marks each group in it as playable or not.
     */
    private final List<KitchenControlGroupBean> groupVoiceList;

    /**
     * Holds the priority keys of details already announced by combineVoiceList. Because it is a
     * List, each contains check is linear and the same key can be stored twice.
     * compareVoiceToCache empties it once it reaches 1000 entries.
     */
    private final List<String> cacheVoiceList;

    // 每单语音均只播报一次 所以每条语音都是唯一标识
    private final HashMap<String, Boolean> cacheVoiceMap;
    /**
     * getServerVoiceList compares this against each speech item's device id, alongside
     * Constants.ALL_DEV_ID.
     */
    private final String devId;

    public VoiceModel() {
        isServePlayerUrlFlag = SettingPreference.isServePlayerUrlFlag();
        detailVoiceList = new ArrayList<>();
        groupVoiceList = new ArrayList<>();
        cacheVoiceList = new ArrayList<>();
        cacheVoiceMap = new HashMap<>();
        devId = SettingPreference.getDevID();
    }

    /**
     * Copies the entries instead of keeping the caller's list, so later changes to that list do
     * not reach this model.
     */
    public void addAllSpeakList(List<String> speakList) {
        this.speakList.clear();
        this.speakList.addAll(speakList);
    }

    /**
     * Empties both working lists but keeps both caches, so details announced before stay
     * suppressed in the next round.
     */
    public void clearGroupAndDetailVoiceList() {
        groupVoiceList.clear();
        detailVoiceList.clear();
    }

    /**
     * For each playable group, one unit is repeated the configured number of times: the digits of
     * the point code, a type tag, then an end marker. Example: point code "12" in OVERTIME with
     * the overtime count at 2 gives num_1.mp3, num_2.mp3, Overtime, end, twice over, which is
     * eight beans. After a group is added, the keys of its matching details go into cacheVoiceList
     * so the next round skips them.
     */
    public List<VoiceBean> combineVoiceList() {
        List<VoiceBean> voiceList = new ArrayList<>();
        // This early return also skips the cache reset inside compareVoiceToCache.
        if (groupVoiceList.isEmpty()) {
            return voiceList;
        }

        //根据语音缓存过滤已转换的语音
        compareVoiceToCache(groupVoiceList);

        //超时语音播报次数
        int overtimeVoiceTimes = SettingPreference.getOvertimeVoiceTimes();
        //催菜语音播报次数
        int hurryVoiceTimes = SettingPreference.getHurryVoiceTimes();
        //预警语音播报次数
        int warningVoiceTimes = SettingPreference.getWarningVoiceTimes();
        //正常语音播报次数
        int startVoiceTimes = SettingPreference.getStartVoiceTimes();

        // The branch order sets precedence: a group takes only the first kind whose priority,
        // switch and played state all match. A group in OVERTIME with overtime reminders off falls
        // through the chain and can still be announced as call-up if its serve-way value is "1".
        for (KitchenControlGroupBean kitchenControlGroupBean : groupVoiceList) {
            if (kitchenControlGroupBean.getGroupPriorityState() == FoodConstants.OVERTIME && PushConstants.overtimeVoiceRemind && kitchenControlGroupBean.isPlayedState()) {
                //超时语音
                for (int i = 0; i < overtimeVoiceTimes; i++) {
                    voiceList.addAll(getPlayVoiceList(getConvertPointCode(kitchenControlGroupBean), VoiceNameParam.Overtime));
                }
                // Only details whose priority equals the group's are cached, the same test
                // compareVoiceToCache uses. A detail at another priority can therefore still make
                // the group playable later, once the priorities match.
                cacheVoiceList.addAll(getDetailPlayedList(kitchenControlGroupBean));
            } else if (kitchenControlGroupBean.getGroupPriorityState() == FoodConstants.HURRY && PushConstants.hurryVoiceRemind && kitchenControlGroupBean.isPlayedState()) {
                //催菜语音
                for (int i = 0; i < hurryVoiceTimes; i++) {
                    voiceList.addAll(getPlayVoiceList(getConvertPointCode(kitchenControlGroupBean), VoiceNameParam.Hasten));
                }
                cacheVoiceList.addAll(getDetailPlayedList(kitchenControlGroupBean));
            } else if (kitchenControlGroupBean.getGroupPriorityState() == FoodConstants.WARNING && PushConstants.warningVoiceRemind && kitchenControlGroupBean.isPlayedState()) {
                //预警语音
                for (int i = 0; i < warningVoiceTimes; i++) {
                    voiceList.addAll(getPlayVoiceList(getConvertPointCode(kitchenControlGroupBean), VoiceNameParam.Warning));
                }
                cacheVoiceList.addAll(getDetailPlayedList(kitchenControlGroupBean));
            } else if (kitchenControlGroupBean.getGroupServeWayCallUp().equals("1") && PushConstants.callUpVoiceRemind && kitchenControlGroupBean.isPlayedState()) {
                //正常语音
                for (int i = 0; i < startVoiceTimes; i++) {
                    // The call-up branch uses the start count from SettingPreference, not any
                    // PushConstants counter.
                    voiceList.addAll(getPlayVoiceList(getConvertPointCode(kitchenControlGroupBean), VoiceNameParam.CallUp));
                }
                cacheVoiceList.addAll(getDetailPlayedList(kitchenControlGroupBean));
            }
        }

        // An empty result means no group was both playable and enabled in this round.
        return voiceList;
    }

    /**
     * A group becomes playable when at least one detail with the group's own priority has a key
     * not yet in cacheVoiceList. A group with no details is never playable. The cache is cleared
     * once it holds 1000 keys or more.
     */
    public void compareVoiceToCache(List<KitchenControlGroupBean> groupVoiceList) {
        // The reset happens before the scan. Right after it, every detail key counts as new, so
        // groups already announced become playable again.
        if (cacheVoiceList.size() >= 1000) {
            cacheVoiceList.clear();
        }

        // Sets the flag on the caller's group objects in place; combineVoiceList then reads it
        // back through isPlayedState.
        for (KitchenControlGroupBean kitchenControlGroupBean : groupVoiceList) {
            boolean playedState = false;
            for (KitchenControlDetailBean kitchenControlDetailBean : kitchenControlGroupBean.getKitchenControlItemBeanList()) {
                // Example: a WARNING group has details A (WARNING, cached), B (NORMAL, not cached)
                // and C (WARNING, not cached). The group becomes playable because of C, while B is
                // ignored because its priority differs from the group's.
                if (kitchenControlGroupBean.getGroupPriorityState() == kitchenControlDetailBean.getPriorityState() && !cacheVoiceList.contains(kitchenControlDetailBean.getDetailPriorityKey())) {
                    playedState = true;
                }
            }

            // The flag is written on every pass, so a group that was playable before goes back to
            // false once all its matching keys are cached. A group with no details also gets
            // false.
            kitchenControlGroupBean.setPlayedState(playedState);
        }
    }

    /**
     * Returns the live list, so whatever callers add here is exactly what getVoiceList reads.
     */
    public List<KitchenControlDetailBean> getDetailVoiceList() {
        return detailVoiceList;
    }

    /**
     * Returns the live list that combineVoiceList reads.
     */
    public List<KitchenControlGroupBean> getGroupVoiceList() {
        return groupVoiceList;
    }

    /**
     * Maps the push's point ids to groups, builds a batch synthesis request with
     * createVoiceRequest and converts the response into URLs. If no request item results, it emits
     * one empty list and sends nothing. Refresh types 8 to 11 that carry a point id list use every
     * listed id; all other pushes use the single point id.
     */
    public Observable<List<String>> getGuestSeatVoiceList(CyPushData cyPushData, List<KitchenControlGroupBean> groupBeanList) {
        BaseRequestParam<SynthesisBatchRequest> baseRequestParam = new BaseRequestParam<>();
        List<KitchenControlGroupBean> groupBeans = new ArrayList<>();
        //归零后获取语音是pointID 都是一桌
        if (cyPushData.getData().getRefreshType() >= 8 && cyPushData.getData().getRefreshType() <= 11 && !ListUtil.isEmpty(cyPushData.getData().getPointIdList())) {
            for (Long id : cyPushData.getData().getPointIdList()) {
                // A point id with no matching group adds null. createVoiceRequest skips null
                // groups in every branch except the KDS one, which reads only the push data.
                KitchenControlGroupBean groupBean = getGroupBeanByPointId(groupBeanList, id);
                groupBeans.add(groupBean);
            }
        } else {
            KitchenControlGroupBean groupBean = getGroupBeanByPointId(groupBeanList, cyPushData.getData().getPointId());
            groupBeans.add(groupBean);
        }

        SynthesisBatchRequest synthesisBatchRequest = createVoiceRequest(groupBeans, cyPushData.getData());
        // Checks that at least one item was produced before calling the service.
        if (synthesisBatchRequest.getDataList().size() > 0) {
            baseRequestParam.setParams(synthesisBatchRequest);
            // Applies the schedulers, unwraps the response with ResponseFlatMap.result, and then
            // converts the file names into URLs.
            return RequestClient.getInstance().getService().synthesisBatch(baseRequestParam)
                    .compose(new ApplySchedulers().applySchedulers())
                    .flatMap(ResponseFlatMap::result)
                    .flatMap(this::convertVoiceList);
        } else {
            // This path also writes the closing log line and emits one empty list.
            return revertEmptyList();
        }
    }

    /**
     * refreshType 1 takes the groups from the order info; any other value takes them from the
     * point info. A push without data, or one that no is*Player check accepts, falls back to
     * getVoiceList, which works from detailVoiceList instead.
     */
    public Observable<List<String>> getPushDataVoices(PushData pushData, int refreshType) {
        CyPushData cyPushData = pushData.getCyPushData();

        if (cyPushData == null || cyPushData.getData() == null || !isVoicePlayer(cyPushData)) {
            return getVoiceList();
        }

        // Moving firstVoice from 1 to 2 before the request means convertVoiceList does not discard
        // this push's audio as the first push. The fallback through getVoiceList skips this step,
        // so it can still be discarded there.
        if (PushConstants.firstVoice == 1) {
            PushConstants.firstVoice = 2;
        }


        if (refreshType == 1) {
            return getGuestSeatVoiceList(pushData.getCyPushData(), pushData.getOrderInfo().getKitchenControlBsList());
        } else {
            return getGuestSeatVoiceList(pushData.getCyPushData(), pushData.getPointInfo().getKitchenControlBsList());
        }
    }

    /**
     * Sends no request, because the server has already synthesized these items. It keeps items for
     * this device or for all devices, drops items with a blank path, and adds each remaining kind
     * only when its reminder switch is on. It returns an empty list when there are no items or
     * when the push action is not SPEECH_INFO.
     */
    public Observable<List<String>> getServerVoiceList(CyPushSpeechData cyPushSpeechData) {
        List<CyPushSpeechData.SpeechData> speechList = cyPushSpeechData.getData();
        if (ListUtil.isEmpty(speechList)) {
            return revertEmptyList();
        }

        if (!Constants.SPEECH_INFO.equals(cyPushSpeechData.getPushAction())) {
            return revertEmptyList();
        }

        // Observable.create defers this work until subscription, so the PushConstants switches are
        // read then, not when the method is called.
        return Observable.create(emitter -> {
            List<CyPushSpeechData.SpeechData> selectDatas = new LinkedList<>();
            // Both branches keep the same items in the same order; the stream form needs API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                List<CyPushSpeechData.SpeechData> collect = speechList.stream()
                        .filter(speech -> Objects.equals(speech.getDevId(), this.devId)
                                || Objects.equals(speech.getDevId(), Constants.ALL_DEV_ID))
                        .collect(Collectors.toList());
                selectDatas.addAll(collect);
            } else {
                for (CyPushSpeechData.SpeechData data : speechList) {
                    if (Objects.equals(data.getDevId(), devId)
                            || Objects.equals(data.getDevId(), Constants.ALL_DEV_ID)) {
                        selectDatas.add(data);
                    }
                }
            }
            List<String> speackList = new LinkedList<>();
            for (CyPushSpeechData.SpeechData selectData : selectDatas) {
                if (TextUtils.isEmpty(selectData.getSpeechPath())) {
                    continue;
                }

                // Urging by item and urging by table share one switch and one repeat count.
                if (selectData.getBusiCode() == SpeechConstants.SPEECH_HURRY || selectData.getBusiCode() == SpeechConstants.SPEECH_HURRY_TABLE) {
                    if (PushConstants.hurryVoiceRemind) {
                        processPlayerUrl(speackList, selectData.getBusiCode(), selectData.getSpeechPath());
                    }
                } else if (selectData.getBusiCode() == SpeechConstants.SPEECH_START_ITEM ||
                        selectData.getBusiCode() == SpeechConstants.SPEECH_START_SMALL ||
                        selectData.getBusiCode() == SpeechConstants.SPEECH_START_BIG ||
                        selectData.getBusiCode() == SpeechConstants.SPEECH_START_TABLE ||
                        selectData.getBusiCode() == SpeechConstants.SPEECH_START_CLASS) {
                    if (PushConstants.callUpVoiceRemind) {
                        processPlayerUrl(speackList, selectData.getBusiCode(), selectData.getSpeechPath());
                    }
                } else if (selectData.getBusiCode() == SpeechConstants.SPEECH_UPPER) {
                    if (PushConstants.upperQiVoiceRemind) {
                        processPlayerUrl(speackList, selectData.getBusiCode(), selectData.getSpeechPath());
                    }
                } else if (selectData.getBusiCode() == SpeechConstants.SPEECH_AT_ONCE) {
                    if (PushConstants.atOnceVoiceRemind) {
                        processPlayerUrl(speackList, selectData.getBusiCode(), selectData.getSpeechPath());
                    }
                } else if (selectData.getBusiCode() == SpeechConstants.SPEECH_TWO_ADD) {
                    if (PushConstants.addOrderVoiceRemind) {
                        processPlayerUrl(speackList, selectData.getBusiCode(), selectData.getSpeechPath());
                    }
                } else if (selectData.getBusiCode() == SpeechConstants.SPEECH_CHARGEBACK) {
                    if (PushConstants.chargebackVoiceRemind) {
                        processPlayerUrl(speackList, selectData.getBusiCode(), selectData.getSpeechPath());
                    }
                } else if (selectData.getBusiCode() == SpeechConstants.SPEECH_STOP) {
                    if (PushConstants.stopFoodVoiceRemind) {
                        processPlayerUrl(speackList, selectData.getBusiCode(), selectData.getSpeechPath());
                        // Besides queuing the audio, a stop sets status false on loop entries for
                        // the listed kitchen ids, and a cancelled stop sets it back to true.
                        processVoiceLoopIsPlayer(selectData.getKscIdList(), false);
                    }
                } else if (selectData.getBusiCode() == SpeechConstants.CANCEL_SPEECH_STOP) {
                    if (PushConstants.stopFoodVoiceRemind) {
                        processPlayerUrl(speackList, selectData.getBusiCode(), selectData.getSpeechPath());
                        processVoiceLoopIsPlayer(selectData.getKscIdList(), true);
                    }
                } else if (selectData.getBusiCode() == SpeechConstants.SPEECH_KITCHEN_NOTICE) {
                    // Kitchen notices need no reminder switch to be on.
                    processPlayerUrl(speackList, selectData.getBusiCode(), selectData.getSpeechPath());
                }
            }

            // Emits exactly one list and then completes, the same shape as the other paths, so
            // subscribers can treat every path alike.
            emitter.onNext(speackList);
            emitter.onComplete();
        });
    }


    /**
     * Returns the live list last set by addAllSpeakList.
     */
    public List<String> getSpeakList() {
        return speakList;
    }

    /**
     * Removes duplicates with toDeleteSameElement, which also records keys in cacheVoiceMap, then
     * sends one request item per remaining detail. The busi code comes from each detail's speech
     * state, which toDeleteSameElement may have just changed to SPEECH_TWO_ADD.
     */
    public Observable<List<String>> getVoiceList() {
        //v10支持 套菜名字合并播放
        boolean beyond10 = ProtocalVersion.isBeyond10();
        //去相同数据
        List<KitchenControlDetailBean> detailList = toDeleteSameElement(detailVoiceList);
        if (ListUtil.isNotEmpty(detailList)) {
            BaseRequestParam<SynthesisBatchRequest> baseRequestParam = new BaseRequestParam<>();
            SynthesisBatchRequest synthesisBatchRequest = new SynthesisBatchRequest();
            List<SpeckBean> speckBeans = new ArrayList<>();

            for (KitchenControlDetailBean detailBean : detailList) {
                // When item names are off, every detail that is sent also has its priority key
                // cached, so the same detail is not requested again.
                if (!SettingPreference.isPlayOrderName()) {
                    cacheVoiceMap.put(detailBean.getDetailPriorityKey(), true);
                }
                SpeckBean speckBean = new SpeckBean();
                speckBean.setBusiCode(detailBean.getCanyinSpeckState());
                speckBean.setIncludeItemName(SettingPreference.isPlayOrderName());
                speckBean.setItemId(detailBean.getItemId());
                speckBean.setOrderFrom(detailBean.getGroupOrderFrom());
                speckBean.setPointCode(detailBean.getGroupPointCode());
                speckBean.setPointId(detailBean.getGroupPointId());
                speckBean.setSaveFile(true);

                List<Long> kscIdList = new ArrayList<>();
                // Each request item names exactly one kitchen id. convertVoiceList reads the first
                // id of each response item to key the loop maps.
                kscIdList.add(Long.valueOf(detailBean.getKscId()));
                speckBean.setKscIdList(kscIdList);
                // From protocol 10, a detail with a merge name sends its merge item id in place of
                // its own item id.
                if (beyond10 && !TextUtils.isEmpty(detailBean.getMergeItemName())) {
                    speckBean.setItemId(detailBean.getMergeItemId());
                }
                speckBeans.add(speckBean);
            }

            synthesisBatchRequest.setDataList(speckBeans);
            baseRequestParam.setParams(synthesisBatchRequest);
            return RequestClient.getInstance().getService().synthesisBatch(baseRequestParam)
                    .compose(new ApplySchedulers().applySchedulers())
                    .flatMap(ResponseFlatMap::result)
                    .flatMap(this::convertVoiceList);
        } else {
            // Returned when nothing is left after removing duplicates, or when detailVoiceList is
            // empty.
            return revertEmptyList();
        }
    }



    /**
     * Overtime and warning need only their own switch. The NORMAL kinds need both the global and
     * this instance's server-player flags off: at-once uses getAtOnceVoiceRemind, and add-order
     * needs ssType 2. Example: NORMAL, ssType 2, add-order on and both flags false gives true;
     * setting either flag gives false.
     */
    public boolean isNeedToVoiceRemind(KitchenControlDetailBean kitchenControlDetailBean) {
        return (kitchenControlDetailBean.getPriorityState() == FoodConstants.OVERTIME && PushConstants.overtimeVoiceRemind) ||
                (kitchenControlDetailBean.getPriorityState() == FoodConstants.WARNING && PushConstants.warningVoiceRemind) ||
                (getAtOnceVoiceRemind(kitchenControlDetailBean.getPriorityState(), kitchenControlDetailBean.getSsType()) && !PushConstants.isServePlayerUrlFlag && !isServePlayerUrlFlag) ||
                (kitchenControlDetailBean.getPriorityState() == FoodConstants.NORMAL && PushConstants.addOrderVoiceRemind && kitchenControlDetailBean.getSsType() == 2 && !PushConstants.isServePlayerUrlFlag && !isServePlayerUrlFlag);//加单即起
    }

    /**
     * Prunes the loop maps in VoiceLoopUtils. For each kind whose reminder and loop switches are
     * both on, it collects the kitchen ids of details still at that priority and drops map entries
     * whose id is missing. Example: if the overtime map holds 5 and 7 and only detail 7 is still
     * OVERTIME, entry 5 is removed. Objects that are not details are skipped.
     */
    public void processLoopVoice(List<Object> loopList) {
        //循环
        if (PushConstants.overtimeVoiceRemind && PushConstants.overTimeVoiceLoop) {
            List<Long> kscIds = new ArrayList<>();
            for (Object obj : loopList) {
                if (!(obj instanceof KitchenControlDetailBean)) {
                    continue;
                }
                KitchenControlDetailBean bean = (KitchenControlDetailBean) obj;
                if (bean.getPriorityState() == FoodConstants.OVERTIME) {
                    kscIds.add(Long.valueOf(bean.getKscId()));
                }
            }

            HashMap<Long, LoopVoiceBean> overTimeVoiceMap = VoiceLoopUtils.getInstance().overTimeVoiceMap;
            Set<Long> longs = overTimeVoiceMap.keySet();
            // Removing through the key set's iterator also removes the map entry. Calling remove
            // on the map itself inside this loop would throw ConcurrentModificationException.
            for (Iterator<Long> it = longs.iterator(); it.hasNext(); ) {
                Long kscId = it.next();
                if (!kscIds.contains(kscId)) {
                    it.remove();
                }
            }

            // Writes the remaining overtime map as JSON to the Android log at error level.
            Log.e("ModelOverTimeVoiceMap", new Gson().toJson(overTimeVoiceMap));
        }

        // The warning pass runs independently of the overtime pass, with its own pair of switches.
        if (PushConstants.warningVoiceRemind && PushConstants.warningVoiceLoop) {
            List<Long> kscIds = new ArrayList<>();
            for (Object obj : loopList) {
                if (!(obj instanceof KitchenControlDetailBean)) {
                    continue;
                }
                KitchenControlDetailBean bean = (KitchenControlDetailBean) obj;
                if (bean.getPriorityState() == FoodConstants.WARNING) {
                    kscIds.add(Long.valueOf(bean.getKscId()));
                }
            }

            HashMap<Long, LoopVoiceBean> warningVoiceMap = VoiceLoopUtils.getInstance().warningVoiceMap;
            Set<Long> longs = warningVoiceMap.keySet();
            for (Iterator<Long> it = longs.iterator(); it.hasNext(); ) {
                Long kscId = it.next();
                if (!kscIds.contains(kscId)) {
                    it.remove();
                }
            }

            Log.e("ModelWarningVoiceMap", new Gson().toJson(warningVoiceMap));
        }
    }

    /**
     * Ends the first-push state if page 1 shows no groups while firstVoice is still 1. Otherwise
     * the next non-empty conversion would be silenced.
     */
    public void restVoice(List<KitchenControlGroupBean> groupBeanList) {
        if (PushConstants.firstVoice == 1 && ListUtil.isEmpty(groupBeanList) && Constants.currentPage == 1) {
            PushConstants.firstVoice = 2;
        }
    }

    /**
     * Uses the same precedence as combineVoiceList but ignores the reminder switches. It only sets
     * the matching play flag to true and never clears any flag.
     */
    public void setVoiceCanPlay(KitchenControlGroupBean kitchenControlGroupBean) {
        if (kitchenControlGroupBean.getGroupPriorityState() == FoodConstants.OVERTIME) {
            PushConstants.overtimeVoicePlay = true;
        } else if (kitchenControlGroupBean.getGroupPriorityState() == FoodConstants.HURRY) {
            PushConstants.hurryVoicePlay = true;
        } else if (kitchenControlGroupBean.getGroupPriorityState() == FoodConstants.WARNING) {
            PushConstants.warningVoicePlay = true;
        } else if (kitchenControlGroupBean.getGroupServeWayCallUp().equals("1")) {
            PushConstants.callUpVoicePlay = true;
        }
    }


    /**
     * Each returned file name becomes connectUrl + "/cy7" + the name with spaces replaced,
     * repeated the count configured for its kind. Example: a hurry item with hurryVoiceRemindTimes
     * 3 gives three identical URLs. Codes with no case here are dropped, including
     * SPEECH_START_CLASS, whereas processPlayerUrl plays unknown codes once.
     */
    private Observable<List<String>> convertVoiceList(SynthesisBatchResponse response) {
        return Observable.create(emitter -> {
            List<String> voiceUrlList = new ArrayList<>();
            if (ListUtil.isNotEmpty(response.getVoiceUrlList())) {
                for (VoiceUrlBean voiceUrlBean : response.getVoiceUrlList()) {
                    switch (voiceUrlBean.getBusiCode()) {
                        case SpeechConstants.SPEECH_START_ITEM:
                        case SpeechConstants.SPEECH_START_SMALL:
                        case SpeechConstants.SPEECH_START_BIG:
                        case SpeechConstants.SPEECH_START_TABLE:
                            processVoiceList(voiceUrlList, PushConstants.callUpVoiceRemindTimes, voiceUrlBean.getFileName());
                            break;
                        case SpeechConstants.SPEECH_UPPER:
                            processVoiceList(voiceUrlList, PushConstants.upperQiVoiceRemindTimes, voiceUrlBean.getFileName());
                            break;
                        case SpeechConstants.SPEECH_OVERTIME:
                            processVoiceList(voiceUrlList, PushConstants.overtimeVoiceRemindTimes, voiceUrlBean.getFileName());
                            // 循环 处于超时的消失 不循环播放
                            if (ProtocalVersion.isBeyond8() && PushConstants.overtimeVoiceRemind && PushConstants.overTimeVoiceLoop) {
                                HashMap<Long, LoopVoiceBean> overTimeVoiceMap = VoiceLoopUtils.getInstance().overTimeVoiceMap;
                                if (voiceUrlBean.getKscIdList() != null) {
                                    // The URL is built the same way as in processVoiceList, so the
                                    // loop replays exactly the audio just queued.
                                    LoopVoiceBean loopVoiceBean = new LoopVoiceBean(true, PushConstants.connectUrl + "/cy7" + voiceUrlBean.getFileName().replace(" ", "%"));
                                    overTimeVoiceMap.put(voiceUrlBean.getKscIdList().get(0), loopVoiceBean);
                                }
                                Log.e("overTimeSaveVoiceMap:", overTimeVoiceMap.size() + new Gson().toJson(overTimeVoiceMap));
                            }
                            break;
                        case SpeechConstants.SPEECH_WARNING:
                            processVoiceList(voiceUrlList, PushConstants.warningVoiceRemindTimes, voiceUrlBean.getFileName());
                            // 循环
                            if (ProtocalVersion.isBeyond8() && PushConstants.warningVoiceRemind && PushConstants.warningVoiceLoop) {
                                // Warning audio is stored the same way, in the warning loop map.
                                HashMap<Long, LoopVoiceBean> warningVoiceMap = VoiceLoopUtils.getInstance().warningVoiceMap;
                                if (voiceUrlBean.getKscIdList() != null) {
                                    LoopVoiceBean loopVoiceBean = new LoopVoiceBean(true, PushConstants.connectUrl + "/cy7" + voiceUrlBean.getFileName().replace(" ", "%"));
                                    warningVoiceMap.put(voiceUrlBean.getKscIdList().get(0), loopVoiceBean);
                                }
                                Log.e("warningSaveVoiceMap:", warningVoiceMap.size() + new Gson().toJson(warningVoiceMap));
                            }
                            break;
                        case SpeechConstants.SPEECH_TWO_ADD:
                            processVoiceList(voiceUrlList, PushConstants.addOrderVoiceRemindTimes, voiceUrlBean.getFileName());
                            break;
                        case SpeechConstants.SPEECH_AT_ONCE:
                            processVoiceList(voiceUrlList, PushConstants.atOnceVoiceRemindTimes, voiceUrlBean.getFileName());
                            break;
                        case SpeechConstants.SPEECH_CHARGEBACK:
                            processVoiceList(voiceUrlList, PushConstants.chargebackVoiceRemindTimes, voiceUrlBean.getFileName());
                            break;
                        case SpeechConstants.SPEECH_HURRY:
                        case SpeechConstants.SPEECH_HURRY_TABLE:
                            processVoiceList(voiceUrlList, PushConstants.hurryVoiceRemindTimes, voiceUrlBean.getFileName());
                            break;
                        case SpeechConstants.SPEECH_STOP:
                        case SpeechConstants.CANCEL_SPEECH_STOP:
                            processVoiceList(voiceUrlList, PushConstants.stopFoodVoidRemindTimes, voiceUrlBean.getFileName());
                            break;
                        default:
                            break;
                    }
                }

            }
            // 首次推送的语音不播放
            if (PushConstants.firstVoice == 1 && voiceUrlList.size() > 0) {
                // Only a non-empty result uses up the first-push state. An empty result leaves
                // firstVoice at 1, so the next non-empty result is the one discarded.
                PushConstants.firstVoice = 2;
                voiceUrlList.clear();
            }

            // The same end-of-conversion line is logged on the empty path in revertEmptyList.
            LogWriter.getInstance().log("-----转换语音地址列表结束...-----");

            emitter.onNext(voiceUrlList);
            emitter.onComplete();
        });

    }

    /**
     * Common fields for push-based request items. The busi code is the push's refresh type itself,
     * and the string point id is parsed, so a non-numeric point id throws NumberFormatException.
     */
    private SpeckBean createSpeckBean(KitchenControlGroupBean groupBean, int refreshType) {
        SpeckBean itemBean = new SpeckBean();
        itemBean.setBusiCode(refreshType);
        itemBean.setIncludeItemName(SettingPreference.isPlayOrderName());
        itemBean.setOrderFrom(groupBean.getOrderFrom());
        itemBean.setPointCode(groupBean.getPointCode());
        itemBean.setPointId(Long.parseLong(groupBean.getPointId()));
        itemBean.setSaveFile(true);
        return itemBean;
    }

    /**
     * Each non-null group adds items according to the push's refresh type. Several branches also
     * write detail keys into cacheVoiceMap, and toDeleteSameElement checks that map, so details
     * announced by a push are not synthesized again from detailVoiceList.
     */
    private SynthesisBatchRequest createVoiceRequest(List<KitchenControlGroupBean> groupBeanList, VoiceData voiceData) {
        SynthesisBatchRequest synthesisBatchRequest = new SynthesisBatchRequest();
        int refreshType = voiceData.getRefreshType();

        List<SpeckBean> speckBeans = new ArrayList<>();

        for (KitchenControlGroupBean groupBean : groupBeanList) {
            if (groupBean != null && refreshType == 8) {
                //即起
                List<Long> isExistItem = isExistItem(voiceData.getItemIdList(), groupBean.getKitchenControlItemBeanList());
                // Type 8 uses the push's item ids that occur in the group, in push order.
                // isLocalPlayer drops ids already cached and caches new ones. With item names off,
                // the first new id ends the loop, so each group adds at most one item.
                for (Long id : isExistItem) {
                    if (isLocalPlayer(id, groupBean.getKitchenControlItemBeanList())) {
                        continue;
                    }
                    SpeckBean itemBean = createSpeckBean(groupBean, refreshType);
                    itemBean.setItemId(id);
                    speckBeans.add(itemBean);
                    //不播报菜名跳出循环
                    if (!SettingPreference.isPlayOrderName()) {
                        break;
                    }
                }
            } else if (groupBean != null && refreshType == 9 && ListUtil.isNotEmpty(voiceData.getSmallClassIdList())) {
                //小类
                filterDetailList(groupBean.getKitchenControlItemBeanList(), voiceData.getSmallClassIdList());

                // Type 9 first caches every detail whose item or class matches a listed id, then
                // adds one item per small class id.
                for (Long id : voiceData.getSmallClassIdList()) {
                    SpeckBean itemBean = createSpeckBean(groupBean, refreshType);
                    itemBean.setClassId(id);
                    speckBeans.add(itemBean);
                }

            } else if (groupBean != null && refreshType == 10 && ListUtil.isNotEmpty(voiceData.getBigClassIdList())) {
                //大类
                filterDetailList(groupBean.getKitchenControlItemBeanList(), voiceData.getBigClassIdList());

                // Type 10 works the same way for big class ids.
                for (Long id : voiceData.getBigClassIdList()) {
                    SpeckBean itemBean = createSpeckBean(groupBean, refreshType);
                    itemBean.setClassId(id);
                    speckBeans.add(itemBean);
                }
            } else if (groupBean != null && refreshType == 11) {
                //归零
                for (KitchenControlDetailBean kitchenControlDetailBean : groupBean.getKitchenControlItemBeanList()) {
                    // Type 11 caches every detail of the group whatever its priority, then adds
                    // one item for the whole point.
                    cacheVoiceMap.put(kitchenControlDetailBean.getDetailPriorityKey(), true);
                }
                SpeckBean itemBean = createSpeckBean(groupBean, refreshType);
                speckBeans.add(itemBean);
            } else if (groupBean != null && refreshType == 7 && ListUtil.isNotEmpty(voiceData.getItemIdList())) {
                //催菜号出的 挨个播
                List<Long> isExistItem = isExistItem(voiceData.getItemIdList(), groupBean.getKitchenControlItemBeanList());
                // Type 7 removes duplicate ids while keeping their order. With names off and more
                // than one match, it uses the push's first item id even when that id is not in the
                // group. Example: push [4, 9, 2] against a group holding 9 and 2 gives [4] with
                // names off and [9, 2] with names on.
                List<Long> isExistItemList = new ArrayList<>();

                if (isExistItem.size() > 1 && !SettingPreference.isPlayOrderName()) {
                    isExistItemList.add(voiceData.getItemIdList().get(0));
                } else {
                    for (Long id : isExistItem) {
                        if (!isExistItemList.contains(id)) {
                            isExistItemList.add(id);
                        }
                    }
                }

                for (Long id : isExistItemList) {
                    SpeckBean itemBean = createSpeckBean(groupBean, refreshType);
                    itemBean.setItemId(id);
                    speckBeans.add(itemBean);
                }
            } else if (groupBean != null && refreshType == 17) {
                //KDS催菜
                for (KitchenControlDetailBean kitchenControlDetailBean : groupBean.getKitchenControlItemBeanList()) {
                    // Type 17 caches all of the group's details and adds one point-level item,
                    // like type 11.
                    cacheVoiceMap.put(kitchenControlDetailBean.getDetailPriorityKey(), true);
                }
                SpeckBean itemBean = createSpeckBean(groupBean, refreshType);
                speckBeans.add(itemBean);
            } else if (groupBean != null && refreshType == 16) {
                //退菜去掉已播报的
                for (Long id : voiceData.getItemIdList()) {
                    // The chargeback cache key is the item id with "_chargeback" appended. The
                    // push ids are not checked against the group; with names on every id is sent,
                    // and with names off only the first.
                    cacheVoiceMap.put(id + "_chargeback", true);
                    SpeckBean itemBean = createSpeckBean(groupBean, refreshType);
                    itemBean.setItemId(id);
                    speckBeans.add(itemBean);
                    if (SettingPreference.isPlayOrderName()) {
                        //播报菜名语音合成是多个菜 否则只有一个菜 不播报菜名却返回多个菜的语音
                        continue;
                    }
                    //不播报菜名跳出循环
                    break;
                }
            } else if (groupBean != null && refreshType == 18) {
                //停售
                SpeckBean itemBean = createSpeckBean(groupBean, refreshType);
                // Stop-sale adds one point-level item with no item id.
                speckBeans.add(itemBean);
            } else if (groupBean != null && refreshType == 21) {
                //解除停售
                SpeckBean itemBean = createSpeckBean(groupBean, refreshType);
                // Cancelling a stop-sale likewise adds one point-level item.
                speckBeans.add(itemBean);
            } else if (voiceData.getKdsPlanId() != null && Constants.kdsData == voiceData.getKdsPlanId().longValue() && ListUtil.isNotEmpty(voiceData.getPoints())) {
                //kds语音合成带工位信息
                for (VoiceData.PointAndOrderData pointAndOrderData : voiceData.getPoints()) {
                    // Reached when no earlier branch matched, including for a null group. This
                    // branch runs once per entry of groupBeanList, so with three point ids each
                    // KDS point is added three times. Its items carry no point code and no name
                    // flag.
                    SpeckBean itemBean = new SpeckBean();
                    itemBean.setBusiCode(refreshType);
                    itemBean.setOrderFrom(pointAndOrderData.getOrderFrom());
                    itemBean.setPointId(pointAndOrderData.getPointId());
                    itemBean.setSaveFile(true);
                    speckBeans.add(itemBean);
                }
            }
        }

        // An empty data list tells getGuestSeatVoiceList to skip the request.
        synthesisBatchRequest.setDataList(speckBeans);
        return synthesisBatchRequest;
    }

    /**
     * Caches every detail whose small class, big class or item id equals any listed id. All three
     * fields are tested against the same value, so an item id that happens to equal a class id
     * also matches.
     */
    private void filterDetailList(List<KitchenControlDetailBean> detailList, List<Long> classList) {
        for (KitchenControlDetailBean detailBean : detailList) {
            for (Long classId : classList) {
                if (detailBean.getSmallClassId() == classId || detailBean.getBigClassId() == classId || detailBean.getItemId() == classId) {
                    cacheVoiceMap.put(detailBean.getDetailPriorityKey(), true);
                }
            }
        }
    }

    /**
     * From protocol 5, an at-once reminder needs ssType 1; before that, any NORMAL detail
     * qualifies once the switch is on.
     */
    private boolean getAtOnceVoiceRemind(int priorityState, int ssType) {
        if (ProtocalVersion.isBeyond5()) {
            return priorityState == FoodConstants.NORMAL && PushConstants.atOnceVoiceRemind && ssType == 1;
        } else {
            return priorityState == FoodConstants.NORMAL && PushConstants.atOnceVoiceRemind;
        }
    }

    /**
     * Produces one bean per character of the point code, naming "num_" plus that character plus
     * ".mp3". Example: "A3" gives num_A.mp3 and num_3.mp3. An empty code gives an empty list, so
     * the announcement is just the type tag and the end marker.
     */
    private List<VoiceBean> getConvertPointCode(KitchenControlGroupBean kitchenControlGroupBean) {
        List<VoiceBean> convertList = new ArrayList<>();
        if (TextUtils.isEmpty(kitchenControlGroupBean.getPointCode())) {
            return convertList;
        }

        for (char ch : kitchenControlGroupBean.getPointCode().toCharArray()) {
            convertList.add(new VoiceBean(VoiceNameParam.SpeckTag, "num_" + ch + ".mp3"));
        }

        return convertList;
    }

    /**
     * Collects the same keys that compareVoiceToCache tests, namely details at the group's
     * priority, so the two stay consistent.
     */
    private List<String> getDetailPlayedList(KitchenControlGroupBean kitchenControlGroupBean) {
        List<String> detailPlayedList = new ArrayList<>();
        List<KitchenControlDetailBean> detailBeanList = kitchenControlGroupBean.getKitchenControlItemBeanList();
        for (KitchenControlDetailBean kitchenControlDetailBean : detailBeanList) {
            if (kitchenControlDetailBean.getPriorityState() == kitchenControlGroupBean.getGroupPriorityState()) {
                detailPlayedList.add(kitchenControlDetailBean.getDetailPriorityKey());
            }
        }

        return detailPlayedList;
    }

    /**
     * Compares point ids as strings and returns the first match. It returns null when the list is
     * empty or nothing matches.
     */
    private KitchenControlGroupBean getGroupBeanByPointId(List<KitchenControlGroupBean> detailList, long pointId) {
        if (ListUtil.isNotEmpty(detailList)) {
            for (KitchenControlGroupBean groupBean : detailList) {
                if (groupBean.getPointId().equals(String.valueOf(pointId))) {
                    return groupBean;
                }
            }
        }

        return null;
    }

    /**
     * Delegates unchanged; it exists only as a second name for getPointVoiceList.
     */
    private List<VoiceBean> getPlayVoiceList(List<VoiceBean> pointVoiceList, String groupPlayType) {
        return getPointVoiceList(pointVoiceList, groupPlayType);
    }

    /**
     * Copies the digit list before adding the tag and end marker, so the list passed in is left
     * unchanged.
     */
    private List<VoiceBean> getPointVoiceList(List<VoiceBean> pointVoiceList, String groupPlayType) {
        List<VoiceBean> voiceList = new ArrayList<>(pointVoiceList);
        voiceList.add(new VoiceBean(VoiceNameParam.SpeckTag, groupPlayType));
        voiceList.add(new VoiceBean(VoiceNameParam.EndTag, "end"));
        return voiceList;
    }

    /**
     * Each of these predicates accepts one refresh type when its reminder switch is on and the
     * protocol gate passes; isVoicePlayer combines them. Type 12 additionally needs online voice
     * URLs to be enabled.
     */
    private boolean isCallUpPlayer(CyPushData cyPushData) {
        return cyPushData.getData().getRefreshType() == 12 && PushConstants.upperQiVoiceRemind && ProtocalVersion.isOnLineVoiceUrl();
    }

    /**
     * Types 8 to 11 need only the call-up switch and have no protocol gate.
     */
    private boolean isCallUpSinglePlayer(CyPushData cyPushData) {
        return (cyPushData.getData().getRefreshType() == 8 ||
                cyPushData.getData().getRefreshType() == 9 ||
                cyPushData.getData().getRefreshType() == 10 ||
                cyPushData.getData().getRefreshType() == 11) && PushConstants.callUpVoiceRemind;
    }

    private boolean isCancelStopFoodPlayer(CyPushData cyPushData) {
        //v5.2 解除停售
        return cyPushData.getData().getRefreshType() == 21 && PushConstants.stopFoodVoiceRemind
                && ProtocalVersion.isBeyond5_2();
    }

    private boolean isChargebackPlayer(CyPushData cyPushData) {
        return cyPushData.getData().getRefreshType() == 16 && PushConstants.chargebackVoiceRemind && ProtocalVersion.isBeyond6();
    }

    /**
     * Returns the push ids that occur in detailList, in push order. An id listed twice in the push
     * appears twice in the result.
     */
    private List<Long> isExistItem(List<Long> itemList, List<KitchenControlDetailBean> detailList) {
        List<Long> isExistItem = new ArrayList<>();
        for (Long itemId : itemList) {
            for (KitchenControlDetailBean detailBean : detailList) {
                if (detailBean.getItemId() == itemId) {
                    isExistItem.add(itemId);
                    break;
                }
            }
        }
        return isExistItem;
    }

    private boolean isHastenPointPlayer(CyPushData cyPushData) {
        return cyPushData.getData().getRefreshType() == 17 && PushConstants.hurryVoiceRemind && ProtocalVersion.isBeyond5_1();
    }

    private boolean isHurrySinglePlayer(CyPushData cyPushData) {
        return cyPushData.getData().getRefreshType() == 7 && PushConstants.hurryVoiceRemind && ProtocalVersion.isBeyond5();
    }


    /**
     * Finds the first detail matching the id as small class, big class or item, and checks whether
     * its priority key is already in cacheVoiceMap. An uncached key is cached as a side effect, so
     * the first call for a detail returns false and a second call returns true.
     */
    private boolean isLocalPlayer(Long id, List<KitchenControlDetailBean> detailList) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String detailPriorityKey = detailList.stream()
                    .filter(detailBean -> detailBean.getSmallClassId() == id || detailBean.getBigClassId() == id || detailBean.getItemId() == id)
                    .findFirst().get().getDetailPriorityKey();
            boolean contains = cacheVoiceMap.containsKey(detailPriorityKey);
            if (!contains) {
                cacheVoiceMap.put(detailPriorityKey, true);
            }
            return contains;
        } else {
            for (KitchenControlDetailBean detailBean : detailList) {
                if ((detailBean.getSmallClassId() == id || detailBean.getBigClassId() == id || detailBean.getItemId() == id)) {
                    String detailPriorityKey = detailBean.getDetailPriorityKey();
                    boolean contains = cacheVoiceMap.containsKey(detailPriorityKey);
                    if (!contains) {
                        cacheVoiceMap.put(detailPriorityKey, true);
                    }
                    return contains;
                }
            }
            return false;
        }
    }

    /**
     * Stop-sale is accepted from protocol 6 or 5.2 when the stop-food switch is on.
     */
    private boolean isStopFoodPlayer(CyPushData cyPushData) {
        //停售
        return cyPushData.getData().getRefreshType() == 18 && PushConstants.stopFoodVoiceRemind
                && (ProtocalVersion.isBeyond6() || ProtocalVersion.isBeyond5_2());
    }

    /**
     * A push that no predicate here accepts is routed to getVoiceList by getPushDataVoices.
     */
    private boolean isVoicePlayer(CyPushData cyPushData) {
        return isCallUpSinglePlayer(cyPushData) || isHurrySinglePlayer(cyPushData) || isHastenPointPlayer(cyPushData)
                || isChargebackPlayer(cyPushData) || isCallUpPlayer(cyPushData) || isStopFoodPlayer(cyPushData) || isCancelStopFoodPlayer(cyPushData);
    }

    /**
     * Picks the repeat count for each busi code; any code not listed is added once.
     */
    private void processPlayerUrl(List<String> speackList, int busiCode, String filePath) {
        switch (busiCode) {
            case SpeechConstants.SPEECH_START_ITEM:
            case SpeechConstants.SPEECH_START_SMALL:
            case SpeechConstants.SPEECH_START_BIG:
            case SpeechConstants.SPEECH_START_TABLE:
            case SpeechConstants.SPEECH_START_CLASS:
                processVoiceList(speackList, PushConstants.callUpVoiceRemindTimes, filePath);
                break;
            case SpeechConstants.SPEECH_UPPER:
                processVoiceList(speackList, PushConstants.upperQiVoiceRemindTimes, filePath);
                break;
            case SpeechConstants.SPEECH_AT_ONCE:
                processVoiceList(speackList, PushConstants.atOnceVoiceRemindTimes, filePath);
                break;
            case SpeechConstants.SPEECH_TWO_ADD:
                processVoiceList(speackList, PushConstants.addOrderVoiceRemindTimes, filePath);
                break;
            case SpeechConstants.SPEECH_CHARGEBACK:
                processVoiceList(speackList, PushConstants.chargebackVoiceRemindTimes, filePath);
                break;
            case SpeechConstants.SPEECH_HURRY:
            case SpeechConstants.SPEECH_HURRY_TABLE:
                processVoiceList(speackList, PushConstants.hurryVoiceRemindTimes, filePath);
                break;
            case SpeechConstants.SPEECH_STOP:
            case SpeechConstants.CANCEL_SPEECH_STOP:
                processVoiceList(speackList, PushConstants.stopFoodVoidRemindTimes, filePath);
                break;
            default:
                processVoiceList(speackList, 1, filePath);
                break;
        }
    }

    /**
     * A count of zero or less adds nothing. Each copy is connectUrl + "/cy7" + filePath with every
     * space replaced.
     */
    private void processVoiceList(List<String> speackList, int times, String filePath) {
        for (int j = 0; j < times; j++) {
            speackList.add(PushConstants.connectUrl + "/cy7" + filePath.replace(" ", "%"));
        }
    }


    // 按品项更新预警、超时循环语音的播放状态
    private void processVoiceLoopIsPlayer(List<Long> kscIds, boolean isPlayer) {
        // A null or empty id list changes nothing. Otherwise the status of each listed id is set
        // in place in both maps, and ids that are not in a map are ignored.
        if (ListUtil.isNotEmpty(kscIds)) {
            HashMap<Long, LoopVoiceBean> warningVoiceMap = VoiceLoopUtils.getInstance().warningVoiceMap;
            HashMap<Long, LoopVoiceBean> overTimeVoiceMap = VoiceLoopUtils.getInstance().overTimeVoiceMap;
            Set<Long> warningKeySet = warningVoiceMap.keySet();
            //都包含该品项 播放
            for (Long kscId : warningKeySet) {
                if (kscIds.contains(kscId)) {
                    LoopVoiceBean loopVoiceBean = warningVoiceMap.get(kscId);
                    loopVoiceBean.status = isPlayer;
                }
            }

            Set<Long> overTimeKeySet = overTimeVoiceMap.keySet();
            //都包含该品项 播放
            for (Long kscId : overTimeKeySet) {
                if (!kscIds.contains(kscId)) {
                    continue;
                }
                LoopVoiceBean loopVoiceBean = overTimeVoiceMap.get(kscId);
                loopVoiceBean.status = isPlayer;
            }
        }
    }


    /**
     * Emits one empty list and completes, so subscribers always receive a value, just as on the
     * success path.
     */
    private Observable<List<String>> revertEmptyList() {
        return Observable.create(emitter -> {
            LogWriter.getInstance().log("-----转换语音地址列表结束...-----");
            emitter.onNext(new ArrayList<>());
            emitter.onComplete();
        });
    }

    /**
     * Picks a key for each detail and keeps the detail only if that key is not yet in
     * cacheVoiceMap; the key is then recorded, so it is never synthesized twice across calls. An
     * empty input comes back as the same object, and a null input stays null.
     */
    private List<KitchenControlDetailBean> toDeleteSameElement(List<KitchenControlDetailBean> kitchenControlDetailBeans) {
        if (ListUtil.isEmpty(kitchenControlDetailBeans)) {
            return kitchenControlDetailBeans;
        }

        List<KitchenControlDetailBean> useList = new ArrayList<>();
        for (KitchenControlDetailBean detailBean : kitchenControlDetailBeans) {
            String temp;
            if (ProtocalVersion.isBeyond5()) {
                // From protocol 5, NORMAL details use the getDetailCodeStateSsType key and also
                // cache their priority key. That cached priority key blocks later requests through
                // other branches, but not this check, because the two keys are read from different
                // getters.
                if (detailBean.getPriorityState() == FoodConstants.NORMAL) {
                    //即起
                    temp = detailBean.getDetailCodeStateSsType();
                    cacheVoiceMap.put(detailBean.getDetailPriorityKey(), true);

                    if (detailBean.getSsType() == 2 && PushConstants.addOrderVoiceRemind) {
                        // Changes the caller's detail bean, so getVoiceList sends SPEECH_TWO_ADD
                        // as its busi code.
                        detailBean.setCanyinSpeckState(SpeechConstants.SPEECH_TWO_ADD);
                    }
                } else if (detailBean.getPriorityState() == FoodConstants.STOP
                        && !SettingPreference.isPlayOrderName()) {
                    //不播报菜名 去重
                    temp = detailBean.getDetailCodeState();
                    cacheVoiceMap.put(detailBean.getDetailPriorityKey(), true);
                } else {
                    // All other priorities, and STOP when names are on, use the priority key.
                    temp = detailBean.getDetailPriorityKey();
                }
            } else {
                if (detailBean.getPriorityState() == FoodConstants.NORMAL) {
                    //即起
                    temp = detailBean.getDetailCodeState();
                    // Before protocol 5, NORMAL details use the code-state key and ignore ssType.
                    cacheVoiceMap.put(detailBean.getDetailPriorityKey(), true);
                } else {
                    temp = detailBean.getDetailPriorityKey();
                }
            }


            // These overrides run after both protocol branches, so warning and overtime with names
            // off always use the code-state key.
            if (detailBean.getPriorityState() == FoodConstants.WARNING
                    && !SettingPreference.isPlayOrderName()) {
                //不播报菜名 去重
                temp = detailBean.getDetailCodeState();
            }

            if (detailBean.getPriorityState() == FoodConstants.OVERTIME && !SettingPreference.isPlayOrderName()) {
                //不播报菜名 去重
                temp = detailBean.getDetailCodeState();
            }

            // Example: two WARNING details with the same code and names off share one code-state
            // key, so the first is kept and the second dropped. With names on, each uses its own
            // priority key, and both are kept if those keys differ.
            if (!useList.contains(temp) && !cacheVoiceMap.containsKey(temp)) {
                useList.add(detailBean);
                cacheVoiceMap.put(temp, true);
            }
        }

        return useList;
    }

}
