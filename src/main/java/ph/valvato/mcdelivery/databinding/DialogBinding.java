/*
 * Holds final references to the generic dialog layout's negative, neutral and positive buttons,
 * its title LinearLayout with an image and a text view, and a ViewStubProxy for the content area.
 * It also offers static factories for R.layout.dialog. Each inflate overload without a component
 * forwards to the deprecated overload with DataBindingUtil's default component, which calls
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The constructor
 * stores exactly the seven references it receives.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class DialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bNegative;
  @NonNull
  public final MaterialButton bNeutral;
  @NonNull
  public final MaterialButton bPositive;
  /**
   * A ViewStubProxy rather than a view: the content area comes from a stub, so callers use the
   * proxy to reach the stub or, once the stub is inflated, the resulting view.
   */
  @NonNull
  public final ViewStubProxy content;
  @NonNull
  public final AppCompatImageView ivTitle;
  /**
   * The LinearLayout that contains the title image and text.
   */
  @NonNull
  public final LinearLayout title;
  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * All seven references arrive already cast from the subclass and are assigned without checks.
   */
  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton bNegative, MaterialButton bNeutral, MaterialButton bPositive, ViewStubProxy content, AppCompatImageView ivTitle, LinearLayout title, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bNegative = bNegative;
    this.bNeutral = bNeutral;
    this.bPositive = bPositive;
    this.content = content;
    this.ivTitle = ivTitle;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot then attaches nothing.
    return ViewDataBinding.<DialogBinding>inflateInternal(inflater, R.layout.dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<DialogBinding>inflateInternal(inflater, R.layout.dialog, null, false, component);
  }

  public static DialogBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of R.layout.dialog.
    return (DialogBinding)bind(component, view, R.layout.dialog);
  }
}
