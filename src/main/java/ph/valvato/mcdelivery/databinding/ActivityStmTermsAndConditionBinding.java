/*
 * Holds typed references for the activity_stm_terms_and_condition layout: a ProgressBar, a
 * SwipeRefreshLayout, a WebView and the binding of the included toolbar. The static bind and
 * inflate factories all reach ViewDataBinding's bind or inflateInternal with this layout id and
 * cast the result to this type.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import ph.valvato.mcdelivery.R;

public abstract class ActivityStmTermsAndConditionBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final SwipeRefreshLayout stmRefreshLayout;

  @NonNull
  public final WebView stmWV;

  /**
   * The included toolbar's binding object, not a View.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Only stores the views passed in. Argument order must follow the parameter list, since the
   * subclass passes them by position from its bindings array.
   */
  public ActivityStmTermsAndConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressIndicator, SwipeRefreshLayout stmRefreshLayout,
      WebView stmWV, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.stmRefreshLayout = stmRefreshLayout;
    this.stmWV = stmWV;
    this.toolbarView = toolbarView;
  }

  /**
   * Binds an already-inflated view using the default component from DataBindingUtil.
   */
  public static ActivityStmTermsAndConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ActivityStmTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that resolving this layout id yields this binding type or a subtype.
   */
  @Deprecated
  public static ActivityStmTermsAndConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStmTermsAndConditionBinding)bind(component, view, R.layout.activity_stm_terms_and_condition);
  }

  @Deprecated
  @NonNull
  public static ActivityStmTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStmTermsAndConditionBinding)inflateInternal(inflater, R.layout.activity_stm_terms_and_condition, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to the view
   * hierarchy.
   */
  @NonNull
  public static ActivityStmTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStmTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityStmTermsAndConditionBinding)inflateInternal(inflater, R.layout.activity_stm_terms_and_condition, null, false, component);
  }
}
