/*
 * Holds final references to each view of the nested meal selection bottom-sheet layout and offers
 * static factories that inflate that layout or bind to an existing root of it. Every factory ends
 * in ViewDataBinding.bind or inflateInternal with
 * R.layout.bottom_sheet_edit_meal_selection_fragment_nested and casts the result to this type.
 * Forms without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * constructor copies the views supplied by the concrete subclass into the fields, which callers
 * then read directly instead of looking views up by id.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class BottomSheetEditMealSelectionFragmentNestedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addOnsLabel;

  @NonNull
  public final ConstraintLayout addOnsLayout;

  /**
   * One of four RecyclerView fields; this class sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView addOnsRV;

  /**
   * Root view of the layout; the implementation passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout bottomSheetMealSelection;

  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final Guideline contentMarginTop;

  @NonNull
  public final View div;

  @NonNull
  public final RecyclerView dynamicMealsRV;

  @NonNull
  public final AppCompatImageView favoriteButton;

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

  @NonNull
  public final RecyclerView mealLayoutSectionRv;

  /**
   * Filled from slot 32, the last id-mapped view in the implementation.
   */
  @NonNull
  public final ProgressBar mealProgressIndicator;

  @NonNull
  public final MaterialTextView mealSelectionLabel;

  @NonNull
  public final ConstraintLayout mealSizeDynamicLayout;

  @NonNull
  public final MaterialTextView mealSizeLabel;

  @NonNull
  public final ConstraintLayout mealsSizeLayout;

  /**
   * The two radio buttons are exposed separately from radioGroup, so callers can read a single
   * button or the group's checked id.
   */
  @NonNull
  public final MaterialRadioButton radioChangeToMeal1;

  @NonNull
  public final MaterialRadioButton radioChangeToSolo1;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NestedScrollView scrollableView;

  @NonNull
  public final MaterialTextView selectedMealDescription;

  @NonNull
  public final MaterialTextView selectedMealTitle;

  @NonNull
  public final MaterialTextView soloAddOnsLabel;

  @NonNull
  public final ConstraintLayout soloAddOnsLayout;

  @NonNull
  public final RecyclerView soloAddOnsRV;

  @NonNull
  public final ConstraintLayout vMealLayout;

  @NonNull
  public final ConstraintLayout vSelectionLayout;

  @NonNull
  public final ConstraintLayout valueMealSelectionLayout;

  /**
   * Parameters follow the fields in name order, case-sensitive, so vMealLayout precedes
   * valueMealSelectionLayout. Because of this the implementation passes slots out of sequence; for
   * example, addOnsLabel receives bindings[27] while bottomSheetMealSelection receives
   * bindings[0]. When a view is added, this list and the implementation's argument list must be
   * kept in step.
   */
  public BottomSheetEditMealSelectionFragmentNestedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addOnsLabel, ConstraintLayout addOnsLayout,
      RecyclerView addOnsRV, ConstraintLayout bottomSheetMealSelection,
      Guideline contentMarginLeft, Guideline contentMarginRight, Guideline contentMarginTop,
      View div, RecyclerView dynamicMealsRV, AppCompatImageView favoriteButton,
      MaterialTextView itemSoloOption, MaterialTextView itemVMOption, Guideline mainMarginLeft,
      Guideline mainMarginRight, ConstraintLayout mealLabelLayout, RecyclerView mealLayoutSectionRv,
      ProgressBar mealProgressIndicator, MaterialTextView mealSelectionLabel,
      ConstraintLayout mealSizeDynamicLayout, MaterialTextView mealSizeLabel,
      ConstraintLayout mealsSizeLayout, MaterialRadioButton radioChangeToMeal1,
      MaterialRadioButton radioChangeToSolo1, RadioGroup radioGroup, NestedScrollView scrollableView,
      MaterialTextView selectedMealDescription, MaterialTextView selectedMealTitle,
      MaterialTextView soloAddOnsLabel, ConstraintLayout soloAddOnsLayout,
      RecyclerView soloAddOnsRV, ConstraintLayout vMealLayout,
      ConstraintLayout vSelectionLayout, ConstraintLayout valueMealSelectionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnsLabel = addOnsLabel;
    this.addOnsLayout = addOnsLayout;
    this.addOnsRV = addOnsRV;
    this.bottomSheetMealSelection = bottomSheetMealSelection;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.contentMarginTop = contentMarginTop;
    this.div = div;
    this.dynamicMealsRV = dynamicMealsRV;
    this.favoriteButton = favoriteButton;
    this.itemSoloOption = itemSoloOption;
    this.itemVMOption = itemVMOption;
    this.mainMarginLeft = mainMarginLeft;
    this.mainMarginRight = mainMarginRight;
    this.mealLabelLayout = mealLabelLayout;
    this.mealLayoutSectionRv = mealLayoutSectionRv;
    this.mealProgressIndicator = mealProgressIndicator;
    this.mealSelectionLabel = mealSelectionLabel;
    this.mealSizeDynamicLayout = mealSizeDynamicLayout;
    this.mealSizeLabel = mealSizeLabel;
    this.mealsSizeLayout = mealsSizeLayout;
    this.radioChangeToMeal1 = radioChangeToMeal1;
    this.radioChangeToSolo1 = radioChangeToSolo1;
    this.radioGroup = radioGroup;
    this.scrollableView = scrollableView;
    this.selectedMealDescription = selectedMealDescription;
    this.selectedMealTitle = selectedMealTitle;
    this.soloAddOnsLabel = soloAddOnsLabel;
    this.soloAddOnsLayout = soloAddOnsLayout;
    this.soloAddOnsRV = soloAddOnsRV;
    this.vMealLayout = vMealLayout;
    this.vSelectionLayout = vSelectionLayout;
    this.valueMealSelectionLayout = valueMealSelectionLayout;
  }

  /**
   * Attaches to a view expected to be this layout's root, using the default binding component.
   */
  public static BottomSheetEditMealSelectionFragmentNestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's parent and attach flag through with the default component.
   */
  @NonNull
  public static BottomSheetEditMealSelectionFragmentNestedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base class which binding to build; the result is cast to this type.
   */
  @Deprecated
  public static BottomSheetEditMealSelectionFragmentNestedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetEditMealSelectionFragmentNestedBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_edit_meal_selection_fragment_nested);
  }

  /**
   * All other inflate overloads route here or to the two-argument form, both of which end in
   * inflateInternal with this layout's id.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEditMealSelectionFragmentNestedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BottomSheetEditMealSelectionFragmentNestedBinding)inflateInternal(inflater, R.layout.bottom_sheet_edit_meal_selection_fragment_nested, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout params.
   */
  @NonNull
  public static BottomSheetEditMealSelectionFragmentNestedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false explicitly, the same as the three-argument inflate called with no
   * parent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEditMealSelectionFragmentNestedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BottomSheetEditMealSelectionFragmentNestedBinding)inflateInternal(inflater, R.layout.bottom_sheet_edit_meal_selection_fragment_nested, null, false, component);
  }
}
