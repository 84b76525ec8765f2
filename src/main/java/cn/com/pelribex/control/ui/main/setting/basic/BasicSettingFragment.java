/*
 * Settings screen for the server address, the display mode, the size layout, the display time,
 * auto paging and a hidden demo switch. initValues copies saved values from SettingPreference into
 * the views, installs listeners, and then observes the view model's versionChanged flag. When a
 * connection test reports a new protocol version, the same load-and-listen sequence runs again, so
 * the mode options match the server. Most widgets write straight to SettingPreference when
 * changed. Mode changes also notify the host through ShowModelSelected. Rows are shown or hidden
 * according to the mode (1 for order, 2 for point) and the auto-page checkbox.
 */
package cn.com.pelribex.control.ui.main.setting.basic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.BaseBindingFragment;
import cn.com.pelribex.control.databinding.BasicSettingBinding;
import cn.com.pelribex.control.http.normal.RequestClient;
import cn.com.pelribex.control.utils.NumberKeyboardUtil;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;
import cn.com.pelribex.control.utils.constant.PushConstants;
import cn.com.pelribex.control.views.NumberChooseDialog;

public class BasicSettingFragment extends BaseBindingFragment<BasicSettingBinding, BasicSettingViewModel> {

    int inputType;

    //演示模式开启次数
    private int demoIndex = 1;

    /**
     * Host callback for mode changes. It is called without a null check, and initModelShow can
     * force order mode while initValues runs, so it must be set before the fragment initialises.
     */
    private ShowModelSelected listener;


