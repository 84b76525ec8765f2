/*
 * Computes a page count from shared constants and formats numbers to at most two decimal places.
 */
package cn.com.pelribex.control.utils;

import cn.com.pelribex.control.utils.constant.Constants;

import java.text.DecimalFormat;

/**
 * 最大页数
 */
public class MathUtils {
    public static int countSumPage() {
        int textMode = Constants.currentTextMode;
        int pageCount = 0;
        // Ceiling division: with 25 columns and a textMode of 10, aCount is 2 and bCount is 5, so
        // the result is 3 pages. A textMode of 0 throws ArithmeticException.
        int aCount = Constants.sumColumn / textMode;
        int bCount = Constants.sumColumn % textMode;
        if (bCount != 0) {
            pageCount = aCount + 1;
        } else {
            pageCount = aCount;
        }
        return pageCount;

    }

    /**
     * 两位小数
     */
    public static String orderQty(float flo) {
        // The "#" pattern drops trailing zeros, so 1.10 prints as 1.1 and 2.0 as 2. Rounding uses
        // DecimalFormat's default half-even mode.
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(flo);//自动保留两位小数  输出：1.1
    }

    /**
     * 两位小数
     */
    public static String orderQtyD(Double flo) {
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(flo);//自动保留两位小数  输出：1.1
    }

}
