/*
 * Wraps the item_order_reasons_shimmer layout using the view binding library, without data
 * binding, so there are no variables, dirty bits or rebinds. It holds only final view references,
 * which are looked up once in bind. Both inflate methods inflate the layout unattached and hand
 * the root to bind. bind requires four text views by id and throws if any of them is absent.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;

public final class ItemOrderReasonsShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView reason2TextView;

  @NonNull
  public final MaterialTextView reason3TextView;

  @NonNull
  public final MaterialTextView reason4TextView;

  @NonNull
  public final MaterialTextView reasonTextView;

  /**
   * This is the same object as rootView, so the root is exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout storeItemLayout;

  private ItemOrderReasonsShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView reason2TextView, @NonNull MaterialTextView reason3TextView,
      @NonNull MaterialTextView reason4TextView, @NonNull MaterialTextView reasonTextView,
      @NonNull ConstraintLayout storeItemLayout) {
    this.rootView = rootView;
    this.reason2TextView = reason2TextView;
    this.reason3TextView = reason3TextView;
    this.reason4TextView = reason4TextView;
    this.reasonTextView = reasonTextView;
    this.storeItemLayout = storeItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderReasonsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReasonsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the view returned is always the
    // layout's root and never the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_order_reasons_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReasonsShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so breaking out on a null result leaves id
    // naming the missing view. Lookups run from reason2TextView through reasonTextView, and only
    // the first missing view is reported.
    missingId: {
      id = R.id.reason2TextView;
      MaterialTextView reason2TextView = ViewBindings.findChildViewById(rootView, id);
      if (reason2TextView == null) {
        break missingId;
      }

      id = R.id.reason3TextView;
      MaterialTextView reason3TextView = ViewBindings.findChildViewById(rootView, id);
      if (reason3TextView == null) {
        break missingId;
      }

      id = R.id.reason4TextView;
      MaterialTextView reason4TextView = ViewBindings.findChildViewById(rootView, id);
      if (reason4TextView == null) {
        break missingId;
      }

      id = R.id.reasonTextView;
      MaterialTextView reasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextView == null) {
        break missingId;
      }

      // The root itself is not looked up. The cast requires that the view passed in be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      ConstraintLayout storeItemLayout = (ConstraintLayout) rootView;

      return new ItemOrderReasonsShimmerBinding((ConstraintLayout) rootView, reason2TextView,
          reason3TextView, reason4TextView, reasonTextView, storeItemLayout);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
