/*
 * Holds direct references to the store-card shimmer layout's root and its text views. inflate
 * loads item_store_card_shimmer and passes the root to bind, which looks up each child by id and
 * builds the holder. No data is bound here, so the fields exist only for callers to reach the
 * views.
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

public final class ItemStoreCardShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView addressTextView;

  @NonNull
  public final MaterialTextView kilometerTextView;

  @NonNull
  public final MaterialTextView localityTextView;

  @NonNull
  public final MaterialTextView paymentTextView;

  @NonNull
  public final ConstraintLayout storeItemLayout;

  @NonNull
  public final MaterialTextView timeTextView;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private ItemStoreCardShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView addressTextView, @NonNull MaterialTextView kilometerTextView,
      @NonNull MaterialTextView localityTextView, @NonNull MaterialTextView paymentTextView,
      @NonNull ConstraintLayout storeItemLayout, @NonNull MaterialTextView timeTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.kilometerTextView = kilometerTextView;
    this.localityTextView = localityTextView;
    this.paymentTextView = paymentTextView;
    this.storeItemLayout = storeItemLayout;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, then adds the root by
    // hand below. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_store_card_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCardShimmerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails and breaks out of the block, id
    // still names the view that was missing.
    int id;
    missingId: {
      id = R.id.addressTextView;
      MaterialTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.kilometerTextView;
      MaterialTextView kilometerTextView = ViewBindings.findChildViewById(rootView, id);
      if (kilometerTextView == null) {
        break missingId;
      }

      id = R.id.localityTextView;
      MaterialTextView localityTextView = ViewBindings.findChildViewById(rootView, id);
      if (localityTextView == null) {
        break missingId;
      }

      id = R.id.paymentTextView;
      MaterialTextView paymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextView == null) {
        break missingId;
      }

      // storeItemLayout is the root itself, not a child, so the layout's root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout storeItemLayout = (ConstraintLayout) rootView;

      id = R.id.timeTextView;
      MaterialTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new ItemStoreCardShimmerBinding((ConstraintLayout) rootView, addressTextView,
          kilometerTextView, localityTextView, paymentTextView, storeItemLayout, timeTextView);
    }
    // Reached only through a break. getResourceName turns the failed id into its resource name for
    // the message; for example, it names timeTextView if that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
