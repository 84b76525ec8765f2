/*
 * Base fragment for pages hosted by the main activity. After the fragment's own ViewModel is
 * created, it fetches the activity-scoped MainViewModel and passes it to that ViewModel. It also
 * holds a subscription and a page-text listener for subclasses.
 */
package cn.com.pelribex.control.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import cn.com.pelribex.control.ui.main.show.MainViewModel;

import io.reactivex.disposables.Disposable;

public abstract class AbsMainFragment<T extends ViewDataBinding, V extends AbsMainViewModel> extends BaseBindingFragment<T, V> {
    public Disposable autoDisposable;
    public PageTextChangeListener listener;
    private MainViewModel mainViewModel;

    public void closeDisposable() {
        if (autoDisposable != null) {
            autoDisposable.dispose();
        }
    }

    public MainViewModel getMainViewModel() {
        return mainViewModel;
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Activity scope gives every fragment of one activity the same MainViewModel;
        // getActivity() is non-null because this runs from onCreateView.
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
        if (mModel != null) {
            mModel.setMainViewModel(mainViewModel);
        }
    }

    public void setPageTextChangeListener(PageTextChangeListener pageTextChangeListener) {
        this.listener = pageTextChangeListener;
    }

    public interface PageTextChangeListener {
        void onPageTextChangeListener(String pageText);
    }
}
