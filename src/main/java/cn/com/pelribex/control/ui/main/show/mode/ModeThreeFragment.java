/*
 * Shows the infoMode3 list from the main view model as pages of ModeThreeLinearlayout views added
 * to llModeThree, and sends an "N/M" page label to the listener. Each data change regroups the
 * list into listMap, clamps the current page, redraws it and restarts the timer if auto paging is
 * on. Paging forward wraps to page 1, while paging back stops at page 1.
 */
package cn.com.pelribex.control.ui.main.show.mode;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.pelribex.control.base.AbsMainFragment;
import cn.com.pelribex.control.base.AbsMainViewModel;
import cn.com.pelribex.control.databinding.ModeThreeFragmentBinding;
import cn.com.pelribex.control.http.bean.data.Mode3Bean;
import cn.com.pelribex.control.utils.ListUtil;
import cn.com.pelribex.control.utils.LogWriter;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.Constants;
import cn.com.pelribex.control.views.ModeThreeLinearlayout;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

public class ModeThreeFragment extends AbsMainFragment<ModeThreeFragmentBinding,AbsMainViewModel> {

    /**
     * Number of pages in listMap, or 1 when the data is empty.
     */
    public int sumPageCount;
    /**
     * The 1-based page shown now, also used as the key into listMap.
     */
    public int pagePosition=1;
    private Map<Integer, Vector<Mode3Bean>> listMap;
    public StringBuilder pageText;

    private void autoPageToNext(int autoPage){
        // The old handle is disposed and cleared first so only one timer runs. With autoPage 15,
        // pages turn every 15 seconds after subscribing.
        if (autoDisposable != null) {
            autoDisposable.dispose();
            autoDisposable =null;
        }
        Observable.interval(autoPage, autoPage, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable autoDisposable) {
                        ModeThreeFragment.this.autoDisposable = autoDisposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Delivered on the main thread, so the page views can be rebuilt here.
                        startToNextPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LogWriter.getInstance().log(e.getMessage());
                        // An error ends the interval, and auto paging resumes only when
                        // autoPageToNext runs again.
                        mModel.showTip.setValue("自动翻页失败，请上传日志");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void initValues() {
        int col = SettingPreference.getMode3Col();

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), col) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }


        };
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        getMainViewModel().infoMode3.observe(this, new androidx.lifecycle.Observer<List<Mode3Bean>>() {
            @Override
            public void onChanged(List<Mode3Bean> list) {
                LogWriter.getInstance().log("ModeThreeFragment数据刷新："+new Gson().toJson(list));
                if (ListUtil.isNotEmpty(list)) {
                    // pagePosition is kept, unless the new grouping has fewer pages: then the
                    // last page is shown.
                    listMap = ListUtil.groupList(list,SettingPreference.getMode3Col());
                    sumPageCount = listMap.size();
                    pagePosition = Math.min(pagePosition, sumPageCount);
                    // If the fragment is on page 3 and the new data groups into 2 pages, page 2 is
                    // shown and the label reads 2/2.
                    processAdapter(listMap.get(pagePosition));
                }else {//空的时候
                    if(listMap!=null){
                        // The cleared map stays non-null. startToNextPage therefore still pages,
                        // finds no entry for page 1 and shows the empty view.
                        listMap.clear();
                    }
                    // Empty data still counts as one page, so the label reads 1/1.
                    sumPageCount=1;
                    pagePosition=1;
                    processAdapter(null);
                }
                // The timer restarts on every data change, so a new period begins whenever data
                // arrives.
                if(Constants.isAutoPage){
                    autoPageToNext(Constants.pageTime);
                }
                showPageText();
            }
        });


    }

    @Override
    public void onDestroy() {
        closeDisposable();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The settings are copied into Constants after super.onResume, so the data observer uses
        // these values on later changes.
        Constants.pageTime = SettingPreference.getAutoPageTime();
        Constants.isAutoPage = SettingPreference.isAutoPage();
        if(SettingPreference.isAutoPage()){
            autoPageToNext(Constants.pageTime);
        }else {
            closeDisposable();
        }
    }

    private void processAdapter(Vector<Mode3Bean> list){
        // The container is cleared with the empty view shown, and the empty view is hidden only
        // when there is at least one bean. A null list and an empty list both end at the empty
        // view.
        mBinding.llModeThree.removeAllViews();
        mBinding.includeEmpty.setVisibility(View.VISIBLE);
        if(list!=null&&list.size()>0){
            mBinding.includeEmpty.setVisibility(View.GONE);
            for (Mode3Bean mode3Bean : list) {
                mBinding.llModeThree.addView(new ModeThreeLinearlayout(getContext(),mode3Bean).getView());
            }
        }
    }

    protected void showPageText(){
        // Without a listener the label is neither built nor sent.
        if(listener!=null){
            listener.onPageTextChangeListener(showPageCount());
        }
    }

    public void startToLastPage(){
        // Paging back stops at page 1 rather than wrapping.
        if(listMap!=null&&pagePosition>1){
            pagePosition--;
            processAdapter(listMap.get(pagePosition));
            showPageText();
        }

    }

    public void startToNextPage(){
        // Before any data arrives there is no map, so the container is only cleared.
        if(listMap==null && pagePosition==1){
            mBinding.llModeThree.removeAllViews();
            return;
        }

        pagePosition++;
        // Paging past the last page wraps to page 1; with 3 pages, page 3 moves to page 1.
        if(pagePosition>sumPageCount){
            pagePosition = 1;
        }
        processAdapter(listMap.get(pagePosition));
        showPageText();
    }

    private String showPageCount() {
        // The builder is created on first use and reused after that; page 2 of 5 gives "2/5".
        if (pageText == null) {
            pageText = new StringBuilder();
        } else {
            pageText.delete(0, pageText.length());
        }
        pageText.append(pagePosition);
        pageText.append("/");
        pageText.append(sumPageCount);
        return pageText.toString();
    }

    @Override
    protected ModeThreeFragmentBinding getBinding(LayoutInflater inflater) {
        return ModeThreeFragmentBinding.inflate(inflater);
    }

    @Override
    protected AbsMainViewModel getViewModel() {
        return null;
    }
}
