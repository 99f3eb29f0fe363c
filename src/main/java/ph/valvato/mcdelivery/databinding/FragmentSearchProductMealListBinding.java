/*
 * Holds typed references to the views of the fragment_search_product_meal_list layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id,
 * and every bind overload ends in ViewDataBinding.bind with the same id. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). A subclass supplies the view
 * objects through the constructor, so the final fields are set once and never reassigned.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class FragmentSearchProductMealListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView emptySearchResult;

  @NonNull
  public final MaterialTextView noResultsLabel;

  @NonNull
  public final LinearLayoutCompat noSearchResultLayout;

  @NonNull
  public final RecyclerView productMealsRV;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final ConstraintLayout searchMealsLayout;

  /**
   * The views after _localFieldCount arrive in field-name order, and each is stored in the field
   * of the same name. A subclass must pass them in exactly this order. Two parameters are
   * AppCompatImageView and two are ConstraintLayout, so swapping either pair still compiles and
   * silently wires the wrong view.
   */
  public FragmentSearchProductMealListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButton, ConstraintLayout constraintLayout,
      AppCompatImageView emptySearchResult, MaterialTextView noResultsLabel,
      LinearLayoutCompat noSearchResultLayout, RecyclerView productMealsRV,
      ProgressBar progressIndicator, TextInputEditText searchEditText,
      ConstraintLayout searchMealsLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.constraintLayout = constraintLayout;
    this.emptySearchResult = emptySearchResult;
    this.noResultsLabel = noResultsLabel;
    this.noSearchResultLayout = noSearchResultLayout;
    this.productMealsRV = productMealsRV;
    this.progressIndicator = progressIndicator;
    this.searchEditText = searchEditText;
    this.searchMealsLayout = searchMealsLayout;
  }

  /**
   * Inflates with no parent view and the default component, by way of the two-argument overload
   * below.
   */
  @NonNull
  public static FragmentSearchProductMealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters for the inflated view, and attachToRoot decides
   * whether that view is also added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentSearchProductMealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchProductMealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchProductMealListBinding>inflateInternal(inflater, R.layout.fragment_search_product_meal_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchProductMealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root view that has no parent and no
    // layout parameters taken from one.
    return ViewDataBinding.<FragmentSearchProductMealListBinding>inflateInternal(inflater, R.layout.fragment_search_product_meal_list, null, false, component);
  }

  /**
   * The view should be the root inflated from fragment_search_product_meal_list.
   */
  public static FragmentSearchProductMealListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchProductMealListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the shared bind call which binding to build, and the result is then
    // narrowed to this type.
    return (FragmentSearchProductMealListBinding)bind(component, view, R.layout.fragment_search_product_meal_list);
  }
}
