/*
 * Gives typed, final references to the views of the bottom_sheet_meal_selection_fragment layout,
 * reached as fields instead of by id lookups. Most fields form sections that each pair a label
 * text view and a ConstraintLayout with a RecyclerView: add-ons, beverages, beverage sizes, free
 * toy, fries, sides and solo add-ons; dynamicMealsRV stands alone. The class is abstract and only
 * stores the views given to its constructor, while a subclass locates them and runs binding.
 * Callers get instances through inflate, which builds the views from the layout resource, or bind,
 * which wraps views already built from it, with DataBindingUtil's default component unless one is
 * passed.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class BottomSheetMealSelectionFragmentBinding extends ViewDataBinding {
  /**
   * First field of the add-ons section; every section uses the same Label, Layout and RV name
   * endings, so a new section should follow that pattern.
   */
  @NonNull
  public final MaterialTextView addOnsLabel;

  @NonNull
  public final ConstraintLayout addOnsLayout;

  @NonNull
  public final RecyclerView addOnsRV;

  @NonNull
  public final MaterialTextView beverageLabel;

  @NonNull
  public final ConstraintLayout beverageLayout;

  @NonNull
  public final RecyclerView beverageRV;

  @NonNull
  public final MaterialTextView beverageSizeLabel;

  @NonNull
  public final ConstraintLayout beverageSizeLayout;

  @NonNull
  public final RecyclerView beverageSizeRV;

  @NonNull
  public final ConstraintLayout bottomSheetMealSelection;

  /**
   * These Guideline fields draw nothing; ConstraintLayout siblings are constrained against them,
   * so changing one moves every view attached to it.
   */
  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final Guideline contentMarginTop;

  @NonNull
  public final View div;

  /**
   * The only RecyclerView here without a matching label or layout field.
   */
  @NonNull
  public final RecyclerView dynamicMealsRV;

  @NonNull
  public final AppCompatImageView favoriteButton;

  @NonNull
  public final MaterialTextView freeToyLabel;

  @NonNull
  public final ConstraintLayout freeToyLayout;

  @NonNull
  public final RecyclerView freeToyRV;

  @NonNull
  public final MaterialTextView friesLabel;

  @NonNull
  public final ConstraintLayout friesLayout;

  @NonNull
  public final RecyclerView friesRV;

  /**
   * itemSoloOption and itemVMOption are plain text views; nothing in this class links them to
   * soloAddOnsLayout or vMealLayout, so any such link is made by the code holding the binding.
   */
  @NonNull
  public final MaterialTextView itemSoloOption;

  @NonNull
  public final MaterialTextView itemVMOption;

  @NonNull
  public final Guideline mainMarginLeft;

  @NonNull
  public final Guideline mainMarginRight;

  @NonNull
  public final ConstraintLayout mealLabelLayout;

  /**
   * mealSizeDynamicLayout and mealsSizeLayout are two separate containers whose names differ by
   * only a few letters, so pick the field by its exact name.
   */
  @NonNull
  public final ConstraintLayout mealSizeDynamicLayout;

  @NonNull
  public final MaterialTextView mealSizeLabel;

  @NonNull
  public final ConstraintLayout mealsSizeLayout;

  @NonNull
  public final NestedScrollView scrollableView;

  @NonNull
  public final MaterialTextView selectedMealDescription;

  @NonNull
  public final MaterialTextView selectedMealTitle;

  @NonNull
  public final MaterialTextView sidesLabel;

  @NonNull
  public final ConstraintLayout sidesLayout;

  @NonNull
  public final RecyclerView sidesRV;

  @NonNull
  public final MaterialTextView soloAddOnsLabel;

  @NonNull
  public final ConstraintLayout soloAddOnsLayout;

  @NonNull
  public final RecyclerView soloAddOnsRV;

  @NonNull
  public final ConstraintLayout vMealLayout;

  @NonNull
  public final ConstraintLayout valueMealSelectionLayout;

  /**
   * Parameters follow the fields in alphabetical order, and a subclass must pass each view in the
   * matching slot; nothing checks them, so two swapped views of the same type land in each other's
   * fields. _localFieldCount is how many observable fields the base class tracks.
   */
  public BottomSheetMealSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addOnsLabel, ConstraintLayout addOnsLayout,
      RecyclerView addOnsRV, MaterialTextView beverageLabel, ConstraintLayout beverageLayout,
      RecyclerView beverageRV, MaterialTextView beverageSizeLabel,
      ConstraintLayout beverageSizeLayout, RecyclerView beverageSizeRV,
      ConstraintLayout bottomSheetMealSelection, Guideline contentMarginLeft,
      Guideline contentMarginRight, Guideline contentMarginTop, View div,
      RecyclerView dynamicMealsRV, AppCompatImageView favoriteButton,
      MaterialTextView freeToyLabel, ConstraintLayout freeToyLayout, RecyclerView freeToyRV,
      MaterialTextView friesLabel, ConstraintLayout friesLayout, RecyclerView friesRV,
      MaterialTextView itemSoloOption, MaterialTextView itemVMOption, Guideline mainMarginLeft,
      Guideline mainMarginRight, ConstraintLayout mealLabelLayout,
      ConstraintLayout mealSizeDynamicLayout, MaterialTextView mealSizeLabel,
      ConstraintLayout mealsSizeLayout, NestedScrollView scrollableView,
      MaterialTextView selectedMealDescription, MaterialTextView selectedMealTitle,
      MaterialTextView sidesLabel, ConstraintLayout sidesLayout, RecyclerView sidesRV,
      MaterialTextView soloAddOnsLabel, ConstraintLayout soloAddOnsLayout,
      RecyclerView soloAddOnsRV, ConstraintLayout vMealLayout,
      ConstraintLayout valueMealSelectionLayout) {
    // Passes the component, root and observable-field count to ViewDataBinding, which uses them to
    // schedule rebinds; Java requires this call before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnsLabel = addOnsLabel;
    this.addOnsLayout = addOnsLayout;
    this.addOnsRV = addOnsRV;
    this.beverageLabel = beverageLabel;
    this.beverageLayout = beverageLayout;
    this.beverageRV = beverageRV;
    this.beverageSizeLabel = beverageSizeLabel;
    this.beverageSizeLayout = beverageSizeLayout;
    this.beverageSizeRV = beverageSizeRV;
    this.bottomSheetMealSelection = bottomSheetMealSelection;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.contentMarginTop = contentMarginTop;
    this.div = div;
    this.dynamicMealsRV = dynamicMealsRV;
    this.favoriteButton = favoriteButton;
    this.freeToyLabel = freeToyLabel;
    this.freeToyLayout = freeToyLayout;
    this.freeToyRV = freeToyRV;
    this.friesLabel = friesLabel;
    this.friesLayout = friesLayout;
    this.friesRV = friesRV;
    this.itemSoloOption = itemSoloOption;
    this.itemVMOption = itemVMOption;
    this.mainMarginLeft = mainMarginLeft;
    this.mainMarginRight = mainMarginRight;
    this.mealLabelLayout = mealLabelLayout;
    this.mealSizeDynamicLayout = mealSizeDynamicLayout;
    this.mealSizeLabel = mealSizeLabel;
    this.mealsSizeLayout = mealsSizeLayout;
    this.scrollableView = scrollableView;
    this.selectedMealDescription = selectedMealDescription;
    this.selectedMealTitle = selectedMealTitle;
    this.sidesLabel = sidesLabel;
    this.sidesLayout = sidesLayout;
    this.sidesRV = sidesRV;
    this.soloAddOnsLabel = soloAddOnsLabel;
    this.soloAddOnsLayout = soloAddOnsLayout;
    this.soloAddOnsRV = soloAddOnsRV;
    this.vMealLayout = vMealLayout;
    this.valueMealSelectionLayout = valueMealSelectionLayout;
  }

  /**
   * Wraps a view tree already inflated from this layout with the default component; the lookup is
   * done by the two-argument bind.
   */
  public static BottomSheetMealSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the new views, and attachToRoot decides whether they are
   * added to it at once.
   */
  @NonNull
  public static BottomSheetMealSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the views start detached and carry no parent layout parameters.
   */
  @NonNull
  public static BottomSheetMealSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the binding is looked up by this layout's resource id; component may be
   * null.
   */
  @Deprecated
  public static BottomSheetMealSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetMealSelectionFragmentBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_meal_selection_fragment);
  }

  /**
   * inflateInternal inflates the layout resource and returns its binding, typed by the explicit
   * type argument.
   */
  @Deprecated
  @NonNull
  public static BottomSheetMealSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMealSelectionFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_meal_selection_fragment, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument inflate with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static BottomSheetMealSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMealSelectionFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_meal_selection_fragment, null, false, component);
  }
}
