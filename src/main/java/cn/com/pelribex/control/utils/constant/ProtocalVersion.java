package cn.com.pelribex.control.utils.constant;

import cn.com.pelribex.control.utils.SettingPreference;

public class ProtocalVersion {

  public static final String VERSION_10 = "1.2.3";
  public static final String VERSION_9 = "1.2.2";
  public static final String VERSION_8 = "1.2.1";
  public static final String VERSION_7 = "1.2.0";
  public static final String VERSION_7_1 = "1.2.0.1";
  public static final String VERSION_7_2 = "1.2.0.2";
  public static final String VERSION_7_3 = "1.2.0.3";
  public static final String VERSION_6 = "1.1.9";
  public static final String VERSION_5_2 = "1.1.8.1";
  public static final String VERSION_5_1 = "1.1.8";
  public static final String VERSION_5 = "1.1.7";
  public static final String VERSION_4 = "1.1.6";
  public static final String VERSION_3_2 = "1.1.5.2";
  public static final String VERSION_3_1 = "1.1.5.1";
  public static final String VERSION_3 = "1.1.5";
  public static final String VERSION_1 = "1.1.3";

  public static boolean appCheckVersion(String protocolVersion,String appProtocolVersion) {
    // True only when protocolVersion is strictly newer; equal versions give false.
    return compareVersion(protocolVersion,appProtocolVersion) > 0;
  }

  private static int compareVersion(String protocolVersion, String appProtocolVersion) {
    int[] protocolVersions = { 0, 0,0, 0};
    int[] appVersions = { 0, 0,0, 0};
    // A failed parse ends that string's loop, keeping the earlier segments: "1.x.3" → {1,0,0,0}. A
    // null string throws at split and leaves all zeros.
    try {
      String[] protocolArray = protocolVersion.split("\\.");
      for (int i = 0; i < protocolArray.length; i++) {
        if (i < 4) {
	        protocolVersions[i] = Integer.parseInt(protocolArray[i]);
	      } else {
	        break;
	      }
	    }
	  } catch (Exception e) {
	  }
	  
	  try {
      String[] appArray = appProtocolVersion.split("\\.");
      for (int i = 0; i < appArray.length; i++) {
        if (i < 4) {
          appVersions[i] = Integer.parseInt(appArray[i]);
        } else {
          break;
        }
        
      }
    } catch (Exception e) {
    }
    int sub = 0;
    for (int i = 0; i < 4; i++) {
      sub = protocolVersions[i] - appVersions[i];
      if (sub != 0) {
        return sub;
      }
    }
    return sub;
  }
  
  public static boolean isBeyond1() {
    return compareVersion(SettingPreference.getProtocolVersion(), ProtocalVersion.VERSION_1) >= 0;
  }
  
  public static boolean isBeyond10() {
		return compareVersion(SettingPreference.getProtocolVersion(), ProtocalVersion.VERSION_10) >= 0;
	}

  public static boolean isBeyond3() {
    return compareVersion(SettingPreference.getProtocolVersion(), ProtocalVersion.VERSION_3) >= 0;
  }
  
  public static boolean isBeyond3_1() {
    return compareVersion(SettingPreference.getProtocolVersion(), ProtocalVersion.VERSION_3_1) >= 0;
  }

  public static boolean isBeyond4() {
    return compareVersion(SettingPreference.getProtocolVersion(), ProtocalVersion.VERSION_4) >= 0;
  }

  public static boolean isBeyond5() {
    return compareVersion(SettingPreference.getProtocolVersion(), ProtocalVersion.VERSION_5) >= 0|| SettingPreference.getProtocolVersion().equals(VERSION_3_2);
  }

  public static boolean isBeyond5_1() {
    return compareVersion(SettingPreference.getProtocolVersion(), ProtocalVersion.VERSION_5_1) >= 0;
  }
  
  public static boolean isBeyond5_2() {
    return compareVersion(SettingPreference.getProtocolVersion(), ProtocalVersion.VERSION_5_2) >= 0;
  }
  
  public static boolean isBeyond6() {
    return compareVersion(SettingPreference.getProtocolVersion(), ProtocalVersion.VERSION_6) >= 0;
  }
  
  public static boolean isBeyond7() {
    return compareVersion(SettingPreference.getProtocolVersion(), ProtocalVersion.VERSION_7) >= 0;
  }
  
  public static boolean isBeyond7_1() {
    return compareVersion(SettingPreference.getProtocolVersion(), ProtocalVersion.VERSION_7_1) == 0;
  }
  
  public static boolean isBeyond7_2() {
    return compareVersion(SettingPreference.getProtocolVersion(), ProtocalVersion.VERSION_7_2) == 0;
  }
  public static boolean isBeyond7_3() {
    return compareVersion(SettingPreference.getProtocolVersion(), ProtocalVersion.VERSION_7_3) == 0;
  }
  
  public static boolean isBeyond8() {
    return compareVersion(SettingPreference.getProtocolVersion(), ProtocalVersion.VERSION_8) >= 0;
  }

  public static boolean isBeyond9() {
    return compareVersion(SettingPreference.getProtocolVersion(), ProtocalVersion.VERSION_9) >= 0;
  }
  
  public static boolean isOnLineVoiceUrl(){
    int result_3_1 = compareVersion(SettingPreference.getProtocolVersion(), ProtocalVersion.VERSION_3_1);
    int result_3_2 = compareVersion(SettingPreference.getProtocolVersion(), ProtocalVersion.VERSION_3_2);
    int result_4 = compareVersion(SettingPreference.getProtocolVersion(), ProtocalVersion.VERSION_4);
    return result_3_1 == 0 || result_3_2 == 0 || result_4 > 0;
  }
}
