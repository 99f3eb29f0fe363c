/*
 * Gives typed access to the views of the fragment_category_product_meals_detail_nested layout and
 * holds the meal view model variable for it. Its shape follows the non-nested detail binding,
 * except that it also exposes a swipe-to-refresh container, a progress bar and a parent
 * ConstraintLayout, has no top content guideline, and its bottom sheet field uses the nested
 * bottom sheet binding. The constructor stores views resolved by a subclass, and the static
 * inflate and bind methods build or attach to the nested layout and return that subclass.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.menu.MealsSharedViewModel;

/**
 * Abstract; a subclass maps the inflated views into the constructor and implements
 * setMealViewModel.
 */
public abstract class FragmentCategoryProductMealsDetailNestedBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView addButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton addToBagButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout addToBagLayout;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline appBarMarginLeft;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline appBarMarginRight;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline bagMarginLeft;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline bagMarginRight;

  /**
   * Child binding for the included nested bottom sheet layout; its views are reached through this
   * object.
   */
  @NonNull
  public final ph.valvato.mcdelivery.databinding.BottomSheetMealSelectionFragmentNestedBinding bottomMealSelection;

  /**
   * Parent container of the meal detail content; a plain view field, not a child binding.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout categoryMealDetailParent;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline contentMarginLeft;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline contentMarginRight;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView minusButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView priceMeal;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView priceSlashMeal;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView productMealImage;

  /**
   * Plain framework ProgressBar rather than a Material widget; its visibility is left to the
   * caller, since nothing here changes it.
   */
  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView quantityLabel;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView savePriceSlashMeal;

  /**
   * Swipe-to-refresh wrapper; refresh listeners and the refreshing state must be set by the
   * caller.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Child binding for the included toolbar layout.
   */
  @NonNull
  public final ph.valvato.mcdelivery.databinding.ToolbarBinding toolbarView;

  /**
   * Set by the subclass setter and null until then; read back through getMealViewModel.
   */
  @Bindable
  protected MealsSharedViewModel mMealViewModel;

  /**
   * Arguments are stored in the field of the same name, so their order must match the parameter
   * list; _localFieldCount sizes the base class's table of observed children.
   */
  public FragmentCategoryProductMealsDetailNestedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addButton, MaterialButton addToBagButton,
      ConstraintLayout addToBagLayout, Guideline appBarMarginLeft, Guideline appBarMarginRight,
      Guideline bagMarginLeft, Guideline bagMarginRight,
      BottomSheetMealSelectionFragmentNestedBinding bottomMealSelection,
      ConstraintLayout categoryMealDetailParent, Guideline contentMarginLeft,
      Guideline contentMarginRight, CoordinatorLayout coordinatorLayout,
      AppCompatImageView minusButton, ConstraintLayout priceLayout, MaterialTextView priceMeal,
      MaterialTextView priceSlashMeal, AppCompatImageView productMealImage,
      ProgressBar progressIndicator, MaterialTextView quantityLabel,
      MaterialTextView savePriceSlashMeal, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addToBagButton = addToBagButton;
    this.addToBagLayout = addToBagLayout;
    this.appBarMarginLeft = appBarMarginLeft;
    this.appBarMarginRight = appBarMarginRight;
    this.bagMarginLeft = bagMarginLeft;
    this.bagMarginRight = bagMarginRight;
    this.bottomMealSelection = bottomMealSelection;
    this.categoryMealDetailParent = categoryMealDetailParent;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.coordinatorLayout = coordinatorLayout;
    this.minusButton = minusButton;
    this.priceLayout = priceLayout;
    this.priceMeal = priceMeal;
    this.priceSlashMeal = priceSlashMeal;
    this.productMealImage = productMealImage;
    this.progressIndicator = progressIndicator;
    this.quantityLabel = quantityLabel;
    this.savePriceSlashMeal = savePriceSlashMeal;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarView = toolbarView;
  }

  /**
   * How setting the view model affects pending bindings is decided by the subclass.
   */
  public abstract void setMealViewModel(@Nullable MealsSharedViewModel mealViewModel);

  /**
   * Returns the last view model set, or null when none was.
   */
  @Nullable
  public MealsSharedViewModel getMealViewModel() {
    return mMealViewModel;
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static FragmentCategoryProductMealsDetailNestedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the nested layout by its id; attachToRoot true adds the result to root, false uses
   * root only for layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentCategoryProductMealsDetailNestedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryProductMealsDetailNestedBinding>inflateInternal(inflater, R.layout.fragment_category_product_meals_detail_nested, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container and the default component.
   */
  @NonNull
  public static FragmentCategoryProductMealsDetailNestedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryProductMealsDetailNestedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentCategoryProductMealsDetailNestedBinding>inflateInternal(inflater, R.layout.fragment_category_product_meals_detail_nested, null, false, component);
  }

  /**
   * Attaches to a view already inflated from the nested layout, using the default component.
   */
  public static FragmentCategoryProductMealsDetailNestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryProductMealsDetailNestedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout's id and its result is cast to the nested binding type.
    return (FragmentCategoryProductMealsDetailNestedBinding)bind(component, view, R.layout.fragment_category_product_meals_detail_nested);
  }
}
