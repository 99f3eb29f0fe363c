/*
 * Holds typed references to every bound view and included binding of the nested bundle detail
 * layout. Each reference is a final field filled once from the slot array the subclass maps. The
 * subclass provides the layout mapping and setMealViewModel; this class stores the view model
 * field that the setter writes and returns it from getMealViewModel. The static inflate and bind
 * methods are the entry points. Each goes through ViewDataBinding with
 * R.layout.fragment_category_product_meals_bundles_detail_nested and casts the result to this
 * type, falling back to the default binding component when none is passed.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.menu.MealsSharedViewModel;

public abstract class FragmentCategoryProductMealsBundlesDetailNestedBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addToBagBundleLayout;

    @NonNull
    public final com.google.android.material.button.MaterialButton addToBagButton;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline appBarMarginLeft;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline appBarMarginRight;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline bagMarginLeft;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline bagMarginRight;

    /**
     * This is an included binding rather than a view. The selection sheet's own views are reached
     * through this object, and the subclass runs its bindings after the toolbar's.
     */
    @NonNull
    public final ph.valvato.mcdelivery.databinding.BottomSheetMealBundleSelectionFragmentNestedBinding bottomBundleMealSelection;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout categoryMealDetailBundleParent;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline contentMarginLeft;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline contentMarginRight;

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
    public final android.widget.ProgressBar progressIndicator;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView quantityLabel;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView savePriceSlashMeal;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Also an included binding, for the toolbar layout. Like the selection sheet, it is
     * invalidated, observed and executed together with this binding.
     */
    @NonNull
    public final ph.valvato.mcdelivery.databinding.ToolbarBinding toolbarView;

    @Bindable
    protected MealsSharedViewModel mMealViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass handles in onFieldChange; the
     * implementation passes 2, one for each included binding. The remaining arguments are matched
     * by position. Several share a type (Guideline, MaterialTextView, AppCompatImageView), so a
     * swapped argument compiles and quietly assigns the wrong view to a field.
     */
    public FragmentCategoryProductMealsBundlesDetailNestedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView addButton
        , androidx.constraintlayout.widget.ConstraintLayout addToBagBundleLayout
        , com.google.android.material.button.MaterialButton addToBagButton
        , androidx.constraintlayout.widget.Guideline appBarMarginLeft
        , androidx.constraintlayout.widget.Guideline appBarMarginRight
        , androidx.constraintlayout.widget.Guideline bagMarginLeft
        , androidx.constraintlayout.widget.Guideline bagMarginRight
        , ph.valvato.mcdelivery.databinding.BottomSheetMealBundleSelectionFragmentNestedBinding bottomBundleMealSelection
        , androidx.constraintlayout.widget.ConstraintLayout categoryMealDetailBundleParent
        , androidx.constraintlayout.widget.Guideline contentMarginLeft
        , androidx.constraintlayout.widget.Guideline contentMarginRight
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.appcompat.widget.AppCompatImageView minusButton
        , androidx.constraintlayout.widget.ConstraintLayout priceLayout
        , com.google.android.material.textview.MaterialTextView priceMeal
        , com.google.android.material.textview.MaterialTextView priceSlashMeal
        , androidx.appcompat.widget.AppCompatImageView productMealImage
        , android.widget.ProgressBar progressIndicator
        , com.google.android.material.textview.MaterialTextView quantityLabel
        , com.google.android.material.textview.MaterialTextView savePriceSlashMeal
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , ph.valvato.mcdelivery.databinding.ToolbarBinding toolbarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.addToBagBundleLayout = addToBagBundleLayout;
        this.addToBagButton = addToBagButton;
        this.appBarMarginLeft = appBarMarginLeft;
        this.appBarMarginRight = appBarMarginRight;
        this.bagMarginLeft = bagMarginLeft;
        this.bagMarginRight = bagMarginRight;
        this.bottomBundleMealSelection = bottomBundleMealSelection;
        this.categoryMealDetailBundleParent = categoryMealDetailBundleParent;
        this.contentMarginLeft = contentMarginLeft;
        this.contentMarginRight = contentMarginRight;
        this.coordinatorLayout = coordinatorLayout;
        this.minusButton = minusButton;
        this.priceLayout = priceLayout;
        this.priceMeal = priceMeal;
        this.priceSlashMeal = priceSlashMeal;
        this.productMealImage = productMealImage;
        this.progressIndicator = progressIndicator;
        this.quantityLabel = quantityLabel;
        this.savePriceSlashMeal = savePriceSlashMeal;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarView = toolbarView;
    }

    /**
     * Implemented by the subclass, which stores the value in mMealViewModel.
     */
    public abstract void setMealViewModel(@Nullable MealsSharedViewModel MealViewModel);

    /**
     * Returns whatever the last setMealViewModel call stored, or null if it has not been called.
     */
    @Nullable
    public MealsSharedViewModel getMealViewModel() {
        return mMealViewModel;
    }

    /**
     * Uses the default binding component. When root is not null it supplies layout params, and
     * when attachToRoot is true the inflated layout is also added to it.
     */
    @NonNull
    public static FragmentCategoryProductMealsBundlesDetailNestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the layout by its id and returns the binding created for it, which
     * is cast here. The explicit component replaces the default.
     */
    @Deprecated
    @NonNull
    public static FragmentCategoryProductMealsBundlesDetailNestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCategoryProductMealsBundlesDetailNestedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category_product_meals_bundles_detail_nested, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so parent layout params are not applied and
     * the caller must add the root view itself.
     */
    @NonNull
    public static FragmentCategoryProductMealsBundlesDetailNestedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The same parentless inflation as above, but with an explicit component.
     */
    @Deprecated
    @NonNull
    public static FragmentCategoryProductMealsBundlesDetailNestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCategoryProductMealsBundlesDetailNestedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category_product_meals_bundles_detail_nested, null, false, component);
    }

    /**
     * Builds a binding for a view already inflated from this layout, using the default component.
     */
    public static FragmentCategoryProductMealsBundlesDetailNestedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the existing view under this layout's id with the given component and casts the result
     * to this type.
     */
    @Deprecated
    public static FragmentCategoryProductMealsBundlesDetailNestedBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCategoryProductMealsBundlesDetailNestedBinding) ViewDataBinding.bind(component, view, R.layout.fragment_category_product_meals_bundles_detail_nested);
    }
}
