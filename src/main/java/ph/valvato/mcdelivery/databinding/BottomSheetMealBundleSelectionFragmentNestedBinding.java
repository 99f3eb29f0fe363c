/*
 * Gives typed, final references to the views of the
 * bottom_sheet_meal_bundle_selection_fragment_nested layout, so callers reach each widget as a
 * field instead of searching the tree by id. The class is abstract and only stores the views
 * handed to its constructor, while a subclass locates them in the view tree and runs the binding
 * cycle. Instances come from the static factories: inflate builds a new view tree from the layout
 * resource, and bind wraps a tree already built from it. The short overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which call into
 * ViewDataBinding with this layout's resource id.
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

public abstract class BottomSheetMealBundleSelectionFragmentNestedBinding extends ViewDataBinding {
  /**
   * The F1, F2 and F3 suffixes mark three parallel rows, each made of a holder layout, a text
   * label, an incDecHolderLayout with a minus button, a quantity label and this add button.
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

  @NonNull
  public final RecyclerView addOnsRV;

  /**
   * Root of the layout; the subclass fills it from the root slot of the mapped views rather than
   * through an id lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheetMealSelection;

  /**
   * Guideline fields draw nothing; sibling views in a ConstraintLayout are constrained against
   * them, so moving a guideline shifts every view attached to it.
   */
  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final Guideline contentMarginTop;

  @NonNull
  public final View div;

  @NonNull
  public final ConstraintLayout dynamicMealSectionLayout;

  @NonNull
  public final RecyclerView dynamicMealsSectionRV;

  @NonNull
  public final AppCompatImageView favoriteButton;

  /**
   * Label of the third row, named flavor3 where the first two rows use flavorTextView1 and
   * flavorTextView2.
   */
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
   * Neither this class nor its subclass sets this indicator's visibility or progress, so code
   * holding the binding must drive it.
   */
  @NonNull
  public final ProgressBar mealProgressIndicator;

  @NonNull
  public final MaterialTextView mealSizeLabel;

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

  @NonNull
  public final NestedScrollView scrollableView;

  @NonNull
  public final MaterialTextView selectedMealDescription;

  @NonNull
  public final MaterialTextView selectedMealTitle;

  @NonNull
  public final ConstraintLayout valueMealSelectionLayout;

  @NonNull
  public final View view;

  /**
   * Parameters follow the fields in alphabetical order, and a subclass must pass each view in the
   * matching position; nothing checks the arguments, so swapping two views of the same type binds
   * each to the other's field. _localFieldCount is how many observable fields the base class
   * tracks.
   */
  public BottomSheetMealBundleSelectionFragmentNestedBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView addButtonF1,
      AppCompatImageView addButtonF2, AppCompatImageView addButtonF3, MaterialTextView addOnsLabel,
      ConstraintLayout addOnsLayout, RecyclerView addOnsRV, ConstraintLayout bottomSheetMealSelection,
      Guideline contentMarginLeft, Guideline contentMarginRight, Guideline contentMarginTop,
      View div, ConstraintLayout dynamicMealSectionLayout, RecyclerView dynamicMealsSectionRV,
      AppCompatImageView favoriteButton, MaterialTextView flavor3,
      ConstraintLayout flavorHolderLayout1, ConstraintLayout flavorHolderLayout2,
      ConstraintLayout flavorHolderLayout3, ConstraintLayout flavorLayout,
      MaterialTextView flavorTextView1, MaterialTextView flavorTextView2,
      LinearLayoutCompat incDecHolderLayoutF1, LinearLayoutCompat incDecHolderLayoutF2,
      LinearLayoutCompat incDecHolderLayoutF3, Guideline mainMarginLeft, Guideline mainMarginRight,
      ConstraintLayout mealLabelLayout, ProgressBar mealProgressIndicator,
      MaterialTextView mealSizeLabel, AppCompatImageView minusButtonF1,
      AppCompatImageView minusButtonF2, AppCompatImageView minusButtonF3,
      MaterialTextView quantityLabelF1, MaterialTextView quantityLabelF2,
      MaterialTextView quantityLabelF3, NestedScrollView scrollableView,
      MaterialTextView selectedMealDescription, MaterialTextView selectedMealTitle,
      ConstraintLayout valueMealSelectionLayout, View view) {
    // Hands the component, root and observable-field count to ViewDataBinding, which uses them to
    // schedule rebinds; Java requires this call before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButtonF1 = addButtonF1;
    this.addButtonF2 = addButtonF2;
    this.addButtonF3 = addButtonF3;
    this.addOnsLabel = addOnsLabel;
    this.addOnsLayout = addOnsLayout;
    this.addOnsRV = addOnsRV;
    this.bottomSheetMealSelection = bottomSheetMealSelection;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.contentMarginTop = contentMarginTop;
    this.div = div;
    this.dynamicMealSectionLayout = dynamicMealSectionLayout;
    this.dynamicMealsSectionRV = dynamicMealsSectionRV;
    this.favoriteButton = favoriteButton;
    this.flavor3 = flavor3;
    this.flavorHolderLayout1 = flavorHolderLayout1;
    this.flavorHolderLayout2 = flavorHolderLayout2;
    this.flavorHolderLayout3 = flavorHolderLayout3;
    this.flavorLayout = flavorLayout;
    this.flavorTextView1 = flavorTextView1;
    this.flavorTextView2 = flavorTextView2;
    this.incDecHolderLayoutF1 = incDecHolderLayoutF1;
    this.incDecHolderLayoutF2 = incDecHolderLayoutF2;
    this.incDecHolderLayoutF3 = incDecHolderLayoutF3;
    this.mainMarginLeft = mainMarginLeft;
    this.mainMarginRight = mainMarginRight;
    this.mealLabelLayout = mealLabelLayout;
    this.mealProgressIndicator = mealProgressIndicator;
    this.mealSizeLabel = mealSizeLabel;
    this.minusButtonF1 = minusButtonF1;
    this.minusButtonF2 = minusButtonF2;
    this.minusButtonF3 = minusButtonF3;
    this.quantityLabelF1 = quantityLabelF1;
    this.quantityLabelF2 = quantityLabelF2;
    this.quantityLabelF3 = quantityLabelF3;
    this.scrollableView = scrollableView;
    this.selectedMealDescription = selectedMealDescription;
    this.selectedMealTitle = selectedMealTitle;
    this.valueMealSelectionLayout = valueMealSelectionLayout;
    this.view = view;
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component; the
   * lookup itself happens in the two-argument bind.
   */
  public static BottomSheetMealBundleSelectionFragmentNestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root lends layout parameters to the new views, and attachToRoot decides whether they are added
   * to it straight away.
   */
  @NonNull
  public static BottomSheetMealBundleSelectionFragmentNestedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the views start detached and get no parent layout parameters until
   * they are added somewhere.
   */
  @NonNull
  public static BottomSheetMealBundleSelectionFragmentNestedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMealBundleSelectionFragmentNestedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's resource id; component may be
    // null.
    return (BottomSheetMealBundleSelectionFragmentNestedBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_meal_bundle_selection_fragment_nested);
  }

  @Deprecated
  @NonNull
  public static BottomSheetMealBundleSelectionFragmentNestedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<BottomSheetMealBundleSelectionFragmentNestedBinding>inflateInternal(inflater, R.layout.bottom_sheet_meal_bundle_selection_fragment_nested, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetMealBundleSelectionFragmentNestedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<BottomSheetMealBundleSelectionFragmentNestedBinding>inflateInternal(inflater, R.layout.bottom_sheet_meal_bundle_selection_fragment_nested, null, false, component);
  }
}
