/*
 * Base fragment for paged point screens: it lays a RecyclerView out as a snapping grid with no
 * item animations, builds a "page X of Y" label from pagePosition and sumPageCount, and pushes it
 * to a PageTextChangeListener. Like AbsMainFragment, it fetches an activity-scoped PointViewModel
 * after its own ViewModel is created and passes it in. It disposes autoDisposable when destroyed.
 * The page fields are read when showPageText runs, so they must be set before calling it.
 */
package cn.com.pelribex.control.base;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.ui.point.PageTextChangeListener;
import cn.com.pelribex.control.ui.point.PointViewModel;
import cn.com.pelribex.control.utils.constant.PushConstants;

import io.reactivex.disposables.Disposable;

public abstract class AbsPointFragment<T extends ViewDataBinding, V extends AbsPointViewModel> extends BaseBindingFragment<T,V> {
    public PageTextChangeListener pageTextChangeListener;
    public Disposable autoDisposable;
    /**
     * 第几页,默认第一页
     */
    public int pagePosition = 1;
    /**
     * 总页
     */
    public int sumPageCount;
    public int fillDataCount;
    public int lastPageDataCount;
    public int lastDataIndex;

    /**
     * 显示页码
     */
    public StringBuilder pageText;

    /**
     * 设置页码
     */
    public void setPageTextChangeListener(PageTextChangeListener pageTextChangeListener) {
        this.pageTextChangeListener = pageTextChangeListener;
    }

    /**
     * 显示页码
     */
    protected void showPageText() {
        // With no listener set, nothing happens and the text is not built.
        if (pageTextChangeListener != null) {
            pageTextChangeListener.onPageTextChangeListener(showPageCount());
        }
    }

    /**
     * 页数
     */
    private String showPageCount() {
        // One StringBuilder is reused and cleared on each call. Example: pagePosition 2 and
        // sumPageCount 5 give 第2页,共5页. A sumPageCount of 0 shows the total as 1, so the defaults
        // give 第1页,共1页.
        if (pageText == null) {
            pageText = new StringBuilder();
        } else {
            pageText.delete(0, pageText.length());
        }
        pageText.append("第");
        pageText.append(pagePosition);
        pageText.append("页,");
        pageText.append("共");
        if (sumPageCount == 0) {
            pageText.append("1");
        } else {
            pageText.append(sumPageCount);
        }
        pageText.append("页");
        return pageText.toString();
    }

    protected void closeAuPage() {
        if (autoDisposable != null) {
            autoDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops the subscription from outliving the fragment.
        closeAuPage();
    }


    /**
     * 设置列表
     */
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // Column count comes from PushConstants.colCount; the PagerSnapHelper makes scrolling
        // settle with one item snapped into place.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), PushConstants.colCount));
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        // Zero durations make adds, changes, moves and removals appear at once; this relies on
        // getItemAnimator() returning the default, non-null animator.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each item gets margin_1 on its right and bottom only, so neighbours are
                // separated by one margin.
                outRect.right = getResources().getDimensionPixelSize(R.dimen.margin_1);
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.margin_1);
            }
        });
    }

    private PointViewModel pointViewModel;

    public PointViewModel getPointViewModel() {
        return pointViewModel;
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Activity scope makes the point fragments of one activity share this PointViewModel.
        pointViewModel = ViewModelProviders.of(getActivity()).get(PointViewModel.class);
        if (mModel != null) {
            mModel.setPointViewModel(pointViewModel);
        }
    }
}
