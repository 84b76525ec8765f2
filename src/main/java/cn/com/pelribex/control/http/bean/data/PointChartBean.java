/*
 * Holds a point's daily production statistics: total, on-time and timed-out produce counts, a
 * timeout percentage, a serving count, an average time and a list of top-selling items. Most
 * counts are stored as int but read back as decimal Strings for display; todayProduceNum has both
 * an int getter and a String getter.
 */
package cn.com.pelribex.control.http.bean.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class PointChartBean implements Serializable {

    /**
     * todayProduceNum : 215
     * noTimeOutProduceNum : 160
     * timeOutProduceNum : 55
     * todayTimeOutStatistics : 23  (百分比)
     * salesVolumeTop3List : [{"itemName":"雪碧","saleQty":8.0},{"itemName":"农夫山泉","saleQty":32.0},{"itemName":"美年达","saleQty":18.0}]
     */

    private int todayProduceNum;
    /**
     * Nothing ties this field and timeOutProduceNum to todayProduceNum; the sample above has 160 +
     * 55 = 215, but no check enforces that sum.
     */
    private int noTimeOutProduceNum;
    private int timeOutProduceNum;
    private int todayTimeOutStatistics;
    /**
     * Holds whatever list is set, of any length, and may be null; the getter returns the same
     * list, not a copy.
     */
    private List<SalesVolumeTopBean> salesVolumeTop3List;
    private int servingNum;
    private int avgTime;

    /**
     * The setter takes an int and the getter returns its String form, e.g. setAvgTime(12) and then
     * getAvgTime() gives "12"; servingNum and both timeout counts work the same way.
     */
    public String getAvgTime() {
        return Integer.toString(avgTime);
    }

    public void setAvgTime(int avgTime) {
        this.avgTime = avgTime;
    }

    public String getServingNum() {
        return Integer.toString(servingNum);
    }

    public void setServingNum(int servingNum) {
        this.servingNum = servingNum;
    }

    public int getTodayProduceNum() {
        return todayProduceNum;
    }
    public String getTodayProduceNumStr() {
        return Integer.toString(todayProduceNum);
    }

    public void setTodayProduceNum(int todayProduceNum) {
        this.todayProduceNum = todayProduceNum;
    }

    public String getNoTimeOutProduceNum() {
        return Integer.toString(noTimeOutProduceNum);
    }

    public void setNoTimeOutProduceNum(int noTimeOutProduceNum) {
        this.noTimeOutProduceNum = noTimeOutProduceNum;
    }

    public String getTimeOutProduceNum() {
        return Integer.toString(timeOutProduceNum);
    }

    public void setTimeOutProduceNum(int timeOutProduceNum) {
        this.timeOutProduceNum = timeOutProduceNum;
    }

    public int getTodayTimeOutStatistics() {
        return todayTimeOutStatistics;
    }

    public void setTodayTimeOutStatistics(int todayTimeOutStatistics) {
        this.todayTimeOutStatistics = todayTimeOutStatistics;
    }

    public List<SalesVolumeTopBean> getSalesVolumeTop3List() {
        return salesVolumeTop3List;
    }

    public void setSalesVolumeTop3List(List<SalesVolumeTopBean> salesVolumeTop3List) {
        this.salesVolumeTop3List = salesVolumeTop3List;
    }

    /**
     * One entry of the top-selling list: item and merged names, quantity sold, and a merged size
     * id that is a Long and so can be null.
     */
    public static class SalesVolumeTopBean implements Serializable{
        /**
         * itemName : 雪碧
         * saleQty : 8.0
         */

        private String itemName;
        private String mergeItemName;
        private BigDecimal saleQty;
        private String mergeSizeName;
        private Long mergeSizeId;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public BigDecimal getSaleQty() {
            return saleQty;
        }

        /**
         * Builds a new DecimalFormat on each call with at most one fraction digit and half-even
         * rounding: 8.0 gives "8", 2.25 gives "2.2" and 2.35 gives "2.4". The separator follows
         * the default locale, and a null saleQty throws IllegalArgumentException.
         */
        public String getSaleQtyStr() {
            DecimalFormat df = new DecimalFormat("#.#");
            return df.format(saleQty);
        }

        public void setSaleQty(BigDecimal saleQty) {
            this.saleQty = saleQty;
        }

        public String getMergeItemName() {
            return mergeItemName;
        }

        public void setMergeItemName(String mergeItemName) {
            this.mergeItemName = mergeItemName;
        }

        public String getMergeSizeName() {
            return mergeSizeName;
        }

        public void setMergeSizeName(String mergeSizeName) {
            this.mergeSizeName = mergeSizeName;
        }

        public Long getMergeSizeId() {
            return mergeSizeId;
        }

        public void setMergeSizeId(Long mergeSizeId) {
            this.mergeSizeId = mergeSizeId;
        }
    }
}
