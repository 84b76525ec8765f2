/*
 * Holds the splash layout's root LinearLayout as llSplash and offers static factories that either
 * inflate R.layout.splash_activity or bind a view already inflated from it. The short overloads
 * fetch DataBindingUtil's default component and pass it to the deprecated ones, which do the work
 * through ViewDataBinding's bind or inflateInternal with the layout id.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSplash;

  /**
   * Subclasses pass the resolved LinearLayout and their own count of observed fields.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSplash = llSplash;
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under the splash layout id and casts it to this
    // type.
    return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated views come back unattached, and the
    // caller adds the binding's root wherever it is needed.
    return inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }
}
