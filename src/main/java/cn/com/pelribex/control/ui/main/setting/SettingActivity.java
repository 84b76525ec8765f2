/*
 * Hosts the settings screen. The view model's showIndex picks which of seven tab fragments fills
 * ft_group and which tab label is highlighted. settingConfigFlg, posted when the save request
 * ends, closes the screen. Back either leaves at once or first triggers saveSetting, depending on
 * SettingPreference.isServePlayerUrlFlag. RESULT_OK is set in onCreate, so the caller gets OK
 * however the screen is closed.
 */
package cn.com.pelribex.control.ui.main.setting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.BaseBindingActivity;
import cn.com.pelribex.control.databinding.SettingActivityBinding;
import cn.com.pelribex.control.ui.main.setting.about_device.AboutDeviceFragment;
import cn.com.pelribex.control.ui.main.setting.basic.BasicSettingFragment;
import cn.com.pelribex.control.ui.main.setting.change.ModeChangeFragment;
import cn.com.pelribex.control.ui.main.setting.check.ExceptionCheckFragment;
import cn.com.pelribex.control.ui.main.setting.guest.GuestBindingFragment;
import cn.com.pelribex.control.ui.main.setting.item.ItemSettingFragment;
import cn.com.pelribex.control.ui.main.setting.remind.RemindFragment;
import cn.com.pelribex.control.utils.SettingPreference;

public class SettingActivity extends BaseBindingActivity<SettingActivityBinding, SettingViewModel> {

    /**
     * These values must match the numbers SettingViewModel writes to showIndex (1 to 7). Any other
     * value leaves all tabs unselected and the current fragment in place.
     */
    public final int BASIC_INDEX = 1;
    public final int BINDING_INDEX = 2;
    public final int ITEM_INDEX = 3;
    public final int CHECK_INDEX = 4;
    public final int CHANGE_INDEX = 5;
    public final int REMIND_INDEX = 6;
    public final int ABOUT_INDEX = 7;

    @Override
    protected int getLayoutId() { return R.layout.setting_activity; }

    @Override
    protected SettingViewModel getViewModel() {
        // Scoped to this activity, so the same model and its current showIndex survive a
        // configuration change.
        return ViewModelProviders.of(this).get(SettingViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding.setModel(mModel);
        // Set before any way out (Back, the title bar, the save), since a result set after
        // finish() is never delivered.
        setResult(Activity.RESULT_OK);

        createObserve();

        // Tapping the title bar finishes directly, which bypasses onBackPressed and therefore
        // never saves.
        mBinding.rlTitle.setOnClickListener(v -> SettingActivity.this.finish());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    private void createObserve() {
        // Each value clears all highlights, highlights one tab and replaces ft_group with a new
        // fragment instance, so returning to a tab starts it afresh. The first value comes from
        // the view model's constructor calling goToBasic, so the basic tab shows on open.
        mModel.showIndex.observe(this, integer -> {
            Fragment fragment;
            setAllTabSelectedFalse();
            switch (integer){
                case BASIC_INDEX:
                    setTabIndexSelected(mBinding.tvBasic);
                    BasicSettingFragment basicFragment = new BasicSettingFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.ft_group, basicFragment, "BasicSettingFragment").commit();

                    basicFragment.setShowModelSelectedListener(showModel -> {

                    });
                    break;
                case BINDING_INDEX:
                    setTabIndexSelected(mBinding.tvBind);
                    fragment = new GuestBindingFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.ft_group, fragment, "GuestBindingFragment").commit();
                    break;
                case ITEM_INDEX:
                    setTabIndexSelected(mBinding.tvItem);
                    fragment = new ItemSettingFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.ft_group, fragment, "ItemSettingFragment").commit();
                    break;
                case CHECK_INDEX:
                    setTabIndexSelected(mBinding.tvCheck);
                    fragment = new ExceptionCheckFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.ft_group, fragment, "ExceptionCheckFragment").commit();
                    break;
                case CHANGE_INDEX:
                    setTabIndexSelected(mBinding.tvChange);
                    fragment = new ModeChangeFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.ft_group, fragment, "ModeChangeFragment").commit();
                    break;
                case REMIND_INDEX:
                    setTabIndexSelected(mBinding.tvRemind);
                    fragment = new RemindFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.ft_group, fragment, "RemindFragment").commit();
                    break;
                case ABOUT_INDEX:
                    setTabIndexSelected(mBinding.tvAboutDevice);
                    fragment = new AboutDeviceFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.ft_group, fragment, "AboutDeviceFragment").commit();
                    break;
            }

        });

        // Fires on both outcomes of saveSetting, true or false. It calls the superclass back
        // handling so the overridden onBackPressed, which would save again, is skipped.
        mModel.settingConfigFlg.observe(this, aBoolean -> {
            super.onBackPressed();
        });
    }

    /******************************************* 显示的model修改 ********************************************/
    private void setTabIndexSelected(TextView tabView){
        tabView.setSelected(true);
    }

    /**
     * Clears every tab's selected state, so only the tab set right afterwards stays highlighted.
     */
    private void setAllTabSelectedFalse(){
        mBinding.tvBasic.setSelected(false);
        mBinding.tvBind.setSelected(false);
        mBinding.tvItem.setSelected(false);
        mBinding.tvCheck.setSelected(false);
        mBinding.tvChange.setSelected(false);
        mBinding.tvRemind.setSelected(false);
        mBinding.tvAboutDevice.setSelected(false);
    }

    /**
     * 退出缓存修改
     */
    @Override
    public void onBackPressed() {

        // When the flag is off, nothing is saved and the screen closes at once. When it is on,
        // closing waits for settingConfigFlg.
        if (!SettingPreference.isServePlayerUrlFlag()){
            super.onBackPressed();
            return;
        }

        mModel.saveSetting();
    }

}
