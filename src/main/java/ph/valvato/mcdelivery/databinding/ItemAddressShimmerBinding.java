/*
 * Looks up the views of the address shimmer row without any data variables. bind finds the two
 * text views under the given root and uses the root itself as storeItemLayout, so getRoot and
 * storeItemLayout return the same ConstraintLayout. inflate creates the view and passes it to
 * bind. If a required child is missing, bind throws rather than returning a partial binding.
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

public final class ItemAddressShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView reason2TextView;

  @NonNull
  public final MaterialTextView reasonTextView;

  @NonNull
  public final ConstraintLayout storeItemLayout;

  private ItemAddressShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView reason2TextView, @NonNull MaterialTextView reasonTextView,
      @NonNull ConstraintLayout storeItemLayout) {
    // rootView and storeItemLayout receive the same object from bind.
    this.rootView = rootView;
    this.reason2TextView = reason2TextView;
    this.reasonTextView = reasonTextView;
    this.storeItemLayout = storeItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout parameters still apply, then adds
    // the view itself only when asked.
    View root = inflater.inflate(R.layout.item_address_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressShimmerBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first required child that is missing
    int id;
    // Each break leaves this labeled block and skips the return, with id holding the child that
    // was not found.
    missingId: {
      id = R.id.reason2TextView;
      MaterialTextView reason2TextView = ViewBindings.findChildViewById(rootView, id);
      if (reason2TextView == null) {
        break missingId;
      }

      id = R.id.reasonTextView;
      MaterialTextView reasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextView == null) {
        break missingId;
      }

      // The root serves as storeItemLayout; a root that is not a ConstraintLayout makes this cast
      // throw ClassCastException.
      ConstraintLayout storeItemLayout = (ConstraintLayout) rootView;

      return new ItemAddressShimmerBinding((ConstraintLayout) rootView, reason2TextView,
          reasonTextView, storeItemLayout);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
