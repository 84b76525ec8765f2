/*
 * Shows the point list in a grid that pages one screen at a time, with an optional right panel in
 * fl_right for a chart or a special-items list. initValues wires three view-model streams:
 * pointList drives the grid and the inherited page fields, rightSpecialList feeds
 * PointTwoRightItemFragment, and pointChart feeds PointTwoRightChartFragment. On each tick, the
 * timer in autoPageToNext advances the grid and, when that panel is enabled, the item list too.
 * Both paging methods return early until the first non-empty list has created the adapter.
 */
package cn.com.pelribex.control.ui.point.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.AbsPointFragment;
import cn.com.pelribex.control.base.AbsPointViewModel;
import cn.com.pelribex.control.databinding.PointTwoFragmentBinding;
import cn.com.pelribex.control.ui.point.adapter.PointTwoDataAdapter;
import cn.com.pelribex.control.utils.ListUtil;
import cn.com.pelribex.control.utils.LogWriter;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.PushConstants;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PointTwoFragment extends AbsPointFragment<PointTwoFragmentBinding, AbsPointViewModel> {



    private PointTwoDataAdapter adapter;

    private PointTwoRightItemFragment rightItemFragment;
    private PointTwoRightChartFragment chartFragment;


    @Override
    protected AbsPointViewModel getViewModel() {
        return null;
    }

    @Override
    protected PointTwoFragmentBinding getBinding(LayoutInflater inflater) {
        return PointTwoFragmentBinding.inflate(inflater);
    }

    /**
     * 右侧模块是否显示 右侧是否显示图表或动销商品
     */
    private boolean isShowRightBoolean() {
        // Uses the non-short-circuit OR, so both settings are read, and the panel shows if either
        // one is on.
        return SettingPreference.isShowRightSpecialItems() | SettingPreference.isShowRightChart();
    }

    @Override
    protected void initValues() {
        mBinding.flRight.setVisibility(isShowRightBoolean() ? View.VISIBLE : View.GONE);
        // The span count is colCount, the same factor used in fillDataCount, so each grid row
        // holds colCount cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), PushConstants.colCount);
        mBinding.rvShow.setLayoutManager(gridLayoutManager);// 布局
        // Flings in the grid snap to a single item position.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(mBinding.rvShow);
        // With no item animator, the notifyDataSetChanged calls made on every page turn rebind
        // rows without change animations.
        mBinding.rvShow.setItemAnimator(null);


        getPointViewModel().pointList.observe(this, pointDataList -> {
            LogWriter.getInstance().log("ModeOneFragment---DataStart");
            // An empty list shows the empty view, pins the page count to 1 and still clears an
            // existing adapter.
            if (ListUtil.isEmpty(pointDataList)) {
                mBinding.includeEmpty.setVisibility(View.VISIBLE);
                sumPageCount = 1;
                showPageText();
                if (adapter != null) {
                    adapter.setmDatas(pointDataList);
                }
                return;
            }
            mBinding.includeEmpty.setVisibility(View.GONE);

            if (ListUtil.isNotEmpty(pointDataList)) {
                lastDataIndex = pointDataList.size();//总数据量。
                fillDataCount = PushConstants.rowCount * PushConstants.colCount;//填充数据量 行列数相乘。
                // Pages are rounded up: with 8 cells per page, 25 items give 25 / 8 = 3 with
                // remainder 1, so there are 4 pages.
                sumPageCount = pointDataList.size() / fillDataCount;//总页数 去整数
                int lastDataCount = pointDataList.size() % fillDataCount;//最后一页数据量
                if (lastDataCount > 0) {
                    sumPageCount += 1;
                }

                lastPageDataCount = pointDataList.size() - (fillDataCount * sumPageCount);//最后一页数据量

                showPageText();
            }


            if (adapter == null) {
                adapter = new PointTwoDataAdapter(getContext());
                adapter.setmDatas(pointDataList);
                mBinding.rvShow.setAdapter(adapter);
            } else {
                adapter.setmDatas(pointDataList);
            }
        });

        // Items are processed before the chart. When both settings are on, both fragments replace
        // into fl_right, and the chart's transaction, committed second, is the one left in the
        // container.
        processRightItems();
        processRightChart();

        if (SettingPreference.isAutoPage()) {
            autoPageToNext(SettingPreference.getAutoPageTime());
        } else {
            closeAuPage();
        }


    }

    /**
     * 处理右侧图表
     */
    private void processRightChart() {
        // The fragment instance is created once and reused. Chart updates arrive through the
        // observer, and processData ignores null values.
        if (SettingPreference.isShowRightChart()) {
            if (chartFragment == null) {
                chartFragment = new PointTwoRightChartFragment();
            }
            getPointViewModel().pointChart.observe(this, pointChartBean -> {
                //图表相关
                chartFragment.processData(pointChartBean);
            });

            // replace removes whatever fl_right holds before adding the chart, which is tagged
            // with its class's simple name.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_right, chartFragment, PointTwoRightChartFragment.class.getSimpleName())
                    .commit();
        }

    }

    /**
     * 处理右侧动销商品
     */
    private void processRightItems() {
        if (SettingPreference.isShowRightSpecialItems()) {
            if (rightItemFragment == null) {
                rightItemFragment = new PointTwoRightItemFragment();
            }
            // Each list update goes straight to the item fragment, which is created just above, so
            // the field is set before any update arrives.
            getPointViewModel().rightSpecialList.observe(this, rightSpecialBeans -> {
                //右侧动销商品
                rightItemFragment.processList(rightSpecialBeans);
            });

            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_right, rightItemFragment, PointTwoRightItemFragment.class.getSimpleName())
                    .commit();
        }
    }

    public void startToLastPage() {
        if (adapter == null) {
            return;
        }
        // Backs up one page and scrolls to its first cell: going from page 3 to page 2 with 8
        // cells scrolls to position 8. On page 1 nothing happens.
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

        // Wraps to page 1 after the last page. Otherwise it scrolls to the last item of the target
        // page: page 2 with 8 cells scrolls to 15, and the final page scrolls to lastDataIndex -
        // 1.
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




    /**
     * 自动计时翻页至下一页
     */

    private void autoPageToNext(int pageTime) {

        // Cancels any earlier timer so that repeat calls don't stack ticks.
        if (autoDisposable != null) {
            autoDisposable.dispose();
            autoDisposable = null;
        }

        // Ticks every pageTime seconds, starting after one interval, and delivers them on the main
        // thread.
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

                        // The item list advances in step with the grid, but only when its setting
                        // is on and its fragment exists.
                        if (SettingPreference.isShowRightSpecialItems() && rightItemFragment != null) {
                            rightItemFragment.nextRight();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LogWriter.getInstance().log(e.getMessage());
                        // onError ends the interval stream, so auto paging stays off until
                        // autoPageToNext runs again, and the tip is posted through mModel.
                        mModel.showTip.setValue("自动翻页失败，请上传日志");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
