/*
 * Shows the info list from the main view model in a column-wrapping flexbox RecyclerView and pages
 * through it by hand or on a timer. Page 1 is the whole list. Each later page is the tail of the
 * current page, starting at its last visible item, and is stored in positionMap so it can be shown
 * again. The timer handle lives in the inherited autoDisposable field.
 */
package cn.com.pelribex.control.ui.main.show.mode;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import cn.com.pelribex.control.base.AbsMainFragment;
import cn.com.pelribex.control.base.AbsMainViewModel;
import cn.com.pelribex.control.databinding.ModeOneFragmentBinding;
import cn.com.pelribex.control.http.bean.data.NewModeShowBean;
import cn.com.pelribex.control.ui.main.show.adapter.ShowOrderAdapter;
import cn.com.pelribex.control.utils.ListUtil;
import cn.com.pelribex.control.utils.LogWriter;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.Constants;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ModeOneFragment extends AbsMainFragment<ModeOneFragmentBinding, AbsMainViewModel> {

    private FlexboxLayoutManager layoutManager;
    private ShowOrderAdapter adapter;
    private StringBuilder pageText;
    private int page = 1;
    /**
     * Maps page numbers 2 and up to the list shown on that page; page 1 always uses newModeList.
     * The map is cleared when paging wraps back to page 1.
     */
    private final Map<Integer, List<Object>> positionMap = new HashMap<>();
    private final List<Object> newModeList = new ArrayList<>();

    /**
     * 设置自动翻页
     */
    private void autoPageToNext(final int pageTime) {
        LogWriter.getInstance().log("开启自动翻页" + pageTime);
        // The earlier subscription is disposed first so that only one timer runs and pages don't
        // advance twice per period.
        closeTime();
        //开启自动翻页
        Observable.interval(pageTime, pageTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::clearPageText)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable autoDisposable) {
                        ModeOneFragment.this.autoDisposable = autoDisposable;
                    }

                    @Override
                    public void onNext(Long tick) {
                        LogWriter.getInstance().log("自动翻页" + tick);
                        // Runs on the main thread because of observeOn. With pageTime 10, it fires
                        // 10, 20 and 30 seconds after subscribing.
                        manualNextPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LogWriter.getInstance().log(e.getMessage());
                        // An error ends the interval, so auto paging stays off until
                        // autoPageToNext runs again.
                        mModel.showTip.setValue("自动翻页失败，请上传日志");
                    }

                    @Override
                    public void onComplete() {
                        closeTime();
                    }
                });
    }

    private void closeAuPage() {
        if (autoDisposable != null) {
            autoDisposable.dispose();
        }
    }

    private void closeTime() {
        if (autoDisposable != null) {
            autoDisposable.dispose();
        }
    }

    @Override
    protected void initValues() {
        adapter = new ShowOrderAdapter(getActivity());
        adapter.setHasStableIds(true);
        pageText = new StringBuilder();
        getMainViewModel().info.observe(this, new androidx.lifecycle.Observer<NewModeShowBean>() {
            @Override
            public void onChanged(NewModeShowBean bean) {
                LogWriter.getInstance().log("ModeOneFragment---DataStart");
                newModeList.clear();
                // An empty list shows the empty view over an empty adapter and returns before the
                // page number or the timer are touched.
                if (ListUtil.isEmpty(bean.getList())) {
                    setAdapterList(newModeList, "InitValues");
                    mBinding.includeEmpty.setVisibility(View.VISIBLE);
                    return;
                }
                mBinding.includeEmpty.setVisibility(View.GONE);
                newModeList.addAll(bean.getList());

                // Pushed updates keep the current page. Page 1 shows the new list, and any other
                // page shows again the slice stored when that page was reached.
                if (bean.isPushService()) {
                    if (page == 1) {
                        setAdapterList(newModeList, "InitValuesService");
                    } else {
                        setAdapterList(positionMap.get(page), "InitValuesServiceMap");
                    }

                } else {
                    // Any other update starts over at page 1 and restarts the timer if it is
                    // enabled, so a full period passes before the next automatic turn.
                    page = 1;
                    showPageCount();
                    setAdapterList(newModeList, "InitValues");
                    if (Constants.isAutoPage) {
                        //自动翻页
                        autoPageToNext(Constants.pageTime);
                    }
                }


            }
        });

        mBinding.rvShow.setItemViewCacheSize(10);
        mBinding.rvShow.setDrawingCacheEnabled(true);
        mBinding.rvShow.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mBinding.rvShow.setItemAnimator(null);
        FlexboxLayoutManager manager = new RvNoBugFlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.COLUMN);
        // Column direction with wrapping fills each column top to bottom and then starts a new
        // column. findLastVisibleItemPosition counts items in that order.
        manager.setFlexWrap(FlexWrap.WRAP);
        mBinding.rvShow.setLayoutManager(manager);
        mBinding.rvShow.setAdapter(adapter);
        // Read back from the RecyclerView so manualNextPage can ask which item is last visible.
        layoutManager = (FlexboxLayoutManager) mBinding.rvShow.getLayoutManager();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setAdapterList(List<Object> list, String call) {
        LogWriter.getInstance().log("自动翻页刷新来源[" + call + "]");
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    public void manualLastPage() {
        // Going back from page 1 leaves the page at 1 and changes nothing on screen. Pages 2 and
        // up come from positionMap, so they exist only once manualNextPage has stored them.
        page--;
        if (page < 1) {
            page = 1;
            return;
        }
        showPageCount();
        if (page == 1) {
            setAdapterList(newModeList, "manualLastPage");
        } else {
            setAdapterList(positionMap.get(page), "manualLastPageMap");
        }

    }

    public void manualNextPage() {
        // positionLast indexes the list shown now, not newModeList, because later pages are
        // sublists.
        int positionLast = layoutManager.findLastVisibleItemPosition();
        // Nothing happens when page 1 already shows everything, that is, when no page is stored
        // yet and the last visible item is the last item of newModeList.
        if (positionMap.size() == 0 && page == 1 && positionLast == (newModeList.size() - 1)) {
            return;
        } else {
            //加页数
            page++;
        }
        // Once the last item of the current list is visible, paging wraps to page 1 and the stored
        // slices are dropped.
        if (positionLast >= (adapter.getItemCount() - 1)) {
            //回到第一页
            page = 1;
            setAdapterList(newModeList, "manualNextPage");
            showPageCount();
            positionMap.clear();
        } else {
            //下一页
            List<Object> subList = adapter.getData().subList(positionLast, adapter.getData().size());
            positionMap.put(page, subList);
            setAdapterList(subList, "manualNextPageMap");
            showPageCount();
        }
    }

    private void showPageCount() {
        // Reuses one builder for the label, so page 3 gives "第3页".
        pageText.delete(0, pageText.length());
        pageText.append("第");
        pageText.append(page);
        pageText.append("页");
        listener.onPageTextChangeListener(pageText.toString());
    }

    @Override
    public void onDestroyView() {
        closeDisposable();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // The settings are copied into the shared Constants fields before the timer is restarted
        // or stopped, so the data observer later reads the same values.
        Constants.pageTime = SettingPreference.getAutoPageTime();
        Constants.isAutoPage = SettingPreference.isAutoPage();
        if (Constants.isAutoPage) {
            //自动翻页
            autoPageToNext(Constants.pageTime);
        } else {
            closeAuPage();
        }
        super.onResume();
    }

    @Override
    protected ModeOneFragmentBinding getBinding(LayoutInflater inflater) {
        return ModeOneFragmentBinding.inflate(inflater);
    }

    /**
     * Used as the timer's map step: it empties pageText and passes the tick through unchanged.
     */
    public Long clearPageText(Long tick) {
        pageText.delete(0, pageText.length());
        return tick;
    }

    @Override
    protected AbsMainViewModel getViewModel() {
        return null;
    }
}
