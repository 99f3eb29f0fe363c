/*
 * Declares the view references and the meal view model slot for the fragment_edit_variance_meal
 * layout, which code uses to inflate or bind that layout and reach its views by field. A subclass
 * constructor finds the views and passes them in parameter order, and each public final field is
 * set once from them. bottomMealSelection and toolbarView hold bindings of included layouts, a
 * meal-selection bottom sheet and a toolbar, so the views inside those layouts are reached through
 * them. All the static inflate and bind overloads end in ViewDataBinding calls keyed by this
 * layout id, with DataBindingUtil's default component unless one is given.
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

public abstract class FragmentEditVarianceMealBinding extends ViewDataBinding {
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

  /**
   * The binding of the included meal-selection bottom sheet layout, not a view.
   */
  @NonNull
  public final BottomSheetMealSelectionFragmentBinding bottomMealSelection;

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

  /**
   * The binding of the included toolbar layout.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * Null until a subclass's setMealViewModel stores a value; it is protected so that the subclass
   * can write it.
   */
  @Bindable
  protected MealsSharedViewModel mMealViewModel;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks; the
   * views are stored exactly as passed, with no null check.
   */
  public FragmentEditVarianceMealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addButton, ConstraintLayout addToBagLayout,
      Guideline appBarMarginLeft, Guideline appBarMarginRight, Guideline bagMarginLeft,
      Guideline bagMarginRight, BottomSheetMealSelectionFragmentBinding bottomMealSelection,
      ConstraintLayout buttonsAppbarLayout, Guideline contentMarginLeft, Guideline contentMarginRight,
      Guideline contentMarginTop, CoordinatorLayout coordinatorLayout, AppCompatImageView minusButton,
      ConstraintLayout priceLayout, MaterialTextView priceMeal, MaterialTextView priceSlashMeal,
      AppCompatImageView productMealImage, MaterialTextView quantityLabel,
      MaterialTextView savePriceSlashMeal, ToolbarBinding toolbarView, MaterialButton updateButton) {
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
   * The subclass decides whether storing a new model schedules a rebind.
   */
  public abstract void setMealViewModel(@Nullable MealsSharedViewModel mMealViewModel);

  /**
   * Returns the value last stored, or null if none has been set.
   */
  @Nullable
  public MealsSharedViewModel getMealViewModel() {
    return mMealViewModel;
  }

  @NonNull
  public static FragmentEditVarianceMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent; when parent is not null it also
    // supplies the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditVarianceMealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have nothing to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditVarianceMealBinding bind(@NonNull View view) {
    // Binds a view that was inflated from fragment_edit_variance_meal; the default component is
    // null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditVarianceMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding class matched to it, passing
    // component on for binding adapters.
    return ViewDataBinding.<FragmentEditVarianceMealBinding>inflateInternal(inflater, R.layout.fragment_edit_variance_meal, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditVarianceMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The variant with no parent and no attachment.
    return ViewDataBinding.<FragmentEditVarianceMealBinding>inflateInternal(inflater, R.layout.fragment_edit_variance_meal, null, false, component);
  }

  @Deprecated
  public static FragmentEditVarianceMealBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for view using this layout id, and the cast narrows the
    // result to this type.
    return (FragmentEditVarianceMealBinding)bind(component, view, R.layout.fragment_edit_variance_meal);
  }
}
