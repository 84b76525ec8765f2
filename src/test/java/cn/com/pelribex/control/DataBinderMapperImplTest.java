/*
 * Inflates each layout in the table through DataBindingUtil and checks the binding instance it
 * returns. The checks cover the binding's generated class name, the presence of its root view, and
 * the link from that root back to the same binding. The landscape 960x540 mdpi qualifiers decide
 * which resource variants are inflated, and a themed context supplies the attributes the layouts
 * refer to.
 */
package cn.com.pelribex.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.com.pelribex.control.databinding.AboutDeviceFragmentBinding;
import cn.com.pelribex.control.databinding.BasicSettingBinding;
import cn.com.pelribex.control.databinding.DialogChooseOvertimeBinding;
import cn.com.pelribex.control.databinding.DialogColorSelectedBinding;
import cn.com.pelribex.control.databinding.DialogConfirmCancelBinding;
import cn.com.pelribex.control.databinding.DialogDownBinding;
import cn.com.pelribex.control.databinding.DialogLoadingBinding;
import cn.com.pelribex.control.databinding.DialogNumberChooseBinding;
import cn.com.pelribex.control.databinding.ExceptionCheckBinding;
import cn.com.pelribex.control.databinding.GuestBindingBinding;
import cn.com.pelribex.control.databinding.ItemColorSelectedBinding;
import cn.com.pelribex.control.databinding.ItemDishRankingLayoutBinding;
import cn.com.pelribex.control.databinding.ItemOrder3LayoutBinding;
import cn.com.pelribex.control.databinding.ItemPointColorBinding;
import cn.com.pelribex.control.databinding.ItemPointDataBinding;
import cn.com.pelribex.control.databinding.ItemPointTintDataBinding;
import cn.com.pelribex.control.databinding.ItemPointTintRightDataBinding;
import cn.com.pelribex.control.databinding.ItemSettingBinding;
import cn.com.pelribex.control.databinding.ItemShowDetailBinding;
import cn.com.pelribex.control.databinding.ItemShowGroupBinding;
import cn.com.pelribex.control.databinding.ItemShowMode2Binding;
import cn.com.pelribex.control.databinding.MainActivityBinding;
import cn.com.pelribex.control.databinding.ModeOneFragmentBinding;
import cn.com.pelribex.control.databinding.ModeThreeFragmentBinding;
import cn.com.pelribex.control.databinding.ModeTwoFragmentBinding;
import cn.com.pelribex.control.databinding.ModechangeFragmentBinding;
import cn.com.pelribex.control.databinding.PointActivityBinding;
import cn.com.pelribex.control.databinding.PointOneFragmentBinding;
import cn.com.pelribex.control.databinding.PointTwoFragmentBinding;
import cn.com.pelribex.control.databinding.PointTwoRightChartFragmentBinding;
import cn.com.pelribex.control.databinding.PointTwoRightItemFragmentBinding;
import cn.com.pelribex.control.databinding.RemindFragmentBinding;
import cn.com.pelribex.control.databinding.SettingActivityBinding;
import cn.com.pelribex.control.databinding.SplashActivityBinding;
import cn.com.pelribex.control.databinding.SubItemOrder3LayoutBinding;

