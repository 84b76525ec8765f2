package cn.com.pelribex.control;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "cn.com.pelribex.control";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "normal";
  public static final int VERSION_CODE = 320;
  public static final String VERSION_NAME = "3.2.0";
  public static final int defalutEqu = 0;
  public static final boolean enableDebug = false;
  public static final Boolean DemoModel = false;
  public static final String[] SEQUIPMENT = {"无"};
  public static final int[] sEquipmentId = {0};
  public static final String APP_UPDATE_URL = "https://updates.example/";
  public static final String PROT = "7001";
}
