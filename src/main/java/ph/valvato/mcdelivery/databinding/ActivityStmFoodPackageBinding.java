/*
 * Holds typed, final references to the views of the activity_stm_food_package layout and offers
 * static factories that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. Overloads that take no component first fetch
 * DataBindingUtil.getDefaultComponent() and then delegate. The class is abstract, so the object
 * returned is always a subclass instance, cast to this type. Its constructor fills every field
 * once from the views the subclass located, and the fields never change after that.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ph.valvato.mcdelivery.R;

@SuppressWarnings("unchecked")
public abstract class ActivityStmFoodPackageBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each field below is public, final and marked non-null, and is set once in the constructor to a
   * view inside the inflated layout, so callers read it directly instead of calling findViewById.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout addOnContentLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView addOnLabel;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView addOnsLabel;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView addOnsText;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView checkoutLabel;

  /**
   * Guidelines are invisible ConstraintLayout helpers that only position other views through
   * constraints, so these two fields are useful for reading or changing positions, not for showing
   * content.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline contentMarginLeft;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline contentMarginRight;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView deliveryTimeLabel;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView deliveryTimeText;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView detailsLabel;

  /**
   * The divider views are typed as plain View, so only View methods can be called on them without
   * a cast.
   */
  @NonNull
  public final View div;

  @NonNull
  public final View divTracker;

  @NonNull
  public final View divTracker2;

  @NonNull
  public final View divTracker3;

  @NonNull
  public final View divTracker4;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView eventDeliveryLabel;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView eventLabel;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView eventText;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView foodLabel;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView instructionLabel;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView mcDeliveryLabel2;

  @NonNull
  public final com.google.android.material.button.MaterialButton nextButton;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView occasionLabel;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView occasionText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout packageContentLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView packageLabel;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView packageText;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView recipientLabel;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView startLabel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout stepViewLayout;

  /**
   * This class attaches no adapter or layout manager to the three lists, and a RecyclerView shows
   * no items until both are set.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stmAddOnRv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stmCategoryRv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stmPackageSelectionRv;

  /**
   * The five step containers are separate fields with no array or list grouping them, so code that
   * walks the steps has to name each one.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout stmStep1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout stmStep2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout stmStep3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout stmStep4;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout stmStep5;

  @NonNull
  public final androidx.cardview.widget.CardView summaryCard;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView summaryLabel;

  /**
   * This field is not a View but the binding of the included toolbar layout; the toolbar's own
   * views are reached through this object, and its root view comes from getRoot().
   */
  @NonNull
  public final ph.valvato.mcdelivery.databinding.ToolbarBinding toolbarView;

  /**
   * Stores the views in the order they arrive. The subclass passes them by position from an array,
   * so swapping two arguments of the same type, such as two MaterialTextViews, still compiles but
   * silently binds the wrong views. _localFieldCount tells ViewDataBinding how many observed
   * fields to track.
   */
  public ActivityStmFoodPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout addOnContentLayout,
      com.google.android.material.textview.MaterialTextView addOnLabel,
      com.google.android.material.textview.MaterialTextView addOnsLabel,
      com.google.android.material.textview.MaterialTextView addOnsText,
      com.google.android.material.textview.MaterialTextView checkoutLabel,
      androidx.constraintlayout.widget.Guideline contentMarginLeft,
      androidx.constraintlayout.widget.Guideline contentMarginRight,
      com.google.android.material.textview.MaterialTextView deliveryTimeLabel,
      com.google.android.material.textview.MaterialTextView deliveryTimeText,
      com.google.android.material.textview.MaterialTextView detailsLabel, View div, View divTracker,
      View divTracker2, View divTracker3, View divTracker4,
      com.google.android.material.textview.MaterialTextView eventDeliveryLabel,
      com.google.android.material.textview.MaterialTextView eventLabel,
      com.google.android.material.textview.MaterialTextView eventText,
      com.google.android.material.textview.MaterialTextView foodLabel,
      com.google.android.material.textview.MaterialTextView instructionLabel,
      com.google.android.material.textview.MaterialTextView mcDeliveryLabel2,
      com.google.android.material.button.MaterialButton nextButton,
      com.google.android.material.textview.MaterialTextView occasionLabel,
      com.google.android.material.textview.MaterialTextView occasionText,
      androidx.constraintlayout.widget.ConstraintLayout packageContentLayout,
      com.google.android.material.textview.MaterialTextView packageLabel,
      com.google.android.material.textview.MaterialTextView packageText,
      ProgressBar progressIndicator,
      com.google.android.material.textview.MaterialTextView recipientLabel,
      com.google.android.material.textview.MaterialTextView startLabel,
      androidx.constraintlayout.widget.ConstraintLayout stepViewLayout,
      androidx.recyclerview.widget.RecyclerView stmAddOnRv,
      androidx.recyclerview.widget.RecyclerView stmCategoryRv,
      androidx.recyclerview.widget.RecyclerView stmPackageSelectionRv,
      androidx.constraintlayout.widget.ConstraintLayout stmStep1,
      androidx.constraintlayout.widget.ConstraintLayout stmStep2,
      androidx.constraintlayout.widget.ConstraintLayout stmStep3,
      androidx.constraintlayout.widget.ConstraintLayout stmStep4,
      androidx.constraintlayout.widget.ConstraintLayout stmStep5,
      androidx.cardview.widget.CardView summaryCard,
      com.google.android.material.textview.MaterialTextView summaryLabel,
      ph.valvato.mcdelivery.databinding.ToolbarBinding toolbarView) {
    // ViewDataBinding keeps the root view, the binding component and the observed-field count,
    // which it uses later when changes are noticed and rebinds are scheduled.
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnContentLayout = addOnContentLayout;
    this.addOnLabel = addOnLabel;
    this.addOnsLabel = addOnsLabel;
    this.addOnsText = addOnsText;
    this.checkoutLabel = checkoutLabel;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.deliveryTimeLabel = deliveryTimeLabel;
    this.deliveryTimeText = deliveryTimeText;
    this.detailsLabel = detailsLabel;
    this.div = div;
    this.divTracker = divTracker;
    this.divTracker2 = divTracker2;
    this.divTracker3 = divTracker3;
    this.divTracker4 = divTracker4;
    this.eventDeliveryLabel = eventDeliveryLabel;
    this.eventLabel = eventLabel;
    this.eventText = eventText;
    this.foodLabel = foodLabel;
    this.instructionLabel = instructionLabel;
    this.mcDeliveryLabel2 = mcDeliveryLabel2;
    this.nextButton = nextButton;
    this.occasionLabel = occasionLabel;
    this.occasionText = occasionText;
    this.packageContentLayout = packageContentLayout;
    this.packageLabel = packageLabel;
    this.packageText = packageText;
    this.progressIndicator = progressIndicator;
    this.recipientLabel = recipientLabel;
    this.startLabel = startLabel;
    this.stepViewLayout = stepViewLayout;
    this.stmAddOnRv = stmAddOnRv;
    this.stmCategoryRv = stmCategoryRv;
    this.stmPackageSelectionRv = stmPackageSelectionRv;
    this.stmStep1 = stmStep1;
    this.stmStep2 = stmStep2;
    this.stmStep3 = stmStep3;
    this.stmStep4 = stmStep4;
    this.stmStep5 = stmStep5;
    this.summaryCard = summaryCard;
    this.summaryLabel = summaryLabel;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityStmFoodPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the layout is inflated
    // with no parent and is not attached; the caller gets the detached root from getRoot().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStmFoodPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true and
    // root is non-null, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStmFoodPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for that
    // layout, which is why the cast to this type holds. A non-null root supplies layout params
    // even when attachToRoot is false.
    return (ActivityStmFoodPackageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_stm_food_package, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStmFoodPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater has no parent to resolve the root
    // element's layout_ attributes against, so those attributes are ignored.
    return (ActivityStmFoodPackageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_stm_food_package, null, false, component);
  }

  public static ActivityStmFoodPackageBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStmFoodPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id over the given view. The view
    // should be the root of activity_stm_food_package, because the result is cast to this type.
    return (ActivityStmFoodPackageBinding)bind(component, view, R.layout.activity_stm_food_package);
  }
}
