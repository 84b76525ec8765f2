/*
 * Pairs a filter position with the background and text colors used to show it; the constructor
 * sets only the index and the background.
 */
package cn.com.pelribex.control.http.bean.data;

/**
 * 下单-根据筛选的类别，对应显示的颜色
 * 
 */
public class ColorSelectedBean {
  public ColorSelectedBean(int index, int colorBg) {
    this.index = index;
    this.colorBg = colorBg;
  }
  
  private int index;//筛选的位置
  
  /**
   * Not set by the constructor, so it stays 0 until setColorText is called.
   */
  private int colorText;//文字颜色
  
  private int colorBg;//背景颜色
  
  
  public int getColorBg() {
    return colorBg;
  }
  
  public int getColorText() {
    return colorText;
  }
  
  public int getIndex() {
    return index;
  }
  
  public void setColorBg(int colorBg) {
    this.colorBg = colorBg;
  }
  
  public void setColorText(int colorText) {
    this.colorText = colorText;
  }
  
  public void setIndex(int index) {
    this.index = index;
  }
}
