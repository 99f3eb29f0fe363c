/*
 * Declares typed references to every view of R.layout.bottom_sheet_meal_bundle_selection_fragment,
 * together with the static entry points that create or attach a binding for that layout. Each
 * public final field is assigned once in the constructor and never reassigned. The inflate
 * overloads all end in ViewDataBinding.inflateInternal, and the bind overloads in
 * ViewDataBinding.bind, each keyed by that layout id. Callers therefore obtain instances through
 * these methods rather than by calling a constructor.
 * BottomSheetMealBundleSelectionFragmentBindingImpl is a subclass that supplies every view from
 * its slot array.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

/**
 * Abstract because the rebind hooks that ViewDataBinding leaves abstract are left to a subclass:
 * executeBindings, hasPendingBindings, invalidateAll, setVariable and onFieldChange.
 */
public abstract class BottomSheetMealBundleSelectionFragmentBinding extends ViewDataBinding {
  /**
   * Three flavor rows follow one pattern with suffixes 1 to 3: a holder layout, a text view, an
   * inc/dec holder, a minus button, a quantity label and this add button. In the subclass row 1
   * takes consecutive slots 14 to 19, ending with addButtonF1 at 19. Row 3's text view is the
   * field flavor3.
   */
  @NonNull
  public final AppCompatImageView addButtonF1;

  @NonNull
  public final AppCompatImageView addButtonF2;

  @NonNull
  public final AppCompatImageView addButtonF3;

  @NonNull
  public final MaterialTextView addOnsLabel;

  @NonNull
  public final ConstraintLayout addOnsLayout;

  /**
   * The add-ons section has this single RecyclerView. The burger, beverage, sides and fries
   * sections each pair a holder RecyclerView with a selection RecyclerView, and beverage adds
   * beverageSizeRV as a third.
   */
  @NonNull
  public final RecyclerView addOnsRV;

  @NonNull
  public final ConstraintLayout beverageHolderLayout;

  @NonNull
  public final RecyclerView beverageHolderRV;

  @NonNull
  public final MaterialTextView beverageLabel;

  @NonNull
  public final ConstraintLayout beverageSelectionLayout;

  @NonNull
  public final RecyclerView beverageSelectionRV;

  @NonNull
  public final MaterialTextView beverageSizeLabel;

  @NonNull
  public final ConstraintLayout beverageSizeLayout;

  @NonNull
  public final RecyclerView beverageSizeRV;

  /**
   * The layout's root view; the subclass fills it from slot 0 and clears its tag.
   */
  @NonNull
  public final ConstraintLayout bottomSheetMealSelection;

  @NonNull
  public final MaterialTextView burgerLabel;

  @NonNull
  public final ConstraintLayout burgerSelectionLayout;

  @NonNull
  public final RecyclerView burgersHolderRV;

  @NonNull
  public final ConstraintLayout burgersLayout;

  @NonNull
  public final RecyclerView burgersSelectionRV;

  /**
   * Guideline views position other views inside a ConstraintLayout and draw nothing themselves.
   * The content and main margin guides are exposed here only as references.
   */
  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final Guideline contentMarginTop;

  /**
   * Typed as a plain View, so only View methods are available without a cast; the same holds for
   * the field view below.
   */
  @NonNull
  public final View div;

  @NonNull
  public final MaterialTextView flavor3;

  @NonNull
  public final ConstraintLayout flavorHolderLayout1;

  @NonNull
  public final ConstraintLayout flavorHolderLayout2;

  @NonNull
  public final ConstraintLayout flavorHolderLayout3;

  @NonNull
  public final ConstraintLayout flavorLayout;

  @NonNull
  public final MaterialTextView flavorTextView1;

  @NonNull
  public final MaterialTextView flavorTextView2;

  @NonNull
  public final RecyclerView friesHolderRV;

  @NonNull
  public final MaterialTextView friesLabel;

  @NonNull
  public final ConstraintLayout friesLayout;

  @NonNull
  public final ConstraintLayout friesSelectionLayout;

  @NonNull
  public final RecyclerView friesSelectionRV;

  @NonNull
  public final LinearLayoutCompat incDecHolderLayoutF1;

  @NonNull
  public final LinearLayoutCompat incDecHolderLayoutF2;

  @NonNull
  public final LinearLayoutCompat incDecHolderLayoutF3;

