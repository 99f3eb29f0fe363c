/*
 * Gives typed access to the views of the bundle meal editing layout and holds the
 * MealsSharedViewModel that the layout binds to. The views include image buttons, text views, an
 * update button, margin guidelines, layout containers, and the binding of the included meal bundle
 * selection bottom sheet. The view model lives in a @Bindable field. A new one is handed in
 * through the abstract setMealViewModel, and getMealViewModel reads the field back. The static
 * factories reach either ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_edit_bundle_meal, adding the default component where none is given.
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

public abstract class FragmentEditBundleMealBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final ConstraintLayout addToBagBundleLayout;

  @NonNull
  public final Guideline appBarMarginLeft;

  @NonNull
  public final Guideline appBarMarginRight;

  @NonNull
  public final Guideline bagMarginLeft;

  @NonNull
  public final Guideline bagMarginRight;

  /**
   * This holds the binding of the included bottom sheet, not a view, and its own fields give the
   * views inside it.
   */
  @NonNull
  public final BottomSheetMealBundleSelectionFragmentBinding bottomBundleMealSelection;

  @NonNull
  public final ConstraintLayout buttonsAppbarLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final Guideline contentMarginTop;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView favoriteButton;

  @NonNull
  public final MaterialTextView itemVMOption;

  @NonNull
  public final AppCompatImageView minusButton;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final MaterialTextView priceSlashMeal;

  @NonNull
  public final AppCompatImageView productMealImage;

  @NonNull
  public final MaterialTextView quantityLabel;

  @NonNull
  public final MaterialTextView savePriceSlashMeal;

  @NonNull
  public final MaterialButton updateButton;

  @Bindable
  protected MealsSharedViewModel mMealViewModel;

  /**
   * The views arrive already resolved, and the base class only keeps them. mMealViewModel is not
   * touched here and starts as null.
   */
  public FragmentEditBundleMealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addButton, ConstraintLayout addToBagBundleLayout,
      Guideline appBarMarginLeft, Guideline appBarMarginRight, Guideline bagMarginLeft,
      Guideline bagMarginRight, BottomSheetMealBundleSelectionFragmentBinding bottomBundleMealSelection,
      ConstraintLayout buttonsAppbarLayout, AppCompatImageView closeButton,
      Guideline contentMarginLeft, Guideline contentMarginRight, Guideline contentMarginTop,
      CoordinatorLayout coordinatorLayout, AppCompatImageView favoriteButton,
      MaterialTextView itemVMOption, AppCompatImageView minusButton,
      ConstraintLayout priceLayout, MaterialTextView priceSlashMeal,
      AppCompatImageView productMealImage, MaterialTextView quantityLabel,
      MaterialTextView savePriceSlashMeal, MaterialButton updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addToBagBundleLayout = addToBagBundleLayout;
    this.appBarMarginLeft = appBarMarginLeft;
    this.appBarMarginRight = appBarMarginRight;
    this.bagMarginLeft = bagMarginLeft;
    this.bagMarginRight = bagMarginRight;
    this.bottomBundleMealSelection = bottomBundleMealSelection;
    this.buttonsAppbarLayout = buttonsAppbarLayout;
    this.closeButton = closeButton;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.contentMarginTop = contentMarginTop;
    this.coordinatorLayout = coordinatorLayout;
    this.favoriteButton = favoriteButton;
    this.itemVMOption = itemVMOption;
    this.minusButton = minusButton;
    this.priceLayout = priceLayout;
    this.priceSlashMeal = priceSlashMeal;
    this.productMealImage = productMealImage;
    this.quantityLabel = quantityLabel;
    this.savePriceSlashMeal = savePriceSlashMeal;
    this.updateButton = updateButton;
  }

  /**
   * This is abstract, so the subclass for this layout supplies how a model is taken in. Null is
   * accepted.
   */
  public abstract void setMealViewModel(@Nullable MealsSharedViewModel mealViewModel);

  /**
   * Returns the value currently in mMealViewModel, which is null until a model has been stored.
   */
  @Nullable
  public MealsSharedViewModel getMealViewModel() {
    return mMealViewModel;
  }

  /**
   * Binds a view already inflated from fragment_edit_bundle_meal, using the default binding
   * component.
   */
  public static FragmentEditBundleMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditBundleMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBundleMealBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditBundleMealBinding)bind(component, view, R.layout.fragment_edit_bundle_meal);
  }

  @Deprecated
  @NonNull
  public static FragmentEditBundleMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root given and attachToRoot false, the root gets layout parameters from root but stays
    // detached.
    return (FragmentEditBundleMealBinding)inflateInternal(inflater, R.layout.fragment_edit_bundle_meal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBundleMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditBundleMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root stays detached and its XML layout parameters are
    // not applied.
    return (FragmentEditBundleMealBinding)inflateInternal(inflater, R.layout.fragment_edit_bundle_meal, null, false, component);
  }
}
