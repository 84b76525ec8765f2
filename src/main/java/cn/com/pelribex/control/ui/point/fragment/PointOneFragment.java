/*
 * Shows the point list in a paged RecyclerView and turns its pages by hand or on a timer. The
 * pointList observer sets the inherited page fields (lastDataIndex, fillDataCount, sumPageCount,
 * lastPageDataCount) and creates the adapter on the first non-empty list. startToNextPage and
 * startToLastPage read those fields plus pagePosition to pick a scroll target. Both paging methods
 * return early while the adapter is null, so paging does nothing until a non-empty list has
 * arrived.
 */
package cn.com.pelribex.control.ui.point.fragment;

import android.view.LayoutInflater;
import android.view.View;

import cn.com.pelribex.control.base.AbsPointFragment;
import cn.com.pelribex.control.base.AbsPointViewModel;
import cn.com.pelribex.control.databinding.PointOneFragmentBinding;
import cn.com.pelribex.control.ui.point.adapter.PointDataAdapter;
import cn.com.pelribex.control.utils.ListUtil;
import cn.com.pelribex.control.utils.LogWriter;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.PushConstants;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 模式一ue
 */
public class PointOneFragment extends AbsPointFragment<PointOneFragmentBinding, AbsPointViewModel> {

    private PointDataAdapter adapter;


    @Override
    protected void initValues() {
        setupRecyclerView(mBinding.rvShow);

        getPointViewModel().pointList.observe(this, pointDataList -> {
            LogWriter.getInstance().log("PointOneFragment数据刷新--》" + new Gson().toJson(pointDataList));

            // An empty list still goes to an existing adapter so that old rows are cleared. The
            // page count is pinned to 1 so that the page text stays valid.
            if (ListUtil.isEmpty(pointDataList)) {
                mBinding.includeEmpty.setVisibility(View.VISIBLE);
                if (adapter != null) {
                    adapter.setmDatas(pointDataList);
                }

                sumPageCount = 1;
                showPageText();
                return;
            }
            mBinding.includeEmpty.setVisibility(View.GONE);

            if (ListUtil.isNotEmpty(pointDataList)) {
                lastDataIndex = pointDataList.size();//总数据量。
                fillDataCount = PushConstants.rowCount * PushConstants.colCount;//填充数据量 行列数相乘。
                // Pages are rounded up: if rowCount * colCount is 12, then 30 items give 30 / 12 =
                // 2 with remainder 6, so sumPageCount becomes 3.
                sumPageCount = pointDataList.size() / fillDataCount;//总页数 去整数
                int lastDataCount = pointDataList.size() % fillDataCount;//最后一页数据量
                if (lastDataCount > 0) {
                    sumPageCount += 1;
                }
                lastPageDataCount = pointDataList.size() - (fillDataCount * sumPageCount);//最后一页数据量
                showPageText();
            }

            // The adapter is built only once, on the first non-empty list, and later updates just
            // swap its data.
            if (adapter == null) {
                adapter = new PointDataAdapter(getContext());
                adapter.setmDatas(pointDataList);
                mBinding.rvShow.setAdapter(adapter);
            } else {
                adapter.setmDatas(pointDataList);
            }

        });

        if (SettingPreference.isAutoPage()) {
            autoPageToNext(SettingPreference.getAutoPageTime());
        } else {
            closeAuPage();
        }


    }

    public void startToLastPage() {
        if (adapter == null) {
            return;
        }
        // Does nothing on page 1. Otherwise it steps back and scrolls to the first cell of the new
        // page: moving back to page 2 with 12 cells per page scrolls to position 12.
        if (pagePosition > 1) {
            adapter.notifyDataSetChanged();
            --pagePosition;
            if (pagePosition == sumPageCount) {
                mBinding.rvShow.scrollToPosition(lastPageDataCount - 1);
            } else {
                mBinding.rvShow.scrollToPosition(pagePosition * fillDataCount - fillDataCount);
            }


            showPageText();
        }

    }

    public void startToNextPage() {
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        ++pagePosition;

        // Going past the last page wraps to page 1. Reaching the last page scrolls to the final
        // item (lastDataIndex - 1). Any other page scrolls to its last cell: page 2 with 12 cells
        // scrolls to position 23.
        if (pagePosition > sumPageCount) {
            pagePosition = 1;
            mBinding.rvShow.scrollToPosition(1);
        } else if (pagePosition == sumPageCount) {
            mBinding.rvShow.scrollToPosition(lastDataIndex - 1);
        } else {
            mBinding.rvShow.scrollToPosition(fillDataCount * pagePosition - 1);
        }

        showPageText();
    }


    @Override
    protected AbsPointViewModel getViewModel() {
        return null;
    }

    @Override
    protected PointOneFragmentBinding getBinding(LayoutInflater inflater) {
        return PointOneFragmentBinding.inflate(inflater);
    }


    /**
     * 自动计时翻页至下一页
     */

    private void autoPageToNext(int pageTime) {

        // Disposing the earlier subscription first keeps a single timer running when this method
        // is called again.
        if (autoDisposable != null) {
            autoDisposable.dispose();
            autoDisposable = null;
        }

        // The first tick comes after pageTime seconds and then every pageTime seconds. Ticks are
        // moved to the main thread because startToNextPage touches views.
        Observable.interval(pageTime, pageTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        autoDisposable = d;


                    }

                    @Override
                    public void onNext(Long integer) {
                        startToNextPage();

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LogWriter.getInstance().log(e.getMessage());
                        // An error ends the interval stream, so auto paging stops and a tip is
                        // posted through the view model.
                        mModel.showTip.setValue("自动翻页失败，请上传日志");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
