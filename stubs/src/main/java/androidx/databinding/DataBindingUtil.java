// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry here serves.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates or binds a layout and hands its root to the app's merged mapper, which creates the
 * layout's binding.
 */
public class DataBindingUtil {
    private static final DataBinderMapper sMapper = createMapper();

    /**
     * The app's merged mapper, androidx.databinding.DataBinderMapperImpl, lives in the app sources
     * (src/main/java), so it is created by name: this class then compiles without it.
     */
    private static DataBinderMapper createMapper() {
        try {
            return (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Thrown while the class initializes, so the first use of DataBindingUtil fails with
            // ExceptionInInitializerError and every later use with NoClassDefFoundError; the
            // library links its mapper directly and has no such failure path.
            throw new IllegalStateException("androidx.databinding.DataBinderMapperImpl is missing", e);
        }
    }

    /**
     * The app sets no default binding component.
     */
    public static DataBindingComponent getDefaultComponent() {
        // Always null in this stub; the library returns whatever setDefaultComponent last stored,
        // a setter this stub does not have.
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            // inflate returned the parent; the layout's views are the children it added.
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /**
     * Sets the activity's content to the layout and binds the layout's root, the child of
     * android.R.id.content.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        final View decorView = activity.getWindow().getDecorView();
        final ViewGroup contentView = decorView.findViewById(android.R.id.content);
        return bindToAddedViews(getDefaultComponent(), contentView, 0, layoutId);
    }

    /**
     * The binding kept on a layout's root view, or null if view is not such a root.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent, int startChildren, int layoutId) {
        final int endChildren = parent.getChildCount();
        final int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        final View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return (T) sMapper.getDataBinder(component, children, layoutId);
    }
}
