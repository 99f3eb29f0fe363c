/*
 * Declares the bindable view holder for layout R.layout.fragment_edit_variance_meal_nested. Public
 * final fields give typed access to each view and to the two included bindings, and mMealViewModel
 * holds the layout's one variable. The inflate overloads build the view tree and the binding
 * together, while bind attaches to a tree that already exists. Overloads without a component use
 * DataBindingUtil's default component. A subclass supplies setMealViewModel and the slot mapping.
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

public abstract class FragmentEditVarianceMealNestedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final ConstraintLayout addToBagLayout;

  @NonNull
  public final Guideline appBarMarginLeft;

  @NonNull
  public final Guideline appBarMarginRight;

  @NonNull
  public final Guideline bagMarginLeft;

  @NonNull
  public final Guideline bagMarginRight;

  @NonNull
  public final BottomSheetEditMealSelectionFragmentNestedBinding bottomMealSelection;

  @NonNull
  public final ConstraintLayout buttonsAppbarLayout;

  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final Guideline contentMarginTop;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout editCategoryMealDetail;

  @NonNull
  public final AppCompatImageView minusButton;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final MaterialTextView priceMeal;

  @NonNull
  public final MaterialTextView priceSlashMeal;

  @NonNull
  public final AppCompatImageView productMealImage;

  @NonNull
  public final MaterialTextView quantityLabel;

  @NonNull
  public final MaterialTextView savePriceSlashMeal;

  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final MaterialButton updateButton;

  @Bindable
  protected MealsSharedViewModel mMealViewModel;

  public FragmentEditVarianceMealNestedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addButton, ConstraintLayout addToBagLayout,
      Guideline appBarMarginLeft, Guideline appBarMarginRight, Guideline bagMarginLeft,
      Guideline bagMarginRight, BottomSheetEditMealSelectionFragmentNestedBinding bottomMealSelection,
      ConstraintLayout buttonsAppbarLayout, Guideline contentMarginLeft,
      Guideline contentMarginRight, Guideline contentMarginTop, CoordinatorLayout coordinatorLayout,
      ConstraintLayout editCategoryMealDetail, AppCompatImageView minusButton,
      ConstraintLayout priceLayout, MaterialTextView priceMeal, MaterialTextView priceSlashMeal,
      AppCompatImageView productMealImage, MaterialTextView quantityLabel,
      MaterialTextView savePriceSlashMeal, ToolbarBinding toolbarView, MaterialButton updateButton) {
    // _localFieldCount is how many child objects the base class watches for changes; the subclass
    // passes 2, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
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
    this.editCategoryMealDetail = editCategoryMealDetail;
    this.minusButton = minusButton;
    this.priceLayout = priceLayout;
    this.priceMeal = priceMeal;
    this.priceSlashMeal = priceSlashMeal;
    this.productMealImage = productMealImage;
    this.quantityLabel = quantityLabel;
    this.savePriceSlashMeal = savePriceSlashMeal;
    this.toolbarView = toolbarView;
    this.updateButton = updateButton;
  }

  /**
   * The subclass's version only stores the model and does not schedule a rebind.
   */
  public abstract void setMealViewModel(@Nullable MealsSharedViewModel mealViewModel);

  @Nullable
  public MealsSharedViewModel getMealViewModel() {
    return mMealViewModel;
  }

  @NonNull
  public static FragmentEditVarianceMealNestedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditVarianceMealNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not taken from any container, and
    // attachToRoot is false.
    return ViewDataBinding.<FragmentEditVarianceMealNestedBinding>inflateInternal(inflater, R.layout.fragment_edit_variance_meal_nested, null, false, component);
  }

  @NonNull
  public static FragmentEditVarianceMealNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the overload below with the default component; pass attachToRoot true only when
    // root is the container that should receive the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditVarianceMealNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the id used in bind below, or the two paths would build
    // different bindings.
    return ViewDataBinding.<FragmentEditVarianceMealNestedBinding>inflateInternal(inflater, R.layout.fragment_edit_variance_meal_nested, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditVarianceMealNestedBinding bind(@NonNull View view) {
    // Attaches to a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditVarianceMealNestedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout R.layout.fragment_edit_variance_meal_nested and still carry its layout tag, or the lookup
    // for this binding fails.
    return (FragmentEditVarianceMealNestedBinding)bind(component, view, R.layout.fragment_edit_variance_meal_nested);
  }
}