  @NonNull
  public final Guideline mainMarginLeft;

  @NonNull
  public final Guideline mainMarginRight;

  @NonNull
  public final ConstraintLayout mealLabelLayout;

  /**
   * A plain ProgressBar, not a Material indicator type.
   */
  @NonNull
  public final ProgressBar mealProgressIndicator;

  @NonNull
  public final AppCompatImageView minusButtonF1;

  @NonNull
  public final AppCompatImageView minusButtonF2;

  @NonNull
  public final AppCompatImageView minusButtonF3;

  @NonNull
  public final MaterialTextView quantityLabelF1;

  @NonNull
  public final MaterialTextView quantityLabelF2;

  @NonNull
  public final MaterialTextView quantityLabelF3;

  /**
   * The scrolling container; in the subclass it takes slot 8, ahead of the selection sections,
   * which take slots 9 onward.
   */
  @NonNull
  public final NestedScrollView scrollableView;

  @NonNull
  public final MaterialTextView selectedMealDescription;

  @NonNull
  public final MaterialTextView selectedMealTitle;

  @NonNull
  public final ConstraintLayout sidesHolderLayout;

  @NonNull
  public final RecyclerView sidesHolderRV;

  @NonNull
  public final MaterialTextView sidesLabel;

  @NonNull
  public final ConstraintLayout sidesSelectionLayout;

  @NonNull
  public final RecyclerView sidesSelectionRV;

  @NonNull
  public final ConstraintLayout valueMealSelectionLayout;

  @NonNull
  public final View view;

