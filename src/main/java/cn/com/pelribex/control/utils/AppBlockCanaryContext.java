package cn.com.pelribex.control.utils;

import com.github.moduth.blockcanary.BlockCanaryContext;

/**
 * BlockCanary 配置，全部使用默认值
 */
public class AppBlockCanaryContext extends BlockCanaryContext {
}
