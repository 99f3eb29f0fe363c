/*
 * Exposes the bottom_sheet_cancel_order_options_fragment views, a cancel button, a radio group and
 * a shimmer layout, as typed fields, with static factories to inflate or bind that layout. Every
 * overload ends in a ViewDataBinding helper called with
 * R.layout.bottom_sheet_cancel_order_options_fragment. The shimmer layout is a ShimmerFrameLayout
 * from the Facebook shimmer library, while the other two are Material and platform widgets. The
 * component-less overloads supply DataBindingUtil's default component.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import ph.valvato.mcdelivery.R;

public abstract class BottomSheetCancelOrderOptionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelOrderButton;
  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final ShimmerFrameLayout shimmerReasonsLayout;

  /**
   * The subclass passes views it found while mapping; _localFieldCount sizes the superclass's
   * observable slots.
   */
  protected BottomSheetCancelOrderOptionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton cancelOrderButton, RadioGroup radioGroup, ShimmerFrameLayout shimmerReasonsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOrderButton = cancelOrderButton;
    this.radioGroup = radioGroup;
    this.shimmerReasonsLayout = shimmerReasonsLayout;
  }

  /**
   * Forwards with the process-wide default binding component.
   */
  @NonNull
  public static BottomSheetCancelOrderOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCancelOrderOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns an unattached tree; root only provides layout parameters.
    return ViewDataBinding.<BottomSheetCancelOrderOptionsFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_cancel_order_options_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCancelOrderOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCancelOrderOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<BottomSheetCancelOrderOptionsFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_cancel_order_options_fragment, null, false, component);
  }

  public static BottomSheetCancelOrderOptionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCancelOrderOptionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an inflated
    // bottom_sheet_cancel_order_options_fragment layout.
    return (BottomSheetCancelOrderOptionsFragmentBinding)bind(component, view, R.layout.bottom_sheet_cancel_order_options_fragment);
  }
}
