/*
 * Gives each kind of spoken kitchen announcement a fixed int code. The codes run from 5 to 22 and
 * skip 15 and 19.
 */
package cn.com.pelribex.control.utils.constant;

/**
 *
 * 语音播放常量
 */
public class SpeechConstants {
    public static final int SPEECH_WARNING = 5;//预警

    public static final int SPEECH_OVERTIME = 6;//超时

    public static final int SPEECH_HURRY = 7;//催单

    public static final int SPEECH_START_ITEM = 8;//开启菜品

    public static final int SPEECH_START_SMALL = 9;//开启小份

    public static final int SPEECH_START_BIG = 10;//开启大份

    public static final int SPEECH_START_TABLE = 11;//开启档口

    public static final int SPEECH_UPPER = 12;//挂起

    public static final int SPEECH_AT_ONCE = 13;//马上

    public static final int SPEECH_TWO_ADD = 14;//两加

    /**
     * The code jumps from 14 to 16 here, so 15 is unused.
     */
    public static final int SPEECH_CHARGEBACK = 16;//退菜

    /**
     * Shares its comment with SPEECH_HURRY, but the code is 17 rather than 7, so the two constants
     * stay separate.
     */
    public static final int SPEECH_HURRY_TABLE = 17;//催单

    public static final int SPEECH_STOP = 18;//停业

    public static final int SPEECH_KITCHEN_NOTICE = 20;//重要通知

    public static final int CANCEL_SPEECH_STOP = 21;//撤销停业

    public static final int SPEECH_START_CLASS = 22;//开启班台
}
