/*
 * A settings screen for order reminders that loads every option from SettingPreference into its
 * views and writes each change straight back. initValues is the only entry point and runs the init
 * helpers in a fixed order: mode-based visibility first, then click and check listeners together
 * with the restored checkbox and radio states, then stored numbers and colour swatches, then
 * per-row visibility, and last the protocol-version checks that can hide rows the earlier steps
 * showed. Number pickers and colour pickers are dialogs whose confirm callbacks save the chosen
 * value and update the matching text or swatch. Visibility helpers read CheckBox.isChecked() at
 * call time, so they must run after the boxes are restored.
 */
package cn.com.pelribex.control.ui.main.setting.remind;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProviders;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.BaseBindingFragment;
import cn.com.pelribex.control.databinding.RemindFragmentBinding;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;
import cn.com.pelribex.control.utils.constant.PushConstants;
import cn.com.pelribex.control.utils.voice.VoiceLoopUtils;
import cn.com.pelribex.control.views.NumberChooseDialog;

/**
 * Bound to RemindFragmentBinding for its views and RemindViewModel through BaseBindingFragment;
 * all state lives in SettingPreference, PushConstants and the bound views, not in fields of this
 * class.
 */
public class RemindFragment extends BaseBindingFragment<RemindFragmentBinding, RemindViewModel> {

