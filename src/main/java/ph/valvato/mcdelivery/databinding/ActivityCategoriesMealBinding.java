/*
 * Typed view handles for the meal categories layout: a checkout strip with its subtotal, delivery
 * fee and button, and a NavigationView. It includes no other layout, so unlike the toolbar screens
 * every field is a plain View. The static inflate and bind overloads all name
 * R.layout.activity_categories_meal and let the registered mapper return the concrete subclass.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class ActivityCategoriesMealBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat checkOutLayout;
  @NonNull
  public final MaterialTextView deliveryFee;
  @NonNull
  public final MaterialButton goToCheckoutButton;
  /**
   * The binding only holds this reference; it sets no menu or items on it.
   */
  @NonNull
  public final NavigationView mealsNavigationView;
  @NonNull
  public final MaterialTextView subTotal;

  /**
   * _localFieldCount counts the observed child objects; the subclass passes 0 because nothing here
   * is observed.
   */
  protected ActivityCategoriesMealBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat checkOutLayout, MaterialTextView deliveryFee, MaterialButton goToCheckoutButton, NavigationView mealsNavigationView, MaterialTextView subTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkOutLayout = checkOutLayout;
    this.deliveryFee = deliveryFee;
    this.goToCheckoutButton = goToCheckoutButton;
    this.mealsNavigationView = mealsNavigationView;
    this.subTotal = subTotal;
  }

  @NonNull
  public static ActivityCategoriesMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoriesMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoriesMealBinding>inflateInternal(inflater, R.layout.activity_categories_meal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoriesMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoriesMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoriesMealBinding>inflateInternal(inflater, R.layout.activity_categories_meal, null, false, component);
  }

  public static ActivityCategoriesMealBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app has set one with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoriesMealBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCategoriesMealBinding)bind(component, view, R.layout.activity_categories_meal);
  }
}
