/*
 * Serializable holder of one KitchenControlGroupBean, with no accessors.
 */
package cn.com.pelribex.control.http.bean.data;

import java.io.Serializable;

/**
 * 桌台订单
 */

public class OrderMode3Bean implements Serializable {
    private KitchenControlGroupBean groupBean;
}