    @Override
    protected RemindViewModel getViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it is kept across
        // configuration changes of this screen only.
        return ViewModelProviders.of(this).get(RemindViewModel.class);
    }

    @Override
    protected RemindFragmentBinding getBinding(LayoutInflater inflater) {
        // Inflated without a parent; BaseBindingFragment is the one that uses this binding as the
        // fragment's view.
        return RemindFragmentBinding.inflate(inflater);
    }

    /**
     * Shows the custom method color area when enabled, hides it otherwise.
     */
    private void dealCustomMethodColorVis(boolean check) {
        // The swatch background is read from PushConstants.orderMethodColorRecourse every time the
        // area is shown, not from whatever the swatch held before it was hidden.
        if (check){
            mBinding.clMethodColor.setVisibility(View.VISIBLE);
            mBinding.tvColorMethod.setBackgroundResource(PushConstants.orderMethodColorRecourse.getColorBg());
        }else {
            // Because initCheckBoxValue runs after initModeChangeViewHideOrShow, this call sets
            // clMethodColor's visibility at start-up and replaces the show-model-index rule
            // applied there.
            mBinding.clMethodColor.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    private void initCheckBoxValue() {
        mBinding.cbStart.setChecked(SettingPreference.getIsUseStartVoice());
        mBinding.cbStart.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Setting the same state again does not re-enter this listener, because CompoundButton
            // only notifies when the checked state actually changes.
            mBinding.cbStart.setChecked(isChecked);
            // The helper reads cbStart.isChecked(), which already holds the new value here, so the
            // broadcast count row follows the toggle at once.
            setTextStartHideOrShow();
            SettingPreference.setUseStartVoice(isChecked);
        });
        mBinding.cbAtOnce.setChecked(SettingPreference.getIsUseAtOnceVoice());
        mBinding.cbAtOnce.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.cbAtOnce.setChecked(isChecked);
            setTextAtOnceHideOrShow();
            SettingPreference.setUseAtOnceVoice(isChecked);
        });
        mBinding.cbOvertime.setChecked(SettingPreference.getIsUseOvertimeVoice());
        mBinding.cbOvertime.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.cbOvertime.setChecked(isChecked);
            setTextOvertimeHideOrShow();
            SettingPreference.setUseOvertimeVoice(isChecked);
            // Both the overtime box and its loop box call overTimeClear after saving, so the voice
            // loop helper is told of every change to either flag.
            VoiceLoopUtils.getInstance().overTimeClear();
        });
        mBinding.cbOvertimeLoop.setChecked(SettingPreference.getIsUserOverTimeVoiceLoop());
        mBinding.cbOvertimeLoop.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.cbOvertimeLoop.setChecked(isChecked);
            // The loop box only changes the inner time and count views; the row container itself
            // follows cbOvertime, see setTextOverTimeLoopHideOrShow.
            setTextOverTimeLoopHideOrShow();
            SettingPreference.setUserOverTimeVoiceLoop(isChecked);
            VoiceLoopUtils.getInstance().overTimeClear();
        });
        mBinding.cbWarning.setChecked(SettingPreference.getIsUseWarningVoice());
        mBinding.cbWarning.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.cbWarning.setChecked(isChecked);
            setTextWarningHideOrShow();
            SettingPreference.setUseWarningVoice(isChecked);
            // As with overtime, the warning box and its loop box both call waringClear after
            // saving their flag.
            VoiceLoopUtils.getInstance().waringClear();
        });
        mBinding.cbWarningLoop.setChecked(SettingPreference.getIsUserWarningVoiceLoop());
        mBinding.cbWarningLoop.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.cbWarningLoop.setChecked(isChecked);
            setTextWarningLoopHideOrShow();
            SettingPreference.setUserWarningVoiceLoop(isChecked);
            VoiceLoopUtils.getInstance().waringClear();
        });
        mBinding.cbHurry.setChecked(SettingPreference.getIsUseHurryVoice());
        mBinding.cbHurry.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.cbHurry.setChecked(isChecked);
            setTextHurryHideOrShow();
            SettingPreference.setUseHurryVoice(isChecked);
        });
        // cbPlayName has no dependent row, so its listener only saves the flag.
        mBinding.cbPlayName.setChecked(SettingPreference.isPlayOrderName());
        mBinding.cbPlayName.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.cbPlayName.setChecked(isChecked);
            SettingPreference.setPlayOrderName(isChecked);
        });

        mBinding.cbChat.setChecked(SettingPreference.IsUseChat());
        mBinding.cbChat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.cbChat.setChecked(isChecked);
            // This listener shows groupTextSetting whenever chat is turned on, whatever the show
            // model index is; at start-up initModeChangeViewHideOrShow also requires show model
            // index 2.
            mBinding.groupTextSetting.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            SettingPreference.setUseChat(isChecked);
        });
        mBinding.cbAddOrder.setChecked(SettingPreference.getIsAddOrderVoice());
        mBinding.cbAddOrder.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.cbAddOrder.setChecked(isChecked);
            setTextAddOrderOrShow();
            SettingPreference.setAddOrderVoice(isChecked);

        });
        mBinding.cbUpperQi.setChecked(SettingPreference.getIsUpperQiVoice());
        mBinding.cbUpperQi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.cbUpperQi.setChecked(isChecked);
            setTextUpperQiOrShow();
            SettingPreference.setUpperQiVoice(isChecked);
        });

        mBinding.cbChargeback.setChecked(SettingPreference.getIsChargebackVoice());
        mBinding.cbChargeback.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            mBinding.cbChargeback.setChecked(isChecked);
            setTextChargebackOrShow();
            SettingPreference.setChargebackVoice(isChecked);
        }));

        mBinding.cbStopFood.setChecked(SettingPreference.getIsStopFoodVoice());
        mBinding.cbStopFood.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.cbStopFood.setChecked(isChecked);
            setTextStopFoodOrShow();
            SettingPreference.setStopFoodVoice(isChecked);
        });

        // Read once so the method-colour area and the checkbox start from the same stored value;
        // the area is set before the listener exists, so nothing is written back.
        boolean methodColorCustom = SettingPreference.isCustomMethodColor();
        dealCustomMethodColorVis(methodColorCustom);
        mBinding.cbMethodColor.setChecked(methodColorCustom);
        mBinding.cbMethodColor.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.cbMethodColor.setChecked(isChecked);
            dealCustomMethodColorVis(isChecked);
            SettingPreference.setCustomMethodColor(isChecked);
        });

        // Unlike the checkboxes, this listener is attached before the stored size is restored, so
        // the check() call below fires it and saves the size again.
        mBinding.rgGroupSize.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_large:
                    SettingPreference.setSizeChat(PushConstants.CHAT_TEXTSIZE_70);
                    break;
                case R.id.rb_middle:
                    SettingPreference.setSizeChat(PushConstants.CHAT_TEXTSIZE_60);
                    break;
                case R.id.rb_small:
                    SettingPreference.setSizeChat(PushConstants.CHAT_TEXTSIZE_50);
                    break;
            }
        });
        float sizeChat = SettingPreference.getSizeChat();
        // Exact float comparison: the stored size must equal a constant exactly. Any other value,
        // for example one never saved, falls to rb_large, and the listener then saves
        // CHAT_TEXTSIZE_70 in its place.
        if (sizeChat == PushConstants.CHAT_TEXTSIZE_50) {
            mBinding.rgGroupSize.check(R.id.rb_small);
        } else if (sizeChat == PushConstants.CHAT_TEXTSIZE_60) {
            mBinding.rgGroupSize.check(R.id.rb_middle);
        } else {
            mBinding.rgGroupSize.check(R.id.rb_large);
        }

        // chat position: 1 = top, 0 = center, -1 = bottom
        mBinding.rgGroupPosition.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_top:
                    SettingPreference.setPositionChat(1);
                    break;
                case R.id.rb_center:
                    SettingPreference.setPositionChat(0);
                    break;
                case R.id.rb_bottom:
                    SettingPreference.setPositionChat(-1);
                    break;
            }
        });
        // Restored after the listener is attached, so the chosen button's value is saved again. A
        // stored 5, for example, takes the else branch, checks rb_bottom and saves -1.
        int positionChat = SettingPreference.getPositionChat();
        if (positionChat == 1) {
            mBinding.rgGroupPosition.check(R.id.rb_top);
        } else if (positionChat == 0) {
            mBinding.rgGroupPosition.check(R.id.rb_center);
        } else {
            mBinding.rgGroupPosition.check(R.id.rb_bottom);
        }
        //设置订单状态颜色
        mBinding.rgOrderGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_order_default: // 订单状态栏显示风格
                    SettingPreference.setOrderDisplayStatus(1);
                    orderColorHiddenOrShow();
                    break;
                case R.id.rb_order_custom: // 订单状态库区分颜色
                    SettingPreference.setOrderDisplayStatus(2);
                    orderColorHiddenOrShow();
                    break;
            }
        });
    }

    /**
     * Two different preferences drive this: getShowModelIndex picks between two colour layouts,
     * getModeIndex decides whether the order-display choice exists. For show model 1, clColorOrder
     * and clMethodColor show while clColor and groupPoint are gone; for any other value it is the
     * reverse. groupTextSetting also needs show model 2 and chat enabled.
     */
    private void initModeChangeViewHideOrShow() {
        mBinding.clColorOrder.setVisibility(SettingPreference.getShowModelIndex() == 1 ? View.VISIBLE : View.GONE);
        mBinding.clMethodColor.setVisibility(SettingPreference.getShowModelIndex() == 1 ? View.VISIBLE : View.GONE);
        mBinding.clColor.setVisibility(modeAreaShow(SettingPreference.getShowModelIndex()));
        mBinding.groupPoint.setVisibility(modeAreaShow(SettingPreference.getShowModelIndex()));
        mBinding.groupTextSetting.setVisibility(SettingPreference.getShowModelIndex() == 2 && SettingPreference.IsUseChat() ? View.VISIBLE : View.GONE);
        mBinding.rgOrderGroup.setVisibility(SettingPreference.getModeIndex() == 3 ? View.GONE : View.VISIBLE);
        // The divider is read back from the visibility just set, so it is shown exactly when mode
        // index is not 3.
        if (mBinding.rgOrderGroup.getVisibility() == View.VISIBLE) {
            mBinding.viewMethodColor.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewMethodColor.setVisibility(View.GONE);
        }
    }

    /**
     * Fills every colour swatch from the static colour resources in PushConstants and every count
     * text from SettingPreference; the pickers and their listeners later change both the text and
     * the preference together.
     */
    private void initNormalData() {
        mBinding.tvColorNotStart.setBackgroundResource(PushConstants.notStartColorRecourse.getColorBg());
        mBinding.tvColorStart.setBackgroundResource(PushConstants.startColorRecourse.getColorBg());
        mBinding.tvColorAllStart.setBackgroundResource(PushConstants.allStartColorRecourse.getColorBg());
        mBinding.tvColorOvertime.setBackgroundResource(PushConstants.overtimeColorRecourse.getColorBg());
        mBinding.tvColorEarlyWarning.setBackgroundResource(PushConstants.earlyWarningColorRecourse.getColorBg());
        mBinding.tvStartChoose.setText(String.valueOf(SettingPreference.getStartVoiceTimes()));
        mBinding.tvOvertimeChoose.setText(String.valueOf(SettingPreference.getOvertimeVoiceTimes()));
        mBinding.tvOvertimeLoopTimeChoose.setText(String.valueOf(SettingPreference.getOvertimeVoiceLoopTimes()));
        mBinding.tvOvertimeLoopCountChoose.setText(String.valueOf(SettingPreference.getOvertimeVoiceLoopCount()));
        mBinding.tvWarningChoose.setText(String.valueOf(SettingPreference.getWarningVoiceTimes()));
        mBinding.tvWarningLoopTimeChoose.setText(String.valueOf(SettingPreference.getWarningVoiceLoopTimes()));
        mBinding.tvWarningLoopCountChoose.setText(String.valueOf(SettingPreference.getWarningVoiceLoopCount()));
        mBinding.tvHurryChoose.setText(String.valueOf(SettingPreference.getHurryVoiceTimes()));
        mBinding.tvAtOnceChoose.setText(String.valueOf(SettingPreference.getAtOnceVoiceTimes()));
        mBinding.tvAddOrderChoose.setText(String.valueOf(SettingPreference.getAddOrderTimes()));
        mBinding.tvUpperQiChoose.setText(String.valueOf(SettingPreference.getUpperQiTimes()));
        mBinding.tvChargebackChoose.setText(String.valueOf(SettingPreference.getChargebackTimes()));
        mBinding.tvStopFoodChoose.setText(String.valueOf(SettingPreference.getStopFoodTimes()));

        mBinding.tvOvertimeColorOrder.setBackgroundResource(PushConstants.orderOvertimeColorRecourse.getColorBg());
        mBinding.tvHurryColorOrder.setBackgroundResource(PushConstants.orderHurryColorRecourse.getColorBg());
        mBinding.tvUrgentColorOrder.setBackgroundResource(PushConstants.orderUrgentColorRecourse.getColorBg());
        mBinding.tvEarlyWarningColorOrder.setBackgroundResource(PushConstants.orderEarlyWaringColorRecourse.getColorBg());
        mBinding.tvStartColorOrder.setBackgroundResource(PushConstants.orderStartColorRecourse.getColorBg());
        mBinding.tvSlowStartColorOrder.setBackgroundResource(PushConstants.orderSlowStartColorRecourse.getColorBg());
        mBinding.tvStopFoodOrderColor.setBackgroundResource(PushConstants.orderStopFoodColorRecourse.getColorBg());
        mBinding.tvWaitColorOrder.setBackgroundResource(PushConstants.orderWaitColorRecourse.getColorBg());
    }

    /**
     * Each count text opens a NumberChooseDialog seeded with its current stored value; the
     * loop-time pickers pass 5 as the first argument where the others pass 3. On confirm, the
     * value is saved first and then shown, so the text always matches what was stored.
     */
    private void initTextViewChooseValue() {
        mBinding.tvStartChoose.setOnClickListener(v -> {
            NumberChooseDialog dialog = NumberChooseDialog.newInstance(3, SettingPreference.getStartVoiceTimes());
            dialog.show(getFragmentManager(), "NumberChooseDialog1");
            // DialogFragment.show only commits a fragment transaction, so the confirm listener set
            // just after it is in place before the user can choose.
            dialog.setOnConfirmListener(selected -> {
                SettingPreference.setStartVoiceTimes(selected);
                mBinding.tvStartChoose.setText(String.valueOf(selected));
            });
        });
        mBinding.tvAtOnceChoose.setOnClickListener(v -> {
            NumberChooseDialog dialog = NumberChooseDialog.newInstance(3, SettingPreference.getAtOnceVoiceTimes());
            dialog.show(getFragmentManager(), "NumberChooseDialog5");
            dialog.setOnConfirmListener(selected -> {
                SettingPreference.setAtOnceVoiceTimes(selected);
                mBinding.tvAtOnceChoose.setText(String.valueOf(selected));
            });
        });
        mBinding.tvOvertimeChoose.setOnClickListener(v -> {
            NumberChooseDialog dialog = NumberChooseDialog.newInstance(3, SettingPreference.getOvertimeVoiceTimes());
            dialog.show(getFragmentManager(), "NumberChooseDialog2");
            dialog.setOnConfirmListener(selected -> {
                SettingPreference.setOvertimeVoiceTimes(selected);
                mBinding.tvOvertimeChoose.setText(String.valueOf(selected));
            });
        });

        mBinding.tvOvertimeLoopTimeChoose.setOnClickListener(v -> {
            NumberChooseDialog dialog = NumberChooseDialog.newInstance(5, SettingPreference.getOvertimeVoiceLoopTimes());
            dialog.show(getFragmentManager(), "NumberChooseDialog2");
            dialog.setOnConfirmListener(selected -> {
                SettingPreference.setOvertimeVoiceLoopTimes(selected);
                mBinding.tvOvertimeLoopTimeChoose.setText(String.valueOf(selected));
            });
        });
        mBinding.tvOvertimeLoopCountChoose.setOnClickListener(v -> {
            NumberChooseDialog dialog = NumberChooseDialog.newInstance(3, SettingPreference.getOvertimeVoiceLoopCount());
            dialog.show(getFragmentManager(), "NumberChooseDialog2");
            dialog.setOnConfirmListener(selected -> {
                SettingPreference.setOvertimeVoiceLoopCount(selected);
                mBinding.tvOvertimeLoopCountChoose.setText(String.valueOf(selected));
            });
        });

        mBinding.tvWarningChoose.setOnClickListener(v -> {
            NumberChooseDialog dialog = NumberChooseDialog.newInstance(3, SettingPreference.getWarningVoiceTimes());
            dialog.show(getFragmentManager(), "NumberChooseDialog");
            dialog.setOnConfirmListener(selected -> {
                SettingPreference.setWarningVoiceTimes(selected);
                mBinding.tvWarningChoose.setText(String.valueOf(selected));
            });
        });
        mBinding.tvWarningLoopTimeChoose.setOnClickListener(v -> {
            NumberChooseDialog dialog = NumberChooseDialog.newInstance(5, SettingPreference.getWarningVoiceLoopTimes());
            dialog.show(getFragmentManager(), "NumberChooseDialog2");
            dialog.setOnConfirmListener(selected -> {
                SettingPreference.setWarningVoiceLoopTimes(selected);
                mBinding.tvWarningLoopTimeChoose.setText(String.valueOf(selected));
            });
        });
        mBinding.tvWarningLoopCountChoose.setOnClickListener(v -> {
            NumberChooseDialog dialog = NumberChooseDialog.newInstance(3, SettingPreference.getWarningVoiceLoopCount());
            dialog.show(getFragmentManager(), "NumberChooseDialog2");
            dialog.setOnConfirmListener(selected -> {
                SettingPreference.setWarningVoiceLoopCount(selected);
                mBinding.tvWarningLoopCountChoose.setText(String.valueOf(selected));
            });
        });


        mBinding.tvHurryChoose.setOnClickListener(v -> {
            NumberChooseDialog dialog = NumberChooseDialog.newInstance(3, SettingPreference.getHurryVoiceTimes());
            dialog.show(getFragmentManager(), "NumberChooseDialog3");
            dialog.setOnConfirmListener(selected -> {
                SettingPreference.setHurryVoiceTimes(selected);
                mBinding.tvHurryChoose.setText(String.valueOf(selected));
            });
        });

        mBinding.tvAddOrderChoose.setOnClickListener(v -> {
            NumberChooseDialog dialog = NumberChooseDialog.newInstance(3, SettingPreference.getAddOrderTimes());
            dialog.show(getFragmentManager(), "NumberChooseDialog7");
            dialog.setOnConfirmListener(selected -> {
                SettingPreference.setAddOrderTimes(selected);
                mBinding.tvAddOrderChoose.setText(String.valueOf(selected));
            });
        });
        mBinding.tvUpperQiChoose.setOnClickListener(v -> {
            NumberChooseDialog dialog = NumberChooseDialog.newInstance(3, SettingPreference.getUpperQiTimes());
            dialog.show(getFragmentManager(), "NumberChooseDialog8");
            dialog.setOnConfirmListener(selected -> {
                SettingPreference.setUpperQiTimes(selected);
                mBinding.tvUpperQiChoose.setText(String.valueOf(selected));
            });
        });
        mBinding.tvChargebackChoose.setOnClickListener(v -> {
            NumberChooseDialog dialog = NumberChooseDialog.newInstance(3, SettingPreference.getChargebackTimes());
            dialog.show(getFragmentManager(), "NumberChooseDialog8");
            dialog.setOnConfirmListener(selected -> {
                SettingPreference.setChargebackTimes(selected);
                mBinding.tvChargebackChoose.setText(String.valueOf(selected));
            });
        });

        mBinding.tvStopFoodChoose.setOnClickListener(v -> {
            NumberChooseDialog dialog = NumberChooseDialog.newInstance(3, SettingPreference.getStopFoodTimes());
            dialog.show(getFragmentManager(), "NumberChooseDialog8");
            dialog.setOnConfirmListener(selected -> {
                SettingPreference.setStopFoodTimes(selected);
                mBinding.tvStopFoodChoose.setText(String.valueOf(selected));
            });
        });
        //设置颜色
        mBinding.llNotStart.setOnClickListener(v -> {
            processColorSelected(v.getId());
        });
        mBinding.llStart.setOnClickListener(v -> {
            processColorSelected(v.getId());
        });
        mBinding.llAllStart.setOnClickListener(v -> {
            processColorSelected(v.getId());
        });
        mBinding.llOvertime.setOnClickListener(v -> {
            processColorSelected(v.getId());
        });
        mBinding.llEarlyWarning.setOnClickListener(v -> {
            processColorSelected(v.getId());
        });
        mBinding.llOvertimeOrder.setOnClickListener(v -> {
            processColorSelected(v.getId());
        });
        mBinding.llHurryOrder.setOnClickListener(v -> {
            processColorSelected(v.getId());
        });
        mBinding.llUrgentOrder.setOnClickListener(v -> {
            processColorSelected(v.getId());
        });
        mBinding.llEarlyWarningOrder.setOnClickListener(v -> {
            processColorSelected(v.getId());
        });
        mBinding.llStartOrder.setOnClickListener(v -> {
            processColorSelected(v.getId());
        });
        mBinding.llSlowStartOrder.setOnClickListener(v -> {
            processColorSelected(v.getId());
        });
        mBinding.llStopFoodOrder.setOnClickListener(v -> {
            processColorSelected(v.getId());
        });
        mBinding.llWaitOrder.setOnClickListener(v -> {
            processColorSelected(v.getId());
        });
        mBinding.llMethod.setOnClickListener(v -> {
            processColorSelected(v.getId());
        });
    }

    /**
     * Status 1 hides the eight per-status order colour rows and any other status shows them. Mode
     * index 3 forces status 2, so in that mode the rows stay visible whatever is stored. llMethod
     * is not touched here.
     */
    private void orderColorHiddenOrShow() {
        int orderColorStatus = SettingPreference.getOrderDisplayStatus();
        if (SettingPreference.getModeIndex() == 3) {
            orderColorStatus = 2;
        }
        // For example, stored status 1 with mode index 2 hides all eight rows, and the same status
        // with mode index 3 shows them.
        mBinding.llOvertimeOrder.setVisibility(orderColorStatus == 1 ? View.GONE : View.VISIBLE);
        mBinding.llHurryOrder.setVisibility(orderColorStatus == 1 ? View.GONE : View.VISIBLE);
        mBinding.llUrgentOrder.setVisibility(orderColorStatus == 1 ? View.GONE : View.VISIBLE);
        mBinding.llEarlyWarningOrder.setVisibility(orderColorStatus == 1 ? View.GONE : View.VISIBLE);
        mBinding.llStartOrder.setVisibility(orderColorStatus == 1 ? View.GONE : View.VISIBLE);
        mBinding.llSlowStartOrder.setVisibility(orderColorStatus == 1 ? View.GONE : View.VISIBLE);
        mBinding.llStopFoodOrder.setVisibility(orderColorStatus == 1 ? View.GONE : View.VISIBLE);
        mBinding.llWaitOrder.setVisibility(orderColorStatus == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Each setText helper toggles the count label, picker text and companion text of one reminder;
     * unchecked uses INVISIBLE, not GONE, so the row keeps its width and the layout does not
     * shift.
     */
    private void setTextAddOrderOrShow() {
        mBinding.tvBroadcast7.setVisibility(cbAreaShow(mBinding.cbAddOrder));
        mBinding.tvAddOrderChoose.setVisibility(cbAreaShow(mBinding.cbAddOrder));
        mBinding.tvBian7.setVisibility(cbAreaShow(mBinding.cbAddOrder));
    }

    private void setTextAtOnceHideOrShow() {
        mBinding.tvBroadcast5.setVisibility(cbAreaShow(mBinding.cbAtOnce));
        mBinding.tvAtOnceChoose.setVisibility(cbAreaShow(mBinding.cbAtOnce));
        mBinding.tvBian5.setVisibility(cbAreaShow(mBinding.cbAtOnce));
    }

    private void setTextChargebackOrShow() {
        mBinding.tvBroadcast9.setVisibility(cbAreaShow(mBinding.cbChargeback));
        mBinding.tvChargebackChoose.setVisibility(cbAreaShow(mBinding.cbChargeback));
        mBinding.tvBian9.setVisibility(cbAreaShow(mBinding.cbChargeback));
    }

    private void setTextHurryHideOrShow() {
        mBinding.tvBroadcast3.setVisibility(cbAreaShow(mBinding.cbHurry));
        mBinding.tvHurryChoose.setVisibility(cbAreaShow(mBinding.cbHurry));
        mBinding.tvBian3.setVisibility(cbAreaShow(mBinding.cbHurry));
    }

    /**
     * Two levels: the llOvertimeLoop container needs cbOvertime checked, while its inner views
     * need cbOvertimeLoop checked; all of them also need ProtocalVersion.isBeyond8(). With
     * overtime on, loop off and isBeyond8 true, the row shows but its time and count views are
     * invisible.
     */
    private void setTextOverTimeLoopHideOrShow() {
        mBinding.llOvertimeLoop.setVisibility(cbAreaShow(mBinding.cbOvertime, ProtocalVersion.isBeyond8()));
        mBinding.tvSpace1.setVisibility(cbAreaShow(mBinding.cbOvertimeLoop, ProtocalVersion.isBeyond8()));
        mBinding.tvOvertimeLoopTimeChoose.setVisibility(cbAreaShow(mBinding.cbOvertimeLoop, ProtocalVersion.isBeyond8()));
        mBinding.tvOvertimeLoopBranch.setVisibility(cbAreaShow(mBinding.cbOvertimeLoop, ProtocalVersion.isBeyond8()));
        mBinding.tvLoop1.setVisibility(cbAreaShow(mBinding.cbOvertimeLoop, ProtocalVersion.isBeyond8()));
        mBinding.tvOvertimeLoopCountChoose.setVisibility(cbAreaShow(mBinding.cbOvertimeLoop, ProtocalVersion.isBeyond8()));
        mBinding.tvOvertimeLoopCount.setVisibility(cbAreaShow(mBinding.cbOvertimeLoop, ProtocalVersion.isBeyond8()));
    }

    private void setTextOvertimeHideOrShow() {
        mBinding.tvBroadcast2.setVisibility(cbAreaShow(mBinding.cbOvertime));
        mBinding.tvOvertimeChoose.setVisibility(cbAreaShow(mBinding.cbOvertime));
        mBinding.tvBian2.setVisibility(cbAreaShow(mBinding.cbOvertime));
        // Called last because the loop container depends on cbOvertime, so turning overtime off
        // must also hide the loop row.
        setTextOverTimeLoopHideOrShow();
    }

    private void setTextStartHideOrShow() {
        mBinding.tvBroadcast1.setVisibility(cbAreaShow(mBinding.cbStart));
        mBinding.tvStartChoose.setVisibility(cbAreaShow(mBinding.cbStart));
        mBinding.tvBian1.setVisibility(cbAreaShow(mBinding.cbStart));
    }

    private void setTextStopFoodOrShow() {
        mBinding.tvBroadcast10.setVisibility(cbAreaShow(mBinding.cbStopFood));
        mBinding.tvStopFoodChoose.setVisibility(cbAreaShow(mBinding.cbStopFood));
        mBinding.tvBian10.setVisibility(cbAreaShow(mBinding.cbStopFood));
    }

    private void setTextUpperQiOrShow() {
        mBinding.tvBroadcast8.setVisibility(cbAreaShow(mBinding.cbUpperQi));
        mBinding.tvUpperQiChoose.setVisibility(cbAreaShow(mBinding.cbUpperQi));
        mBinding.tvBian8.setVisibility(cbAreaShow(mBinding.cbUpperQi));
    }

    private void setTextWarningHideOrShow() {
        mBinding.tvBroadcast4.setVisibility(cbAreaShow(mBinding.cbWarning));
        mBinding.tvWarningChoose.setVisibility(cbAreaShow(mBinding.cbWarning));
        mBinding.tvBian4.setVisibility(cbAreaShow(mBinding.cbWarning));
        // Same two-level rule as overtime: turning the warning box off hides the warning loop row
        // as well.
        setTextWarningLoopHideOrShow();
    }

    private void setTextWarningLoopHideOrShow() {
        mBinding.llWarningLoop.setVisibility(cbAreaShow(mBinding.cbWarning, ProtocalVersion.isBeyond8()));
        mBinding.tvSpace2.setVisibility(cbAreaShow(mBinding.cbWarningLoop, ProtocalVersion.isBeyond8()));
        mBinding.tvWarningLoopTimeChoose.setVisibility(cbAreaShow(mBinding.cbWarningLoop, ProtocalVersion.isBeyond8()));
        mBinding.tvWarningLoopBranch.setVisibility(cbAreaShow(mBinding.cbWarningLoop, ProtocalVersion.isBeyond8()));
        mBinding.tvLoop2.setVisibility(cbAreaShow(mBinding.cbWarningLoop, ProtocalVersion.isBeyond8()));
        mBinding.tvWarningLoopCountChoose.setVisibility(cbAreaShow(mBinding.cbWarningLoop, ProtocalVersion.isBeyond8()));
        mBinding.tvWarningLoopCount.setVisibility(cbAreaShow(mBinding.cbWarningLoop, ProtocalVersion.isBeyond8()));
    }

    @Override
    protected void initValues() {
        initModeChangeViewHideOrShow();

        initTextViewChooseValue();
        initCheckBoxValue();
        initNormalData();
        setTextStartHideOrShow();
        setTextOvertimeHideOrShow();
        setTextWarningHideOrShow();
        setTextHurryHideOrShow();
        setTextUpperQiOrShow();
        setTextChargebackOrShow();
        setTextStopFoodOrShow();
        // Without the online voice URL, the play-name box and the whole at-once row are hidden;
        // otherwise the at-once row follows its checkbox.
        if (ProtocalVersion.isOnLineVoiceUrl()) {
            setTextAtOnceHideOrShow();
        } else {
            mBinding.cbPlayName.setVisibility(View.GONE);
            mBinding.cbAtOnce.setVisibility(View.GONE);
            mBinding.tvAtOnceChoose.setVisibility(View.GONE);
            mBinding.tvBroadcast5.setVisibility(View.GONE);
            mBinding.tvBian5.setVisibility(View.GONE);
        }
        // Below this version the at-once box gets a different label and the add-order row is
        // hidden whatever is stored; otherwise the add-order row follows its checkbox.
        if (!ProtocalVersion.isBeyond5()) {
            mBinding.cbAtOnce.setText(R.string.at_once_order_remind_one);
            mBinding.cbAddOrder.setVisibility(View.GONE);
            mBinding.tvBroadcast7.setVisibility(View.GONE);
            mBinding.tvAddOrderChoose.setVisibility(View.GONE);
            mBinding.tvBian7.setVisibility(View.GONE);
        } else {
            mBinding.cbAtOnce.setText(R.string.at_once_order_remind);
            mBinding.cbAddOrder.setVisibility(View.VISIBLE);
            setTextAddOrderOrShow();
        }
        // Run directly so the rows are correct even if check() below leaves the selection
        // unchanged and fires no listener. When the selection does change, the listener saves the
        // same status again, except that a stored value other than 1 is saved as 2.
        orderColorHiddenOrShow();
        int orderDisplayStatus = SettingPreference.getOrderDisplayStatus();
        if (orderDisplayStatus == 1) {
            mBinding.rgOrderGroup.check(R.id.rb_order_default);
        } else {
            mBinding.rgOrderGroup.check(R.id.rb_order_custom);
        }
        // As with add-order, below the version the box and its companion text are hidden whatever
        // the stored flag; otherwise the text follows setTextStopFoodOrShow.
        if (ProtocalVersion.isBeyond5_2()) {
            mBinding.cbStopFood.setVisibility(View.VISIBLE);
        } else {
            mBinding.cbStopFood.setVisibility(View.GONE);
            mBinding.tvBroadcast10.setVisibility(View.GONE);
            mBinding.tvStopFoodChoose.setVisibility(View.GONE);
            mBinding.tvBian10.setVisibility(View.GONE);
        }

        // Overrides setTextChargebackOrShow, already run above: below this version the box and its
        // companion texts are hidden even when the stored flag is on.
        if (ProtocalVersion.isBeyond6()) {
            mBinding.cbChargeback.setVisibility(View.VISIBLE);
        } else {
            mBinding.cbChargeback.setVisibility(View.GONE);
            mBinding.tvBroadcast9.setVisibility(View.GONE);
            mBinding.tvChargebackChoose.setVisibility(View.GONE);
            mBinding.tvBian9.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    protected void processColorSelected(int viewId) {
        ColorSelectedDialog colorSelectedDialog = new ColorSelectedDialog();
        colorSelectedDialog.show(getFragmentManager(),"ColorSelectedDialog");
        colorSelectedDialog.setOnColorSelectedListener(colorSelected -> {
            switch (viewId) {
                case R.id.ll_not_start:
                    // The swatch is updated before the choice is saved; both use the same colour
                    // object, so the screen shows exactly what was stored.
                    mBinding.tvColorNotStart.setBackgroundResource(colorSelected.getColorBg());
                    SettingPreference.setNotStartColorRecourse(colorSelected);
                    break;
                case R.id.ll_start:
                    mBinding.tvColorStart.setBackgroundResource(colorSelected.getColorBg());
                    SettingPreference.setStartColorRecourse(colorSelected);
                    break;
                case R.id.ll_all_start:
                    mBinding.tvColorAllStart.setBackgroundResource(colorSelected.getColorBg());
                    SettingPreference.setAllStartColorRecourse(colorSelected);
                    break;
                case R.id.ll_overtime:
                    mBinding.tvColorOvertime.setBackgroundResource(colorSelected.getColorBg());
                    SettingPreference.setOvertimeColorRecourse(colorSelected);
                    break;
                case R.id.ll_early_warning:
                    mBinding.tvColorEarlyWarning.setBackgroundResource(colorSelected.getColorBg());
                    SettingPreference.setEarlyWarningColorRecourse(colorSelected);
                    break;
                case R.id.ll_overtime_order:
                    mBinding.tvOvertimeColorOrder.setBackgroundResource(colorSelected.getColorBg());
                    SettingPreference.setOrderOvertimeColorRecourse(colorSelected);
                    break;
                case R.id.ll_hurry_order:
                    mBinding.tvHurryColorOrder.setBackgroundResource(colorSelected.getColorBg());
                    SettingPreference.setOrderHurryColorRecourse(colorSelected);
                    break;
                case R.id.ll_urgent_order:
                    mBinding.tvUrgentColorOrder.setBackgroundResource(colorSelected.getColorBg());
                    SettingPreference.setOrderUrgentColorRecourse(colorSelected);
                    break;
                case R.id.ll_early_warning_order:
                    mBinding.tvEarlyWarningColorOrder.setBackgroundResource(colorSelected.getColorBg());
                    SettingPreference.setOrderEarlyWaringColorRecourse(colorSelected);
                    break;
                case R.id.ll_start_order:
                    mBinding.tvStartColorOrder.setBackgroundResource(colorSelected.getColorBg());
                    SettingPreference.setOrderStartColorRecourse(colorSelected);
                    break;
                case R.id.ll_slow_start_order:
                    mBinding.tvSlowStartColorOrder.setBackgroundResource(colorSelected.getColorBg());
                    SettingPreference.setOrderSlowStartColorRecourse(colorSelected);
                    break;
                case R.id.ll_wait_order:
                    mBinding.tvWaitColorOrder.setBackgroundResource(colorSelected.getColorBg());
                    SettingPreference.setOrderWaitColorRecourse(colorSelected);
                    break;
                case R.id.ll_stop_food_order:
                    mBinding.tvStopFoodOrderColor.setBackgroundResource(colorSelected.getColorBg());
                    SettingPreference.setOrderStopFoodColorRecourse(colorSelected);
                    break;
                case R.id.ll_method:
                    mBinding.tvColorMethod.setBackgroundResource(colorSelected.getColorBg());
                    SettingPreference.setOrderMethodColorRecourse(colorSelected);
                    break;
            }
        });
    }

    /**
     * The opposite of the show-model-1 rule used for clColorOrder: 1 gives GONE, and any other
     * index, zero and negatives included, gives VISIBLE.
     */
    private int modeAreaShow(int showModelIndex) {
        return showModelIndex == 1 ? View.GONE : View.VISIBLE;
    }

    /**
     * Both the box and the version flag must be true to show; otherwise INVISIBLE, which keeps the
     * space, so a row hidden by the version still takes up room.
     */
    private int cbAreaShow(CheckBox cb, boolean beyond8) {
        return (cb.isChecked() && beyond8) ? View.VISIBLE : View.INVISIBLE;
    }

    /**
     * Checked gives VISIBLE; unchecked gives INVISIBLE, not GONE, so hiding a count row keeps its
     * width.
     */
    private int cbAreaShow(CheckBox cb) {
        return cb.isChecked() ? View.VISIBLE : View.INVISIBLE;
    }

}
