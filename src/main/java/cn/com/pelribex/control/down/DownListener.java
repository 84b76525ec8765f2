package cn.com.pelribex.control.down;

import java.io.File;

/**
 * 下载监听
 *
 */
public interface DownListener {
  /**
   * 下载成功
   */
  void success(File file);
  
  /**
   * 下载失败
   */
  void failed(String errorMsg);
}
