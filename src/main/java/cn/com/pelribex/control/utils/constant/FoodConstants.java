/*
 * Integer status codes for food items. The nine values are distinct and cover 1 through 9, but
 * they are declared out of numeric order.
 */
package cn.com.pelribex.control.utils.constant;

public class FoodConstants {

    public static final int WAIT =9 ;
    public static final int SLOW_UP =7 ;
    public static final int START =6 ;
    public static final int NORMAL =5 ;
    public static final int WARNING =4 ;
    public static final int URGENT =3 ;
    public static final int HURRY =2 ;
    public static final int OVERTIME =1 ;
    public static final int STOP =8 ;

}
