/*
 * Declares the binding type for the item_product_stm layout and exposes nine of its views as final
 * fields. These include productMealLayout, the image, name and price, constraintLayout3,
 * linearLayoutCompat4, selectButton, selectLayout and selectedLayout. It declares no bindable
 * variable, so callers read and change these views directly. The static inflate and bind methods
 * create or wrap the layout. The public overloads fill in DataBindingUtil's default component and
 * forward to deprecated ones, which give ViewDataBinding the layout id and cast the result.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ph.valvato.mcdelivery.R;

public abstract class ItemProductStmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

  @NonNull
  public final ConstraintLayout productMealLayout;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatImageView productStmImage;

  @NonNull
  public final AppCompatTextView selectButton;

  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final ConstraintLayout selectedLayout;

  /**
   * Receives views that the subclass has already located and only stores them. The parameter order
   * here decides the order of casts in the subclass constructor.
   */
  public ItemProductStmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout3, LinearLayoutCompat linearLayoutCompat4,
      ConstraintLayout productMealLayout, AppCompatTextView productName,
      AppCompatTextView productPrice, AppCompatImageView productStmImage,
      AppCompatTextView selectButton, ConstraintLayout selectLayout,
      ConstraintLayout selectedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.productMealLayout = productMealLayout;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productStmImage = productStmImage;
    this.selectButton = selectButton;
    this.selectLayout = selectLayout;
    this.selectedLayout = selectedLayout;
  }

  @NonNull
  public static ItemProductStmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated layout becomes a child of root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductStmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductStmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.item_product_stm is what makes the cast to this type hold.
    return ViewDataBinding.<ItemProductStmBinding>inflateInternal(inflater, R.layout.item_product_stm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductStmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductStmBinding>inflateInternal(inflater, R.layout.item_product_stm, null, false, component);
  }

  /**
   * Expects a view already inflated from item_product_stm, and uses the default component.
   */
  public static ItemProductStmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductStmBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding selects the binding class from the layout id, and the result is cast to
    // ItemProductStmBinding.
    return (ItemProductStmBinding)bind(component, view, R.layout.item_product_stm);
  }
}
