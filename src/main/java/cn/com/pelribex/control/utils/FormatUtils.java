/*
 * Checks text for Latin letters and formats decimal numbers for display.
 */
package cn.com.pelribex.control.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatUtils {
    //判断字符串是否含有字母
    public static boolean judgeContainsStr(String str) {
        // True when at least one ASCII letter appears anywhere: "12a" gives true, "12" gives
        // false.
        String regex = ".*[a-zA-Z]+.*";
        Matcher m = Pattern.compile(regex).matcher(str);
        return m.matches();
    }

    public static String numFormat(BigDecimal num) {

        if (null == num) {
            return "0";
        }

        // Keeps at most two decimals and drops trailing zeros: 3.456 gives "3.46" and 5.00 gives
        // "5". A null number gives "0".
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(num);
    }

}
