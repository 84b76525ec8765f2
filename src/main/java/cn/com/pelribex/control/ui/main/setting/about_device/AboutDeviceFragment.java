/*
 * Fills an about-device screen with fixed company, address, phone and website text and one version
 * line. The version line joins the app build version, the dining and protocol versions stored by
 * the basic settings connection test, and the Android release. The two factory overrides give the
 * base class this screen's binding and a view model scoped to this fragment.
 */
package cn.com.pelribex.control.ui.main.setting.about_device;

import android.os.Build;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProviders;

import cn.com.pelribex.control.BuildConfig;
import cn.com.pelribex.control.base.BaseBindingFragment;
import cn.com.pelribex.control.databinding.AboutDeviceFragmentBinding;
import cn.com.pelribex.control.utils.SettingPreference;

public class AboutDeviceFragment extends BaseBindingFragment<AboutDeviceFragmentBinding,AboutDeviceViewModel>{

    @Override
    protected void initValues() {
        mBinding.aboutDeviceCompanyTv.setText("示例企业 版本所有  Copyright(C)1998-2024");
        // The four parts are joined with tab-padded vertical bars into one line. Both stored
        // versions must be non-null, because String.concat rejects a null argument.
        String verStr="APP版本：".concat(BuildConfig.VERSION_NAME)
                .concat("\t\t|\t\t餐饮版本：").concat(SettingPreference.getCyVersion())
                .concat("\t\t|\t\t协议版本：").concat(SettingPreference.getProtocolVersion())
                .concat("\t\t|\t\t安卓系统版本：".concat(Build.VERSION.RELEASE));
        mBinding.aboutDeviceVerTv.setText(verStr);

        mBinding.aboutDeviceAddressTv.setText("地址：示例路1号");
        mBinding.aboutDeviceTelTv.setText("电话：000-000-0000");
        mBinding.aboutDeviceWebsiteTv.setText("网址：http://www.company.example");
    }

    @Override
    protected AboutDeviceFragmentBinding getBinding(LayoutInflater inflater) {
        return AboutDeviceFragmentBinding.inflate(inflater);
    }

    @Override
    protected AboutDeviceViewModel getViewModel() {
        // ViewModelProviders.of(this) ties the view model to this fragment, so it lives exactly as
        // long as the fragment's own scope.
        return ViewModelProviders.of(this).get(AboutDeviceViewModel.class);
    }
}
