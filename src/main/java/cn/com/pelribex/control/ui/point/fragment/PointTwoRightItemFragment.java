/*
 * Shows a list in a RecyclerView laid out by AutoAnotherLineLayoutManager, split into pages, and
 * keeps a "page / total" tip in the binding. The fragment and the layout manager share state only
 * through Constants. Next and last presses write pageType and currentPage, then startToPage sets
 * isStartToPage and asks the adapter to refresh. The next layout pass reads those values to shift
 * the items, and it writes the page count back to sumColumn. processList supplies the data and
 * refreshes the tip once that first layout has run.
 */
package cn.com.pelribex.control.ui.point.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.com.pelribex.control.base.BaseBindingFragment;
import cn.com.pelribex.control.base.EmptyViewModel;
import cn.com.pelribex.control.databinding.PointTwoRightItemFragmentBinding;
import cn.com.pelribex.control.ui.point.adapter.PointTwoRightDataAdapter;
import cn.com.pelribex.control.ui.point.bean.RightSpecialBean;
import cn.com.pelribex.control.utils.AutoAnotherLineLayoutManager;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.Constants;

import java.util.List;

public class PointTwoRightItemFragment extends BaseBindingFragment<PointTwoRightItemFragmentBinding, EmptyViewModel> {
    private PointTwoRightDataAdapter rightAdapter;
    /**
     * One-based number of the page now shown. Constants.currentPage holds a different value: the
     * offset that the layout manager reads.
     */
    private int pageR = 1;

    @Override
    protected EmptyViewModel getViewModel() {
        // No view model is used, so null is returned.
        return null;
    }

    @Override
    protected PointTwoRightItemFragmentBinding getBinding(LayoutInflater inflater) {
        return PointTwoRightItemFragmentBinding.inflate(inflater);
    }

    @Override
    protected void initValues() {
        mBinding.setRvPageTips("正在计算中");
        mBinding.rvRight.setLayoutManager(new AutoAnotherLineLayoutManager());
        Constants.currentPage = pageR;
        mBinding.llLast.setOnClickListener(v -> {
            lastRight();
        });
        mBinding.llNext.setOnClickListener(v -> {
            nextRight();
        });

        // With automatic paging both buttons are hidden with INVISIBLE, which keeps their space in
        // the layout.
        if (SettingPreference.isAutoPage()) {
            pagesInVisible();
        } else {
            pagesVisible();
        }
    }

    private void pagesInVisible() {
        mBinding.llNext.setVisibility(View.INVISIBLE);
        mBinding.llLast.setVisibility(View.INVISIBLE);
    }

    private void pagesVisible() {
        mBinding.llNext.setVisibility(View.VISIBLE);
        mBinding.llLast.setVisibility(View.VISIBLE);
    }

    public void rightToOne() {
        pageR = 1;
        // Clearing the flag makes the layout manager place items with no page shift, which is page
        // 1.
        Constants.isStartToPage = false;
        if (rightAdapter != null) {
            rightAdapter.notifyDataSetChanged();
        }
    }

    public void lastRight() {
        Constants.pageType = 2;
        // Example from page 3: currentPage becomes 2, and with pageType 2 the layout manager
        // shifts by two pages minus one. The second page shows and pageR drops to 2. On page 1,
        // currentPage becomes 0, nothing moves, and the tip is still refreshed.
        Constants.currentPage = pageR - 1;
        if (Constants.currentPage >= 1) {
            startToPage();
            pageR--;
            mBinding.setRvPageTips(pageR + " / " + Constants.sumColumn);
        }
        showRightPageTips();
    }

    public void nextRight() {
        Constants.pageType = 1;
        // Past the last page the list wraps back to page 1.
        if (pageR >= Constants.sumColumn) {
            rightToOne();
        } else {
            // Example from page 2: currentPage becomes 2 and pageR becomes 3. With pageType 1 the
            // items shift up by two page heights, bringing the third page into view. Both values
            // must be set before startToPage, because the layout pass reads them.
            Constants.currentPage = pageR;
            pageR++;
            startToPage();
        }
        showRightPageTips();
    }

    public void startToPage() {
        Constants.isStartToPage = true;

        if (rightAdapter != null) {
            rightAdapter.notifyDataSetChanged();
        }
    }

    public void processList(List<RightSpecialBean> data) {
        // The adapter is made on the first data only and reused after that, so later lists just
        // replace its data.
        if (rightAdapter == null) {
            rightAdapter = new PointTwoRightDataAdapter(getContext());
            rightAdapter.setmDatas(data);
            mBinding.rvRight.setAdapter(rightAdapter);
        } else {
            rightAdapter.setmDatas(data);

        }
        //监听第一屏布局
        // The listener removes itself after the next layout, so listeners do not pile up.
        mBinding.rvRight.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.rvRight.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Runs after layout, so sumColumn already holds the page count for this data.
                mBinding.setRvPageTips(pageR + " / " + Constants.sumColumn);
            }
        });
    }

    /**
     * 点餐计算右侧分页提示信息显示
     */
    public void showRightPageTips() {
        int count = 1;
        // Until a layout has set sumColumn it is 0, and the tip shows 1 as the total, e.g. "1 /
        // 1".
        if (Constants.sumColumn != 0) {
            count = Constants.sumColumn;
        }

        mBinding.setRvPageTips(pageR + " / " + count);
    }
}
