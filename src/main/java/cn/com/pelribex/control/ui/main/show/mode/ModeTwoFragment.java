/*
 * Shows two overtime lists side by side, each fed by its own LiveData on the main view model.
 * overtime1 fills the left grid through ModeLeftAdapter, and overtime2 fills the right grid
 * through ModeRightAdapter. Each side switches its own empty view, and the headings are refreshed
 * from the overtime settings on every resume.
 */
package cn.com.pelribex.control.ui.main.show.mode;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.pelribex.control.base.AbsMainFragment;
import cn.com.pelribex.control.base.AbsMainViewModel;
import cn.com.pelribex.control.databinding.ModeTwoFragmentBinding;
import cn.com.pelribex.control.http.bean.data.KitchenControlDetailBean;
import cn.com.pelribex.control.ui.main.show.adapter.mode2.ModeLeftAdapter;
import cn.com.pelribex.control.ui.main.show.adapter.mode2.ModeRightAdapter;
import cn.com.pelribex.control.utils.ListUtil;
import cn.com.pelribex.control.utils.SettingPreference;

import java.util.List;

public class ModeTwoFragment extends AbsMainFragment<ModeTwoFragmentBinding, AbsMainViewModel> {

    /**
     * Created once in initValues and reused for every update, so each side keeps its own text
     * colour.
     */
    private ModeLeftAdapter modeLeftAdapter;
    private ModeRightAdapter modeRightAdapter;
    @Override
    protected void initValues() {
        modeLeftAdapter = new ModeLeftAdapter(getActivity());
        modeRightAdapter = new ModeRightAdapter(getActivity());
        getMainViewModel().overtime1.observe(this, new Observer<List<KitchenControlDetailBean>>() {
            @Override
            public void onChanged(List<KitchenControlDetailBean> list) {
                // An empty list shows the left empty view and empties the adapter.
                if (ListUtil.isEmpty(list)) {
                    mBinding.includeEmptyLeft.setVisibility(View.VISIBLE);
                    // The empty case only hands the list to the adapter and leaves the
                    // RecyclerView's layout manager and adapter as they were.
                    modeLeftAdapter.setmDatas(list);
                }else{
                    mBinding.includeEmptyLeft.setVisibility(View.GONE);
                    modeLeftAdapter.setmDatas(list);
                    // Each non-empty change sets a new two-column GridLayoutManager and attaches
                    // the adapter again.
                    mBinding.rvOvertime1.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    mBinding.rvOvertime1.setAdapter(modeLeftAdapter);
                }
            }
        });
        getMainViewModel().overtime2.observe(this, new Observer<List<KitchenControlDetailBean>>() {
            @Override
            public void onChanged(List<KitchenControlDetailBean> list) {
                // An empty list shows the right empty view and empties the adapter.
                if (ListUtil.isEmpty(list)) {
                    mBinding.includeEmptyRight.setVisibility(View.VISIBLE);
                    modeRightAdapter.setmDatas(list);
                }else{
                    mBinding.includeEmptyRight.setVisibility(View.GONE);
                    modeRightAdapter.setmDatas(list);
                    // As on the left side, a new two-column grid and the adapter are set on each
                    // non-empty update.
                    mBinding.rvOvertime2.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    mBinding.rvOvertime2.setAdapter(modeRightAdapter);
                }

            }
        });
    }

    @Override
    public void onResume() {
        // The headings read "超过N分钟" ("over N minutes"), with N taken from the left and right
        // overtime settings. They are set on every resume, before super.onResume.
        mBinding.tvOvertime1.setText("超过"+SettingPreference.getLeftOvertime()+"分钟");
        mBinding.tvOvertime2.setText("超过"+SettingPreference.getRightOvertime()+"分钟");
        super.onResume();
    }

    @Override
    protected ModeTwoFragmentBinding getBinding(LayoutInflater inflater) {
        return ModeTwoFragmentBinding.inflate(inflater);
    }

    @Override
    protected AbsMainViewModel getViewModel() {
        return null;
    }
}
