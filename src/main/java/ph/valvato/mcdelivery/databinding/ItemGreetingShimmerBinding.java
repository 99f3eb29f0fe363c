/*
 * Holds a view binding for the greeting placeholder layout. inflate loads
 * R.layout.item_greeting_shimmer, and bind looks up the two greeting text views, throwing if
 * either one is absent. The root ConstraintLayout is exposed both through getRoot and as
 * storeItemLayout.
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

public final class ItemGreetingShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView greetings2TextView;

  @NonNull
  public final MaterialTextView greetingsTextView;

  @NonNull
  public final ConstraintLayout storeItemLayout;

  /**
   * Private, so instances come only from bind after both child views have been found.
   */
  private ItemGreetingShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView greetings2TextView, @NonNull MaterialTextView greetingsTextView,
      @NonNull ConstraintLayout storeItemLayout) {
    this.rootView = rootView;
    this.greetings2TextView = greetings2TextView;
    this.greetingsTextView = greetingsTextView;
    this.storeItemLayout = storeItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreetingShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is neither attached nor sized by parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreetingShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view only on request; asking to attach with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_greeting_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreetingShimmerBinding bind(@NonNull View rootView) {
    // A missing required child view leaves the block and reports its id.
    int id;
    missingId: {
      // id is updated before each lookup so that the error message names the view that failed.
      id = R.id.greetings2_text_view;
      MaterialTextView greetings2TextView = ViewBindings.findChildViewById(rootView, id);
      if (greetings2TextView == null) {
        break missingId;
      }

      id = R.id.greetings_text_view;
      MaterialTextView greetingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (greetingsTextView == null) {
        break missingId;
      }

      // The root itself serves as the store item layout; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout storeItemLayout = (ConstraintLayout) rootView;

      return new ItemGreetingShimmerBinding((ConstraintLayout) rootView, greetings2TextView,
          greetingsTextView, storeItemLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
