/*
 * Shows a centred dialog holding a nine-column grid of colour swatches. Tapping a swatch hands its
 * ColorSelectedBean to the registered listener and closes the dialog. initValues builds 27 beans,
 * each pairing a swatch background with a text colour, and feeds them to ColorSelectedAdapter.
 * setOnColorSelectedListener must be called before any swatch is tapped, because the tap handler
 * calls the listener without a null check.
 */
package cn.com.pelribex.control.ui.main.setting.remind;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.BaseDialogFragment;
import cn.com.pelribex.control.databinding.DialogColorSelectedBinding;
import cn.com.pelribex.control.http.bean.data.ColorSelectedBean;

import java.util.ArrayList;
import java.util.List;

public class ColorSelectedDialog extends BaseDialogFragment<DialogColorSelectedBinding> {

    private ColorSelectedListener listener;

    private ColorSelectedAdapter adapter;

    /**
     * Background colour resources for the swatches; getColorSelectedList reads indexes 1 to 27 of
     * this array.
     */
    private final int[] colorBgArray = {R.color.colorSelected, R.color.colorSelected1, R.color.colorSelected2, R.color.colorSelected3, R.color.colorSelected4
            , R.color.colorSelected5, R.color.colorSelected6, R.color.colorSelected7, R.color.colorSelected8, R.color.colorSelected9
            , R.color.colorSelected10, R.color.colorSelected11, R.color.colorSelected12, R.color.colorSelected13, R.color.colorSelected14
            , R.color.colorSelected15, R.color.colorSelected16, R.color.colorSelected17, R.color.colorSelected18, R.color.colorSelected19
            , R.color.colorSelected20, R.color.colorSelected21, R.color.colorSelected22, R.color.colorSelected23, R.color.colorSelected24
            , R.color.colorSelected25, R.color.colorSelected26, R.color.colorSelected27};

    /**
     * Callback for the chosen swatch; it runs once per tap, just before the dialog dismisses
     * itself.
     */
    public interface ColorSelectedListener {
        void onColorSelectedListener(ColorSelectedBean bean);
    }

    /**
     * Builds one bean per swatch, numbered 1 to 27, taking its background from colorBgArray at the
     * same index. Numbers 1 to 9 get their own text colour, and every number from 10 to 27 falls
     * back to white. For example, i = 12 yields a bean numbered 12 with colorBgArray[12] as its
     * background and white text.
     */
    private List<ColorSelectedBean> getColorSelectedList() {
        List<ColorSelectedBean> list = new ArrayList<>();
        for (int i = 1; i <= 27; i++) {
            ColorSelectedBean bean = new ColorSelectedBean(i, colorBgArray[i]);
            switch (i) {
                case 1:
                    bean.setColorText(R.color.colorSelectedTv1);
                    break;
                case 2:
                    bean.setColorText(R.color.colorSelectedTv2);
                    break;
                case 3:
                    bean.setColorText(R.color.colorSelectedTv3);
                    break;
                case 4:
                    bean.setColorText(R.color.colorSelectedTv4);
                    break;
                case 5:
                    bean.setColorText(R.color.colorSelectedTv5);
                    break;
                case 6:
                    bean.setColorText(R.color.colorSelectedTv6);
                    break;
                case 7:
                    bean.setColorText(R.color.colorSelectedTv7);
                    break;
                case 8:
                    bean.setColorText(R.color.colorSelectedTv8);
                    break;
                case 9:
                    bean.setColorText(R.color.colorSelectedTv9);
                    break;
                default:
                    bean.setColorText(R.color.colorWhite);
                    break;
            }
            list.add(bean);
        }
        return list;
    }

    private void setupRecyclerView(RecyclerView view) {
        // Nine columns lay the 27 swatches out as exactly three full rows.
        view.setLayoutManager(new GridLayoutManager(getActivity(), 9));
        // Zeroing every item animator duration makes adds, changes, moves and removals appear at
        // once, without animation.
        view.getItemAnimator().setAddDuration(0);
        view.getItemAnimator().setChangeDuration(0);
        view.getItemAnimator().setMoveDuration(0);
        view.getItemAnimator().setRemoveDuration(0);
        view.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each cell gets a margin_5 gap on its right and bottom edges only, so the last
                // column and the last row also carry that gap against the grid edge.
                outRect.right = getResources().getDimensionPixelSize(R.dimen.margin_5);
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.margin_5);
            }
        });
    }

    @Override
    protected void initValues() {
        setupRecyclerView(mBinding.rvColor);
        adapter = new ColorSelectedAdapter(getActivity());
        adapter.setmDatas(getColorSelectedList());
        mBinding.rvColor.setAdapter(adapter);
        // The dialog closes itself after passing the chosen bean to the listener. The dismiss that
        // tolerates state loss still works if the host state was already saved.
        adapter.setmListener((holder, item, position) -> {
            listener.onColorSelectedListener(item);
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is built; onStart is too late.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window gravity and background are applied in onStart, once getDialog() has a window to
        // change.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setOnColorSelectedListener(ColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected DialogColorSelectedBinding getBinding(LayoutInflater inflater) {
        setCancel(true);
        return DialogColorSelectedBinding.inflate(inflater);
    }
}
