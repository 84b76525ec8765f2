/*
 * Callback through which a listener receives a page index as a string.
 */
package cn.com.pelribex.control.ui.point;

public interface PageTextChangeListener {

    void onPageTextChangeListener(String index);
}
