/*
 * Declares the typed view holder for the nested meal-selection bottom sheet layout, plus the
 * static entry points that create one. Each public final field is set once in the constructor and
 * points at one view in the inflated tree; a subclass supplies those views already located and
 * cast. The bind and inflate overloads without a component add DataBindingUtil's default component
 * and forward to the overloads that take one. Those end in ViewDataBinding.inflateInternal or bind
 * with R.layout.bottom_sheet_meal_selection_fragment_nested and cast the result back to this type.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Abstract: the view lookup happens in a subclass that passes every view to the constructor below,
 * and the static factories return whichever subclass the layout id resolves to.
 */
public abstract class BottomSheetMealSelectionFragmentNestedBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView addOnsLabel;
    @NonNull
    public final ConstraintLayout addOnsLayout;
    @NonNull
    public final RecyclerView addOnsRV;
    /**
     * Root view of the layout; BottomSheetMealSelectionFragmentNestedBindingImpl fills it from
     * slot 0 of its lookup array.
     */
    @NonNull
    public final ConstraintLayout bottomSheetMealSelection;
    @NonNull
    public final Guideline contentMarginLeft;
    @NonNull
    public final Guideline contentMarginRight;
    @NonNull
    public final Guideline contentMarginTop;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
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
    @NonNull
    public final MaterialTextView mealSelectionLabel;
    @NonNull
    public final ConstraintLayout mealSizeDynamicLayout;
    @NonNull
    public final MaterialTextView mealSizeLabel;
    @NonNull
    public final ConstraintLayout mealsSizeLayout;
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
     * Parameters after _localFieldCount come in alphabetical field order and are stored as given.
     * Swapping two arguments of the same type, such as contentMarginLeft and contentMarginRight or
     * the two radio buttons, still compiles but wires each field to the wrong view.
     */
    public BottomSheetMealSelectionFragmentNestedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView addOnsLabel, ConstraintLayout addOnsLayout,
        RecyclerView addOnsRV, ConstraintLayout bottomSheetMealSelection,
        Guideline contentMarginLeft, Guideline contentMarginRight, Guideline contentMarginTop,
        View div, RecyclerView dynamicMealsRV, AppCompatImageView favoriteButton,
        MaterialTextView itemSoloOption, MaterialTextView itemVMOption, Guideline mainMarginLeft,
        Guideline mainMarginRight, ConstraintLayout mealLabelLayout, RecyclerView mealLayoutSectionRv,
        MaterialTextView mealSelectionLabel, ConstraintLayout mealSizeDynamicLayout,
        MaterialTextView mealSizeLabel, ConstraintLayout mealsSizeLayout,
        MaterialRadioButton radioChangeToMeal1, MaterialRadioButton radioChangeToSolo1,
        RadioGroup radioGroup, NestedScrollView scrollableView,
        MaterialTextView selectedMealDescription, MaterialTextView selectedMealTitle,
        MaterialTextView soloAddOnsLabel, ConstraintLayout soloAddOnsLayout,
        RecyclerView soloAddOnsRV, ConstraintLayout vMealLayout,
        ConstraintLayout vSelectionLayout, ConstraintLayout valueMealSelectionLayout) {
      // _localFieldCount sizes the superclass's table of observed fields;
      // BottomSheetMealSelectionFragmentNestedBindingImpl passes 0.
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
     * Uses the default component, which is null unless one was set on DataBindingUtil.
     */
    public static BottomSheetMealSelectionFragmentNestedBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so layout params on the root are not resolved against any
     * container.
     */
    @NonNull
    public static BottomSheetMealSelectionFragmentNestedBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the inflated tree is added to parent, but the binding's fields
     * still point at this layout's own views, not at parent.
     */
    @NonNull
    public static BottomSheetMealSelectionFragmentNestedBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed here, so the cast relies on DataBindingUtil mapping that layout to a
     * subclass of this type.
     */
    @Deprecated
    @NonNull
    public static BottomSheetMealSelectionFragmentNestedBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
      return (BottomSheetMealSelectionFragmentNestedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_meal_selection_fragment_nested, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static BottomSheetMealSelectionFragmentNestedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Same as the four-argument overload with parent null and attachToParent false.
      return (BottomSheetMealSelectionFragmentNestedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_meal_selection_fragment_nested, null, false, component);
    }

    /**
     * Expects a view already inflated from this layout: the layout id passed on, not the view,
     * decides which binding class is built.
     */
    @Deprecated
    public static BottomSheetMealSelectionFragmentNestedBinding bind(@NonNull View view,
        @Nullable Object component) {
      return (BottomSheetMealSelectionFragmentNestedBinding)bind(component, view, R.layout.bottom_sheet_meal_selection_fragment_nested);
    }
}