  /**
   * Parameters follow the field names in sorted order, not the layout order, and a subclass must
   * pass views in exactly this order. Two arguments of the same type swapped, such as
   * minusButtonF1 and addButtonF1, still compile but wire each field to the wrong view.
   */
  public BottomSheetMealBundleSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addButtonF1, AppCompatImageView addButtonF2,
      AppCompatImageView addButtonF3, MaterialTextView addOnsLabel,
      ConstraintLayout addOnsLayout, RecyclerView addOnsRV,
      ConstraintLayout beverageHolderLayout, RecyclerView beverageHolderRV,
      MaterialTextView beverageLabel, ConstraintLayout beverageSelectionLayout,
      RecyclerView beverageSelectionRV, MaterialTextView beverageSizeLabel,
      ConstraintLayout beverageSizeLayout, RecyclerView beverageSizeRV,
      ConstraintLayout bottomSheetMealSelection, MaterialTextView burgerLabel,
      ConstraintLayout burgerSelectionLayout, RecyclerView burgersHolderRV,
      ConstraintLayout burgersLayout, RecyclerView burgersSelectionRV,
      Guideline contentMarginLeft, Guideline contentMarginRight, Guideline contentMarginTop,
      View div, MaterialTextView flavor3, ConstraintLayout flavorHolderLayout1,
      ConstraintLayout flavorHolderLayout2, ConstraintLayout flavorHolderLayout3,
      ConstraintLayout flavorLayout, MaterialTextView flavorTextView1,
      MaterialTextView flavorTextView2, RecyclerView friesHolderRV, MaterialTextView friesLabel,
      ConstraintLayout friesLayout, ConstraintLayout friesSelectionLayout,
      RecyclerView friesSelectionRV, LinearLayoutCompat incDecHolderLayoutF1,
      LinearLayoutCompat incDecHolderLayoutF2, LinearLayoutCompat incDecHolderLayoutF3,
      Guideline mainMarginLeft, Guideline mainMarginRight, ConstraintLayout mealLabelLayout,
      ProgressBar mealProgressIndicator, AppCompatImageView minusButtonF1,
      AppCompatImageView minusButtonF2, AppCompatImageView minusButtonF3,
      MaterialTextView quantityLabelF1, MaterialTextView quantityLabelF2,
      MaterialTextView quantityLabelF3, NestedScrollView scrollableView,
      MaterialTextView selectedMealDescription, MaterialTextView selectedMealTitle,
      ConstraintLayout sidesHolderLayout, RecyclerView sidesHolderRV, MaterialTextView sidesLabel,
      ConstraintLayout sidesSelectionLayout, RecyclerView sidesSelectionRV,
      ConstraintLayout valueMealSelectionLayout, View view) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored exactly as passed. The @NonNull annotations are not checked at runtime, so
    // nothing here rejects a null argument.
    this.addButtonF1 = addButtonF1;
    this.addButtonF2 = addButtonF2;
    this.addButtonF3 = addButtonF3;
    this.addOnsLabel = addOnsLabel;
    this.addOnsLayout = addOnsLayout;
    this.addOnsRV = addOnsRV;
    this.beverageHolderLayout = beverageHolderLayout;
    this.beverageHolderRV = beverageHolderRV;
    this.beverageLabel = beverageLabel;
    this.beverageSelectionLayout = beverageSelectionLayout;
    this.beverageSelectionRV = beverageSelectionRV;
    this.beverageSizeLabel = beverageSizeLabel;
    this.beverageSizeLayout = beverageSizeLayout;
    this.beverageSizeRV = beverageSizeRV;
    this.bottomSheetMealSelection = bottomSheetMealSelection;
    this.burgerLabel = burgerLabel;
    this.burgerSelectionLayout = burgerSelectionLayout;
    this.burgersHolderRV = burgersHolderRV;
    this.burgersLayout = burgersLayout;
    this.burgersSelectionRV = burgersSelectionRV;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.contentMarginTop = contentMarginTop;
    this.div = div;
    this.flavor3 = flavor3;
    this.flavorHolderLayout1 = flavorHolderLayout1;
    this.flavorHolderLayout2 = flavorHolderLayout2;
    this.flavorHolderLayout3 = flavorHolderLayout3;
    this.flavorLayout = flavorLayout;
    this.flavorTextView1 = flavorTextView1;
    this.flavorTextView2 = flavorTextView2;
    this.friesHolderRV = friesHolderRV;
    this.friesLabel = friesLabel;
    this.friesLayout = friesLayout;
    this.friesSelectionLayout = friesSelectionLayout;
    this.friesSelectionRV = friesSelectionRV;
    this.incDecHolderLayoutF1 = incDecHolderLayoutF1;
    this.incDecHolderLayoutF2 = incDecHolderLayoutF2;
    this.incDecHolderLayoutF3 = incDecHolderLayoutF3;
    this.mainMarginLeft = mainMarginLeft;
    this.mainMarginRight = mainMarginRight;
    this.mealLabelLayout = mealLabelLayout;
    this.mealProgressIndicator = mealProgressIndicator;
    this.minusButtonF1 = minusButtonF1;
    this.minusButtonF2 = minusButtonF2;
    this.minusButtonF3 = minusButtonF3;
    this.quantityLabelF1 = quantityLabelF1;
    this.quantityLabelF2 = quantityLabelF2;
    this.quantityLabelF3 = quantityLabelF3;
    this.scrollableView = scrollableView;
    this.selectedMealDescription = selectedMealDescription;
    this.selectedMealTitle = selectedMealTitle;
    this.sidesHolderLayout = sidesHolderLayout;
    this.sidesHolderRV = sidesHolderRV;
    this.sidesLabel = sidesLabel;
    this.sidesSelectionLayout = sidesSelectionLayout;
    this.sidesSelectionRV = sidesSelectionRV;
    this.valueMealSelectionLayout = valueMealSelectionLayout;
    this.view = view;
  }

  /**
   * Uses DataBindingUtil's default component, with no parent, so the returned root is not attached
   * to any ViewGroup.
   */
  @NonNull
  public static BottomSheetMealBundleSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters; root may also be null.
   */
  @NonNull
  public static BottomSheetMealBundleSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, as is the other component overload; the two overloads above pass
   * DataBindingUtil's default component instead.
   */
  @Deprecated
  @NonNull
  public static BottomSheetMealBundleSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument only sets the cast of the result; the layout id chooses which binding is
    // built.
    return ViewDataBinding.<BottomSheetMealBundleSelectionFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_meal_bundle_selection_fragment, root, attachToRoot, component);
  }

  /**
   * Equivalent to the overload above with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static BottomSheetMealBundleSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMealBundleSelectionFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_meal_bundle_selection_fragment, null, false, component);
  }

  /**
   * view must be the root of the bottom_sheet_meal_bundle_selection_fragment layout, because the
   * lookup below is keyed by that layout id.
   */
  public static BottomSheetMealBundleSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMealBundleSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (BottomSheetMealBundleSelectionFragmentBinding)bind(component, view, R.layout.bottom_sheet_meal_bundle_selection_fragment);
  }
}
