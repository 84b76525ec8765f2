/*
 * Lays out RecyclerView items top to bottom in columns. Whenever the next item would pass the
 * view's height, a new column starts to the right of the previous one. Each pass measures and
 * places every item from position 0, counts the columns and stores that count in
 * Constants.sumColumn. When Constants.isStartToPage is set, every item moves left by currentPage
 * view widths plus 4 pixels per page. A pageType other than 1 moves it back right by one width.
 */
package cn.com.pelribex.control.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.pelribex.control.utils.constant.Constants;

public class AutoAnotherColumnLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // 指定child的MeasureSpec
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass rebuilds from scratch: all views go to scrap and are fetched again, so no
        // scrolling state is kept.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();

        int height = getHeight();
        int width = getWidth();
        int usedHeight = 0;
        // curLeft is the x of the current column, and maxColumnWidth is the widest item in it,
        // which sets where the next column starts.
        int curColumnCount = 1, maxColumnWidth = 0, curLeft = 0;

        for (int i = 0; i < count; i++) {
            try {
                View view = recycler.getViewForPosition(i);
                addView(view);
                // 需要进行测量
                measureChildWithMargins(view, 0, 0);

                // 这里需要知道Item的宽高
                int curItemWidth = getDecoratedMeasuredWidth(view);
                int curItemHeight = getDecoratedMeasuredHeight(view);

                // Read for each item from shared state written by the paging code, so that state
                // must be set before the layout is requested.
                int curPage = Constants.currentPage;

                usedHeight += curItemHeight;

                //在一列未填满的情况下，继续加Item
                if (usedHeight <= height) {
                    if (Constants.isStartToPage) {
                        // Example: width 400 and curPage 2 give a shift of 800 + 8 = 808 pixels to
                        // the left.
                        int pageOffset = width * curPage;
                        if (Constants.pageType == 1) {
                            layoutDecorated(view, curLeft - (pageOffset + curPage * 4),
                                    usedHeight - curItemHeight,
                                    curLeft - (pageOffset + curPage * 4) + curItemWidth,
                                    usedHeight);
                        } else {
                            layoutDecorated(view, curLeft - (curPage * 4 + pageOffset) + width,
                                    usedHeight - curItemHeight,
                                    curLeft - (pageOffset + curPage * 4) + curItemWidth + width,
                                    usedHeight);
                        }
                    } else {
                        layoutDecorated(view, curLeft,
                                usedHeight - curItemHeight,
                                curLeft + curItemWidth,
                                usedHeight);
                    }

                    maxColumnWidth = Math.max(maxColumnWidth, curItemWidth);
                } else {
                    //换列
                    curColumnCount++;
                    // A zero width here means the first item alone already overflowed the height,
                    // so its own width is used as the column width.
                    if (maxColumnWidth == 0) {
                        maxColumnWidth = curItemWidth;
                    }
                    // Example: height 100, items 60 high and 80 wide. Item 0 sits at y 0 to 60.
                    // Item 1 would reach 120, so it starts column 2 at x 80, y 0.
                    curLeft = curLeft + maxColumnWidth;
                    //摆放
                    if (Constants.isStartToPage) {
                        int pageOffset = width * curPage;
                        if (Constants.pageType == 1) {
                            layoutDecorated(view, curLeft - (curPage * 4 + pageOffset),
                                    0,
                                    curLeft - (pageOffset + curPage * 4) + curItemWidth,
                                    curItemHeight);
                        } else {
                            layoutDecorated(view, curLeft - (curPage * 4 + pageOffset) + width,
                                    0,
                                    curLeft - (pageOffset + curPage * 4) + curItemWidth + width,
                                    curItemHeight);
                        }
                    } else {
                        layoutDecorated(view, curLeft,
                                0,
                                curLeft + curItemWidth,
                                curItemHeight);
                    }
                    // The new column starts with this item, so its width and height seed the
                    // column's running values.
                    maxColumnWidth = curItemWidth;
                    usedHeight = curItemHeight;
                }
            } catch (IndexOutOfBoundsException e) {
                // Stops early if the recycler has no view for a position, and the column count so
                // far is kept.
                break;
            }
        }
        Constants.sumColumn = curColumnCount;
    }
}
