/*
 * Fixed integer ids, zero through four, naming binding variables; each constant is distinct.
 */
package cn.com.pelribex.control;

public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int modeIndex = 2;
    public static final int model = 3;
    public static final int rvPageTips = 4;
}
