/*
 * ViewModel base for point screens that holds the activity-scoped PointViewModel set by
 * AbsPointFragment.initViewModel; the field is null before that call.
 */
package cn.com.pelribex.control.base;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.com.pelribex.control.ui.point.PointViewModel;

public class AbsPointViewModel extends BaseViewModel {
    protected PointViewModel pointViewModel;

    public AbsPointViewModel(@NonNull Application application) {
        super(application);
    }

    public void setPointViewModel(PointViewModel pointViewModel) {
        this.pointViewModel = pointViewModel;
    }

}
