/*
 * Works out for RecyclerView's DiffUtil how an old and a new mixed list of group and detail beans
 * differ. The constructor takes both lists once, and after that they are only read. The size
 * methods report 0 for a null list, and the other methods index the lists at positions that
 * DiffUtil takes from those sizes.
 */
package cn.com.pelribex.control.ui.main.show.adapter.mode1;

import androidx.recyclerview.widget.DiffUtil;

import cn.com.pelribex.control.http.bean.data.KitchenControlDetailBean;
import cn.com.pelribex.control.http.bean.data.KitchenControlGroupBean;

import java.util.List;

public class DiffCallShow extends DiffUtil.Callback{
    /**
     * Holds group and detail beans side by side, so each comparison checks the runtime type of
     * both entries before casting.
     */
    private List<Object> mOldList;
    private List<Object> mNewList;

    public DiffCallShow(List<Object> mOldList, List<Object> mNewList) {
        this.mOldList = mOldList;
        this.mNewList = mNewList;

    }

    @Override
    public int getOldListSize() {
        return mOldList != null?mOldList.size():0;
    }

    @Override
    public int getNewListSize() {
        return mNewList != null?mNewList.size():0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Every pair returns false, so DiffUtil matches no old item with a new one.
        return false;
    }

    /**
     * A group pair differs when the show time, sale type id or priority state differs. A detail
     * pair differs on priority state, show time, kitchen flag, item id or stop flag. Any other
     * pairing, such as a group against a detail, falls through to true.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (mOldList.get(oldItemPosition) instanceof KitchenControlGroupBean&&mNewList.get(newItemPosition) instanceof KitchenControlGroupBean){
            KitchenControlGroupBean old= (KitchenControlGroupBean) mOldList.get(oldItemPosition);
            KitchenControlGroupBean news= (KitchenControlGroupBean) mNewList.get(newItemPosition);
            if (old.getGroupShowTime()!=news.getGroupShowTime()){
                return false;
            }
            if (old.getSaleTypeId()!=news.getSaleTypeId()){
                return false;
            }
            if (old.getGroupPriorityState()!=news.getGroupPriorityState()){
                return false;
            }
        }

        if (mOldList.get(oldItemPosition) instanceof KitchenControlDetailBean && mNewList.get(newItemPosition) instanceof KitchenControlDetailBean){
            KitchenControlDetailBean old = (KitchenControlDetailBean) mOldList.get(oldItemPosition);
            KitchenControlDetailBean news = (KitchenControlDetailBean) mNewList.get(newItemPosition);
            //优先级变更
            if (old.getPriorityState()!=news.getPriorityState()){
                return false;
            }
            //加载时间
            if (old.getDetailShowTime()!=news.getDetailShowTime()){
                return false;
            }
            if (old.getKitchenFlg()!=news.getKitchenFlg()){
                return false;
            }
            if (old.getItemId()!=news.getItemId()){
                return false;
            }
            if (old.getStopFlg() != news.getStopFlg()){
                return false;
            }
        }
        return true;
    }
}
