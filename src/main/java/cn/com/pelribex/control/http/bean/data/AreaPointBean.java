/*
 * Holds one area with its code, id, name, a selection flag and its list of points, as a plain data
 * holder with getters and setters.
 */
package cn.com.pelribex.control.http.bean.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取楼层对应的所有点位
 * 
 */
public class AreaPointBean {
  
  private String areaCode;//区域编码
  
  private long areaId;//区域ID
  
  private String areaName;//区域名称
  
  /**
   * Defaults to false until setAlreadySelected is called.
   */
  private boolean isAlreadySelected;
  
  /**
   * Starts as an empty list, so getPointList returns null only after setPointList has been given
   * null.
   */
  private List<OrderPointBean> pointList = new ArrayList<>();
  
  public String getAreaCode() {
    return areaCode;
  }
  
  public long getAreaId() {
    return areaId;
  }
  
  public String getAreaName() {
    return areaName;
  }
  
  public List<OrderPointBean> getPointList() {
    return pointList;
  }
  
  public boolean isAlreadySelected() {
    return isAlreadySelected;
  }
  
  public void setAlreadySelected(boolean alreadySelected) {
    isAlreadySelected = alreadySelected;
  }
  
  public void setAreaCode(String areaCode) {
    this.areaCode = areaCode;
  }
  
  public void setAreaId(long areaId) {
    this.areaId = areaId;
  }
  
  public void setAreaName(String areaName) {
    this.areaName = areaName;
  }
  
  public void setPointList(List<OrderPointBean> pointList) {
    this.pointList = pointList;
  }
}
