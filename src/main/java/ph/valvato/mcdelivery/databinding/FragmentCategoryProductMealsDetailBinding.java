/*
 * Gives typed access to the views of the fragment_category_product_meals_detail layout and holds
 * the meal view model variable for it. The constructor receives every view and both
 * included-layout bindings already resolved and stores them in final fields, so callers can read
 * them directly. The static inflate and bind methods are the entry points: each builds or attaches
 * to the layout and returns a concrete subclass, which implements setMealViewModel.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.menu.MealsSharedViewModel;

/**
 * Abstract, so every instance comes from a subclass that maps the inflated views and supplies the
 * view model setter.
 */
public abstract class FragmentCategoryProductMealsDetailBinding extends androidx.databinding.ViewDataBinding {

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
   * A binding for the included bottom sheet layout, not a View, so its own fields give access to
   * the views inside that include.
   */
  @NonNull
  public final ph.valvato.mcdelivery.databinding.BottomSheetMealSelectionFragmentBinding bottomMealSelection;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout buttonsAppbarLayout;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline contentMarginLeft;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline contentMarginRight;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline contentMarginTop;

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

  @NonNull
  public final com.google.android.material.textview.MaterialTextView quantityLabel;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView savePriceSlashMeal;

  /**
   * Binding of the included toolbar layout; reach its views through this object rather than
   * through findViewById on the root.
   */
  @NonNull
  public final ph.valvato.mcdelivery.databinding.ToolbarBinding toolbarView;

  /**
   * Written only by the subclass setter; protected so that subclass can assign it, and null until
   * a view model is set.
   */
  @Bindable
  protected MealsSharedViewModel mMealViewModel;

  /**
   * Arguments must arrive in this exact order because each one is stored in the field of the same
   * name; _localFieldCount tells the base class how many observed slots to track.
   */
  public FragmentCategoryProductMealsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addButton, MaterialButton addToBagButton,
      ConstraintLayout addToBagLayout, Guideline appBarMarginLeft, Guideline appBarMarginRight,
      Guideline bagMarginLeft, Guideline bagMarginRight,
      BottomSheetMealSelectionFragmentBinding bottomMealSelection,
      ConstraintLayout buttonsAppbarLayout, Guideline contentMarginLeft, Guideline contentMarginRight,
      Guideline contentMarginTop, CoordinatorLayout coordinatorLayout, AppCompatImageView minusButton,
      ConstraintLayout priceLayout, MaterialTextView priceMeal, MaterialTextView priceSlashMeal,
      AppCompatImageView productMealImage, MaterialTextView quantityLabel,
      MaterialTextView savePriceSlashMeal, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addToBagButton = addToBagButton;
    this.addToBagLayout = addToBagLayout;
    this.appBarMarginLeft = appBarMarginLeft;
    this.appBarMarginRight = appBarMarginRight;
    this.bagMarginLeft = bagMarginLeft;
    this.bagMarginRight = bagMarginRight;
    this.bottomMealSelection = bottomMealSelection;
    this.buttonsAppbarLayout = buttonsAppbarLayout;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.contentMarginTop = contentMarginTop;
    this.coordinatorLayout = coordinatorLayout;
    this.minusButton = minusButton;
    this.priceLayout = priceLayout;
    this.priceMeal = priceMeal;
    this.priceSlashMeal = priceSlashMeal;
    this.productMealImage = productMealImage;
    this.quantityLabel = quantityLabel;
    this.savePriceSlashMeal = savePriceSlashMeal;
    this.toolbarView = toolbarView;
  }

  /**
   * Subclasses decide how storing the view model affects pending bindings.
   */
  public abstract void setMealViewModel(@Nullable MealsSharedViewModel mealViewModel);

  /**
   * Returns whatever was last passed to setMealViewModel, or null if nothing was.
   */
  @Nullable
  public MealsSharedViewModel getMealViewModel() {
    return mMealViewModel;
  }

  /**
   * Uses the process-wide default binding component, so callers need not pass one.
   */
  @NonNull
  public static FragmentCategoryProductMealsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout by id; when attachToRoot is true the new view hierarchy is added to root,
   * otherwise root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentCategoryProductMealsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryProductMealsDetailBinding>inflateInternal(inflater, R.layout.fragment_category_product_meals_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentCategoryProductMealsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryProductMealsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentCategoryProductMealsDetailBinding>inflateInternal(inflater, R.layout.fragment_category_product_meals_detail, null, false, component);
  }

  /**
   * For a view that is already inflated, binding through the default component.
   */
  public static FragmentCategoryProductMealsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryProductMealsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast narrows the result to this
    // type.
    return (FragmentCategoryProductMealsDetailBinding)bind(component, view, R.layout.fragment_category_product_meals_detail);
  }
}
