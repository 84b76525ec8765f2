/*
 * Lays out RecyclerView items in one vertical stack at x 0 and splits it into pages one view
 * height tall. An item that would cross the bottom of a page is pushed to the top of the next one.
 * The page count goes into Constants.sumColumn. When Constants.isStartToPage is set, every item
 * shifts up by currentPage page heights, or by one page less when pageType is not 1, so the page
 * chosen by the fragment fills the view.
 */
package cn.com.pelribex.control.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.pelribex.control.utils.constant.Constants;

public class AutoAnotherLineLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // 指定child的MeasureSpec
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        // The running height limit. It grows by getHeight() at every page break.
        int heightLimit = getHeight();
        // Space left below the last placed item on the current page. At a page break it is added
        // to lastHeight so the overflowing item starts at the page top.
        int lasLineHeight = 0;
        // lastHeight is the running bottom of the stack across all pages, including the padding
        // added at breaks.
        int curItemHeight, lastHeight = 0;
        int totleLine = 1;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            // 需要进行测量
            measureChildWithMargins(view, 0, 0);

            int curItemWidth = getDecoratedMeasuredWidth(view);
            curItemHeight = getDecoratedMeasuredHeight(view);

            int mCurrentPage = Constants.currentPage;
            lastHeight += curItemHeight;
            // Example: height 100, items 40 high. Items 0 and 1 end at 40 and 80, leaving 20. Item
            // 2 would reach 120, so 20 is added and it sits at 100 to 140, the top of page 2.
            if (lastHeight <= heightLimit) {
                if (Constants.isStartToPage) {
                    if (Constants.pageType == 1) {
                        // With currentPage 1, an item at 100 to 140 moves to 0 to 40, the top of
                        // the view.
                        layoutDecorated(view,
                                0, (lastHeight - curItemHeight) - getHeight() * mCurrentPage,
                                curItemWidth, lastHeight - getHeight() * mCurrentPage);
                    } else {
                        layoutDecorated(view,
                                0, (lastHeight - curItemHeight) - getHeight() * mCurrentPage + getHeight(),
                                curItemWidth, lastHeight - getHeight() * mCurrentPage + getHeight());
                    }
                } else {
                    layoutDecorated(view,
                            0, (lastHeight - curItemHeight),
                            curItemWidth, lastHeight);
                }
                lasLineHeight = heightLimit - lastHeight;
            } else {
                //换行
                totleLine++;
                // When no space was recorded, the item's own height is used as the padding.
                if (lasLineHeight == 0) {
                    lasLineHeight = curItemHeight;
                }
                lastHeight = lastHeight + lasLineHeight;
                if (Constants.isStartToPage) {
                    if (Constants.pageType == 1) {
                        layoutDecorated(view,
                                0, (lastHeight - curItemHeight) - getHeight() * mCurrentPage,
                                curItemWidth, lastHeight - getHeight() * mCurrentPage);
                    } else {
                        layoutDecorated(view,
                                0, getHeight() + ((lastHeight - curItemHeight) - getHeight() * mCurrentPage),
                                curItemWidth, lastHeight - getHeight() * mCurrentPage + getHeight());
                    }
                } else {
                    layoutDecorated(view,
                            0, (lastHeight - curItemHeight),
                            curItemWidth, lastHeight);
                }
                heightLimit += getHeight();//限制高度也需要考虑偏移
            }
        }
        // The page count, which the fragment reads for its "page / total" tip.
        Constants.sumColumn = totleLine;

    }
}