/** Every bound layout of the app inflates through DataBindingUtil into its own binding class. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class DataBinderMapperImplTest {

    /**
     * One test covers all layouts; each assertion carries the layout's resource name, so a failure
     * names the layout that broke.
     */
    @Test
    public void everyBoundLayoutInflatesIntoItsBinding() {
        // Each row pairs a layout id with the binding type expected for it; the class actually
        // inflated must be that type's name with Impl appended.
        Object[][] layouts = {
                {R.layout.about_device_fragment, AboutDeviceFragmentBinding.class},
                {R.layout.basicsetting_fragment, BasicSettingBinding.class},
                {R.layout.dialog_choose_overtime, DialogChooseOvertimeBinding.class},
                {R.layout.dialog_color_selected, DialogColorSelectedBinding.class},
                {R.layout.dialog_confirm_cancel, DialogConfirmCancelBinding.class},
                {R.layout.dialog_down, DialogDownBinding.class},
                {R.layout.dialog_loading, DialogLoadingBinding.class},
                {R.layout.dialog_number_choose, DialogNumberChooseBinding.class},
                {R.layout.exceptioncheck_fragment, ExceptionCheckBinding.class},
                {R.layout.guestbinding_fragment, GuestBindingBinding.class},
                {R.layout.item_color_selected, ItemColorSelectedBinding.class},
                {R.layout.item_dish_ranking_layout, ItemDishRankingLayoutBinding.class},
                {R.layout.item_order3_layout, ItemOrder3LayoutBinding.class},
                {R.layout.item_point_color, ItemPointColorBinding.class},
                {R.layout.item_point_data, ItemPointDataBinding.class},
                {R.layout.item_point_tint_data, ItemPointTintDataBinding.class},
                {R.layout.item_point_tint_right_data, ItemPointTintRightDataBinding.class},
                {R.layout.item_show_detail, ItemShowDetailBinding.class},
                {R.layout.item_show_group, ItemShowGroupBinding.class},
                {R.layout.item_show_mode2, ItemShowMode2Binding.class},
                {R.layout.itemsetting_fragment, ItemSettingBinding.class},
                {R.layout.main_activity, MainActivityBinding.class},
                {R.layout.mode_one_fragment, ModeOneFragmentBinding.class},
                {R.layout.mode_three_fragment, ModeThreeFragmentBinding.class},
                {R.layout.mode_two_fragment, ModeTwoFragmentBinding.class},
                {R.layout.modechange_fragment, ModechangeFragmentBinding.class},
                {R.layout.point_activity, PointActivityBinding.class},
                {R.layout.point_one_fragment, PointOneFragmentBinding.class},
                {R.layout.point_two_fragment, PointTwoFragmentBinding.class},
                {R.layout.point_two_right_chart_fragment, PointTwoRightChartFragmentBinding.class},
                {R.layout.point_two_right_item_fragment, PointTwoRightItemFragmentBinding.class},
                {R.layout.remind_fragment, RemindFragmentBinding.class},
                {R.layout.setting_activity, SettingActivityBinding.class},
                {R.layout.splash_activity, SplashActivityBinding.class},
                {R.layout.sub_item_order3_layout, SubItemOrder3LayoutBinding.class},
        };
        // The theme BaseActivity gives every screen at the default text size.
        ContextThemeWrapper context = new ContextThemeWrapper(AppHost.app(), R.style.textSize_Middle);
        // The inflater comes from the themed context, so theme attributes used inside the layouts
        // resolve.
        LayoutInflater inflater = LayoutInflater.from(context);
        // One parent serves every inflation: it supplies layout params, and because attachToRoot
        // is false no root is ever added to it.
        FrameLayout parent = new FrameLayout(context);
        for (Object[] layout : layouts) {
            // Rows are Object arrays, so the id is unboxed from Integer here.
            int id = (Integer) layout[0];
            // The entry name, for example main_activity, becomes the message of every assertion
            // below.
            String name = context.getResources().getResourceEntryName(id);
            // Passing the parent with attachToRoot false makes inflation use its layout params
            // without attaching, the same way lists and fragments inflate these layouts.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
            assertNotNull(name, binding);
            // For R.layout.main_activity this expects
            // cn.com.pelribex.control.databinding.MainActivityBindingImpl: the imported binding
            // name plus Impl.
            assertEquals(name, ((Class<?>) layout[1]).getName() + "Impl", binding.getClass().getName());
            assertNotNull(name, binding.getRoot());
            // getBinding reads the binding stored on the root view, so assertSame shows that the
            // root is tied to this exact instance and not to a new one.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
        // Guards the table size: adding or removing a row without changing 35 fails here.
        assertEquals(35, layouts.length);
    }
}