    //关闭软键盘
    private void closeKey() {
        // Hides the system keyboard so that only the custom number popup is used for the address.
        // The fragment must be attached for getContext to return a value.
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mBinding.etInput.getWindowToken(), 0);
    }
    private void demoShowOrHide(boolean show){
        mBinding.tvDemo.setVisibility(show?View.VISIBLE:View.GONE);
        mBinding.cbDemo.setVisibility(show?View.VISIBLE:View.GONE);
    }

    /**
     * Counts down toward the seventh tap. demoIndex starts at 1, so after the first empty-address
     * tap it is 2 and this returns 5. Once demoIndex reaches 7 it is clamped to 0 however many
     * more taps arrive.
     */
    private int getDemoTapsLeft() {
        return Math.max(7 - demoIndex, 0);
    }

    private void initListener() {
        //大小选择
        mBinding.rgGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Each size option stores a size model paired with a mode-3 row count: xlarge is 4/8,
            // large 5/10, middle 6/15 and small 7/20. initNormalData maps the size model back to a
            // button and treats anything other than 5, 6 or 7 as xlarge.
            switch (checkedId) {
                case R.id.rb_xlarge:
                    SettingPreference.setSizeModel(4);
                    SettingPreference.setMode3Row(8);
                    break;
                case R.id.rb_large:
                    SettingPreference.setSizeModel(5);
                    SettingPreference.setMode3Row(10);
                    break;
                case R.id.rb_middle:
                    SettingPreference.setSizeModel(6);
                    SettingPreference.setMode3Row(15);
                    break;
                case R.id.rb_small:
                    SettingPreference.setSizeModel(7);
                    SettingPreference.setMode3Row(20);
                    break;
                default:
                    break;
            }
        });
        //显示模式更换
        mBinding.rgModelGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Either mode choice also resets PushConstants.firstVoice to 1. The radio group's
            // visibility depends on the protocol version, so these cases only come from user taps
            // or from restored checks after a reload.
            switch (checkedId) {
                case R.id.rb_order:
                    selectedOrderModel();
                    PushConstants.firstVoice=1;
                    break;
                case R.id.rb_point:
                    selectedPointModel();
                    PushConstants.firstVoice=1;
                    break;
                default:
                    break;
            }
        });
        //显示时间选择
        mBinding.tvChoose.setOnClickListener(view -> {
            // The dialog is created with 24 and the stored show time. Its confirm listener is
            // attached after show(), which works because confirmation only arrives on a later user
            // tap. The confirmed value is saved and echoed in the label.
            NumberChooseDialog dialog = NumberChooseDialog.newInstance(24, SettingPreference.getShowTime());
            dialog.show(getFragmentManager(), "NumberChooseDialog");
            dialog.setOnConfirmListener(showTime -> {
                SettingPreference.setShowTime(showTime);
                mBinding.tvChoose.setText(String.valueOf(showTime));
            });
        });
        //指定模式下行数
        mBinding.tvRowChoose.setOnClickListener(view -> {
            // The row and column pickers below both pass 14 with their stored count and save the
            // confirmed value the same way.
            NumberChooseDialog dialog = NumberChooseDialog.newInstance(14, SettingPreference.getPointModelRowCount());
            dialog.show(getFragmentManager(), "NumberRowChooseDialog");
            dialog.setOnConfirmListener(rowCount -> {
                SettingPreference.setPointModelRowCount(rowCount);
                mBinding.tvRowChoose.setText(String.valueOf(rowCount));
            });
        });
        //指定模式下列数
        mBinding.tvColChoose.setOnClickListener(view -> {
            NumberChooseDialog dialog = NumberChooseDialog.newInstance(14, SettingPreference.getPointModelColCount());
            dialog.show(getFragmentManager(), "NumberColChooseDialog");
            dialog.setOnConfirmListener(colCount -> {

                SettingPreference.setPointModelColCount(colCount);
                mBinding.tvColChoose.setText(String.valueOf(colCount));
            });
        });
        //保存自动翻页时间
        mBinding.btnPage.setOnClickListener(view -> {
            // An empty field or a value under 3 is refused with a toast and nothing is saved. For
            // example, "2" is rejected, while "3" stores 3 seconds. A successful save also stores
            // the checkbox state, so enabling auto paging is only persisted here.
            String str = mBinding.etPageTime.getText().toString();
            if (str.isEmpty()) {
                showToast("翻页时间不能为空");
            } else {
                int pageTime = Integer.parseInt(str);
                if (pageTime < 3) {
                    showToast("翻页时间不能小于3秒");
                } else {
                    SettingPreference.setAutoPageTime(pageTime);
                    SettingPreference.setAutoPage(mBinding.cbAuto.isChecked());
                    showToast("保存翻页时间设置成功");
                }
            }
        });
        //连接测试，地址为空时计入演示模式点击次数
        mBinding.btnConnect.setOnClickListener(view -> {
            // With an empty address the tap counts toward revealing the demo switch instead of
            // testing. Otherwise the address is stored first, and only then is the base URL read
            // and given to the client, so the test goes to the new address.
            if (TextUtils.isEmpty(mBinding.etInput.getText().toString())) {
               setDemo();
            } else {
                SettingPreference.setIp(mBinding.etInput.getText().toString());
                RequestClient.getInstance().changeBaseUrl(SettingPreference.getBaseUrl());
                mModel.testConnect();
            }
        });
        //自动翻页开关
        mBinding.clSwitch.setOnClickListener(view -> {
            // Turning the switch on only reveals the page-time fields; the preference stays
            // unchanged until btnPage is pressed. Turning it off saves false at once and hides the
            // fields.
            mBinding.cbAuto.setChecked(!mBinding.cbAuto.isChecked());
            if (mBinding.cbAuto.isChecked()) {
                pageShowOrHide(true);
            } else {
                SettingPreference.setAutoPage(mBinding.cbAuto.isChecked());
                pageShowOrHide(false);
            }
        });
        //演示模式切换
        mBinding.cbDemo.setOnCheckedChangeListener((buttonView, isChecked) -> SettingPreference.setDemoMode(isChecked));
        //第三模式列数选择
        mBinding.tvMode3ColChoose.setOnClickListener(view -> {
            // The mode-3 column picker uses the three-argument form with 3 and 6 alongside the
            // stored column count.
            NumberChooseDialog dialog = NumberChooseDialog.newInstance(3,6,SettingPreference.getMode3Col());
            dialog.show(getFragmentManager(),"NumberColChooseDialog");
            dialog.setOnConfirmListener(col->{
                SettingPreference.setMode3Col(col);
                mBinding.tvMode3ColChoose.setText(String.valueOf(col));
            });
        });
    }

    private void initModelShow() {
        // Protocols beyond version 1 get the mode chooser. Older ones are forced into order mode,
        // which writes the preference and calls the host listener, and the chooser is hidden.
        if (ProtocalVersion.isBeyond1()) {
            mBinding.modelChoose.setVisibility(View.VISIBLE);
            mBinding.rgModelGroup.setVisibility(View.VISIBLE);
            mBinding.lineModel.setVisibility(View.VISIBLE);
        } else {
            selectedOrderModel();
            mBinding.modelChoose.setVisibility(View.GONE);
            mBinding.rgModelGroup.setVisibility(View.GONE);
            mBinding.lineModel.setVisibility(View.GONE);
        }
    }

    //正常加载数据
    private void initNormalData() {
        // Runs before initListener on first load, so restoring checks here fires no listener and
        // writes nothing back. setShowModelChange is therefore called directly to set row
        // visibility.
        pageShowOrHide(SettingPreference.isAutoPage());
        mBinding.etInput.setText(SettingPreference.getIp());
        mBinding.tvChoose.setText(String.valueOf(SettingPreference.getShowTime()));
        mBinding.tvColChoose.setText(String.valueOf(SettingPreference.getPointModelColCount()));
        mBinding.tvRowChoose.setText(String.valueOf(SettingPreference.getPointModelRowCount()));
        mBinding.etPageTime.setText(String.valueOf(SettingPreference.getAutoPageTime()));
        mBinding.cbAuto.setChecked(SettingPreference.isAutoPage());
        mBinding.tvMode3ColChoose.setText(String.valueOf(SettingPreference.getMode3Col()));
        // A stored mode of 1 selects order mode. Any other value, including an unset one, falls to
        // point mode.
        if (SettingPreference.getShowModelIndex() == 1) {
            mBinding.rgModelGroup.check(R.id.rb_order);
            setShowModelChange(1);
        }else {
            mBinding.rgModelGroup.check(R.id.rb_point);
            setShowModelChange(2);
        }
        if (SettingPreference.getSizeModel()==7){
            mBinding.rgGroup.check(R.id.rb_small);
        } else if (SettingPreference.getSizeModel()==6){
            mBinding.rgGroup.check(R.id.rb_middle);
        } else if (SettingPreference.getSizeModel()==5){
            mBinding.rgGroup.check(R.id.rb_large);
        } else {
            mBinding.rgGroup.check(R.id.rb_xlarge);
        }
        // A stored demo mode shows the switch at once, bypassing the tap count.
        if (SettingPreference.isDemoMode()){
            mBinding.cbDemo.setChecked(true);
            demoShowOrHide(true);
        }else {
            mBinding.cbDemo.setChecked(false);
            demoShowOrHide(false);
        }
        processMode3Style();
    }

    private void pageShowOrHide(boolean needShow) {
        mBinding.textPageTime.setVisibility(needShow ? View.VISIBLE : View.GONE);
        mBinding.etPageTime.setVisibility(needShow ? View.VISIBLE : View.GONE);
        mBinding.textPageTime2.setVisibility(needShow ? View.VISIBLE : View.GONE);
        mBinding.btnPage.setVisibility(needShow ? View.VISIBLE : View.GONE);
    }

    //第三模式的样式
    private void processMode3Style(){
        // The mode-3 column rows appear only when order mode is shown and the stored mode index is
        // 3. It reads preferences, so callers must save the new show mode first.
        if (SettingPreference.getShowModelIndex()== 1 && SettingPreference.getModeIndex()==3){
            mBinding.tvTitleMode3.setVisibility(View.VISIBLE);
            mBinding.tvMode3Num.setVisibility(View.VISIBLE);
            mBinding.tvMode3ColChoose.setVisibility(View.VISIBLE);
            mBinding.lineNumChoose.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvTitleMode3.setVisibility(View.GONE);
            mBinding.tvMode3Num.setVisibility(View.GONE);
            mBinding.tvMode3ColChoose.setVisibility(View.GONE);
        }
    }
    //选择展示为序列模式
    private void selectedOrderModel() {
        // The order here matters. The index is stored before processMode3Style reads it back, and
        // the host is told before visibility changes.
        SettingPreference.setShowModelIndex(1);
        listener.onShowModelSelectedListener(1);
        setShowModelChange(1);
        processMode3Style();
    }

    //选择展示为指定模式
    private void selectedPointModel() {
        SettingPreference.setShowModelIndex(2);
        listener.onShowModelSelectedListener(2);
        setShowModelChange(2);

        processMode3Style();
    }

    private void setDemo() {
        // demoIndex starts at 1, so the sixth empty-address tap raises it to 7 and reveals the
        // switch. Along the way the toasts read 5, 4, 3, 2, 1 and then 0. The count lives in the
        // fragment field and starts over only with a new fragment instance.
        demoIndex++;
        showToast("再按" + getDemoTapsLeft() + "次显示演示模式开关");
        if ( demoIndex >= 7) {
            demoShowOrHide(true);
        }
    }

    /**
     * A tag of 1 means order mode; the point helper below shows its view only for tag 2.
     */
    private void setOrderModelChange(View view, int tag) {
        view.setVisibility(tag == 1 ? View.VISIBLE : View.GONE);
    }

    private void setPointModelChange(View view, int tag) {
        view.setVisibility(tag == 2 ? View.VISIBLE : View.GONE);
    }

    private void setShowModelChange(int tag) {
        setOrderModelChange(mBinding.textSize, tag);
        setOrderModelChange(mBinding.rgGroup, tag);
        setOrderModelChange(mBinding.line4, tag);
        setOrderModelChange(mBinding.line5, tag);
        // A checked auto-page box forces the page-time rows visible. This method never hides them;
        // hiding is left to pageShowOrHide.
        if (mBinding.cbAuto.isChecked()) {
            mBinding.textPageTime.setVisibility(View.VISIBLE);
            mBinding.textPageTime2.setVisibility(View.VISIBLE);
            mBinding.etPageTime.setVisibility(View.VISIBLE);
            mBinding.btnPage.setVisibility(View.VISIBLE);
        }
        setPointModelChange(mBinding.tvPointNumChoose, tag);
        setPointModelChange(mBinding.tvTitleCol, tag);
        setPointModelChange(mBinding.tvTitleRow, tag);
        setPointModelChange(mBinding.tvRowChoose, tag);
        setPointModelChange(mBinding.tvColChoose, tag);
        setPointModelChange(mBinding.lineNumChoose, tag);
    }

    //弹出数字键盘
    private void showNumberBoard(EditText editText) {
        // On finish, focus moves to the connect button. A non-empty entry is then saved and tested
        // exactly as the connect button does. Dismissing the popup returns focus to the input
        // container.
        NumberKeyboardUtil numberKeyboardUtil = new NumberKeyboardUtil(getActivity(), editText);
        numberKeyboardUtil.setNumberKeyboardUtilListener(new NumberKeyboardUtil.NumberKeyboardUtilListener() {
            @Override
            public void finishClick(String str) {
                mBinding.btnConnect.requestFocus();
                if (!TextUtils.isEmpty(str)) {
                    SettingPreference.setIp(str);
                    RequestClient.getInstance().changeBaseUrl(SettingPreference.getBaseUrl());
                    mModel.testConnect();
                }
            }

            @Override
            public void popWindowDismiss() {
                mBinding.etInputLl.requestFocus();
            }
        });
        String content = editText.getText().toString();
        // Puts the cursor after the existing text so new digits append.
        if (!TextUtils.isEmpty(content)) {
            editText.setSelection(content.length());
        }
        numberKeyboardUtil.getNumberWindows().setBackgroundDrawable(new BitmapDrawable());
        numberKeyboardUtil.getNumberWindows().showAsDropDown(editText, 0, 0);
    }

    private void testConnectSuccess() {
        // The observer is bound to this fragment's lifecycle. On true, the whole screen is rebuilt
        // and the listeners are installed again, replacing the earlier ones. Then the new protocol
        // version is recorded so the next test compares against it. A false value leaves the
        // screen as it is.
        mModel.versionChanged.observe(this, change->{
           if (change){
               initModelShow();
               initNormalData();
               initListener();
               //记录当前协议版本
               PushConstants.currentProtocolVersion=SettingPreference.getProtocolVersion();
           }
        });
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initValues() {
        // The order matters. Data is loaded before the listeners exist, so restoring checks
        // doesn't write preferences. On a later reload triggered by versionChanged, the listeners
        // from this pass are still attached while initNormalData runs.
        mBinding.setModel(mModel);
        initModelShow();
        initNormalData();
        //初始化监听
        initListener();
        //监听连接测试结果
        testConnectSuccess();
        // Tapping the address container focuses the field, hides the system keyboard and opens the
        // number popup in its place.
        mBinding.etInputLl.setOnClickListener(v -> {
            mBinding.etInput.requestFocus();
            closeKey();
            showNumberBoard(mBinding.etInput);
        });
    }

    public void setShowModelSelectedListener(ShowModelSelected listener){
        this.listener=listener;
    }

    @Override
    protected BasicSettingBinding getBinding(LayoutInflater inflater) {
        return BasicSettingBinding.inflate(inflater);
    }

    @Override
    protected BasicSettingViewModel getViewModel() {
        return ViewModelProviders.of(this).get(BasicSettingViewModel.class);
    }

    /**
     * The host receives 1 for order mode or 2 for point mode, every time the choice is made,
     * including when order mode is forced by protocol version 1.
     */
    public interface ShowModelSelected{
        void onShowModelSelectedListener(int model);
    }
}
