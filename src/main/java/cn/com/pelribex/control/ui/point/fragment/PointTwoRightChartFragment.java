/*
 * Renders a chart summary bean: count labels, a top-three dish list, an overtime progress bar and
 * a three-digit counter built from clockView (left), clockView1 (centre) and clockView2 (right).
 * processData is the entry point and relies on initValues having created the adapter. For the
 * counter, processFbq splits the day's total into digits. Each processXDigits call compares the
 * new digit with the one shown and passes processNumberAddOrSub's change amount and direction to
 * its clock view.
 */
package cn.com.pelribex.control.ui.point.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.pelribex.control.base.BaseBindingFragment;
import cn.com.pelribex.control.base.EmptyViewModel;
import cn.com.pelribex.control.databinding.PointTwoRightChartFragmentBinding;
import cn.com.pelribex.control.http.bean.data.PointChartBean;
import cn.com.pelribex.control.ui.point.adapter.DishRankingAdapter;

import com.google.gson.Gson;

public class PointTwoRightChartFragment extends BaseBindingFragment<PointTwoRightChartFragmentBinding, EmptyViewModel> {

    private DishRankingAdapter adapter;
    /**
     * These hold the scratch results of processNumberAddOrSub, which the calling digit method
     * reads right after the call. All three clocks share them, so they only hold the latest
     * comparison.
     */
    private boolean isAddOrSub = false;
    private int numChange = 0;//数字改变量

    @Override
    protected EmptyViewModel getViewModel() {
        return null;
    }

    @Override
    protected PointTwoRightChartFragmentBinding getBinding(LayoutInflater inflater) {
        return PointTwoRightChartFragmentBinding.inflate(inflater);
    }


    @Override
    protected void initValues() {

        adapter = new DishRankingAdapter(getContext());
        mBinding.rvDishRanking.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvDishRanking.setAdapter(adapter);

        mBinding.clockView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mBinding.clockView1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mBinding.clockView2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }


    public void processData(PointChartBean bean) {
        // Null updates are skipped, so the last values stay on screen.
        if (bean == null) {
            return;
        }
        Log.e("PointChartBean", new Gson().toJson(bean));

        mBinding.tvNormalCount.setText(bean.getNoTimeOutProduceNum());
        mBinding.tvOvertimeCount.setText(bean.getTimeOutProduceNum());
        mBinding.tvCallUpCount.setText(bean.getServingNum());
        mBinding.tvAverageHoursTime.setText(bean.getAvgTime());

        mBinding.tvTodayOvertimeNumber.setText(bean.getTimeOutProduceNum());
        mBinding.tvTodayNormalNumber.setText(bean.getNoTimeOutProduceNum());

        // Only the top-three sales list goes to the adapter; the other fields go straight to
        // views.
        adapter.setmDatas(bean.getSalesVolumeTop3List());

        mBinding.cpvOverTime.setProgress(bean.getTodayTimeOutStatistics());
        mBinding.tvOvertimeStatistics.setText(bean.getTodayTimeOutStatistics() + "%");


        // The total is passed as a string because the counter works digit by digit.
        processFbq(bean.getTodayProduceNumStr());


    }


    /**
     * Splits the count into right-aligned digits: "7" sets 0 0 7, "42" sets 0 4 2, "305" sets all
     * three. The string must parse as an int.
     */
    private void processFbq(String number) {
        if (processMax(number)) {
            return;
        }

        if (number.length() == 1) {

            processLeftDigits("0");
            processCenterDigits("0");
            processRightDigits(number);

        } else if (number.length() == 2) {

            processLeftDigits("0");
            processCenterDigits(number.substring(0, 1));
            processRightDigits(number.substring(1, 2));

        } else if (number.length() == 3) {

            processLeftDigits(number.substring(0, 1));
            processCenterDigits(number.substring(1, 2));
            processRightDigits(number.substring(2, 3));

        }
    }

    private boolean processMax(String number) {

        // Any total of 999 or more shows 9 9 9 through the plain setter, with no change amount or
        // direction, and skips the per-digit path.
        if (Integer.parseInt(number) >= 999) {
            mBinding.clockView2.setDayTextView("9");
            mBinding.clockView1.setDayTextView("9");
            mBinding.clockView.setDayTextView("9");
            return true;
        }
        return false;
    }

    private void processRightDigits(String number) {

        String originalNumber = mBinding.clockView2.getDayTextStr().trim();
        // An unchanged digit is left alone, so only clocks whose digit moved get a new change
        // amount and direction.
        if (!number.trim().equals(originalNumber)) {
            processNumberAddOrSub(number, originalNumber);
            mBinding.clockView2.setDayTextView(number, numChange, isAddOrSub);
        }


    }

    private void processCenterDigits(String number) {
        String originalNumber = mBinding.clockView1.getDayTextStr().trim();

        if (!number.trim().equals(originalNumber)) {
            processNumberAddOrSub(number, originalNumber);
            mBinding.clockView1.setDayTextView(number, numChange, isAddOrSub);
        }


    }

    private void processLeftDigits(String number) {

        String originalNumber = mBinding.clockView.getDayTextStr().trim();

        if (!number.trim().equals(originalNumber)) {

            processNumberAddOrSub(number, originalNumber);
            mBinding.clockView.setDayTextView(number, numChange, isAddOrSub);
        }

    }

    private void processNumberAddOrSub(String number, String originalNumber) {

        int num = Integer.parseInt(number);
        int oNum = Integer.parseInt(originalNumber);

        // Old "7" to new "3" gives numChange 4 with isAddOrSub false, and old "3" to new "7" gives
        // 4 with true. Equal digits would fall to the else branch with 0, but the callers skip
        // that case. Both strings must parse as ints.
        if (num > oNum) {

            numChange = num - oNum;//加法
            isAddOrSub = true;
        } else {
            numChange = oNum - num;//减法
            isAddOrSub = false;
        }
    }
}
