/*
 * Abstract binding for the meal-bundle detail layout. It exposes the product image, the price and
 * saving texts, quantity controls, close, favorite and add-to-bag buttons, margin guidelines, the
 * coordinator layout and a nested binding for the bundle selection bottom sheet. It adds one
 * bindable variable, a MealsSharedViewModel: the getter is defined here and the setter is left to
 * the subclass. The static inflate and bind methods forward overloads without a component to ones
 * using DataBindingUtil's default component.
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

public abstract class FragmentCategoryProductMealsBundlesDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView addButton;

    @NonNull
    public final ConstraintLayout addToBagBundleLayout;

    @NonNull
    public final MaterialButton addToBagButton;

    @NonNull
    public final Guideline appBarMarginLeft;

    @NonNull
    public final Guideline appBarMarginRight;

    @NonNull
    public final Guideline bagMarginLeft;

    @NonNull
    public final Guideline bagMarginRight;

    /**
     * The nested binding of the included bundle selection layout, not a plain view.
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
    public final MaterialTextView priceMeal;

    @NonNull
    public final MaterialTextView priceSlashMeal;

    @NonNull
    public final AppCompatImageView productMealImage;

    @NonNull
    public final MaterialTextView quantityLabel;

    @NonNull
    public final MaterialTextView savePriceSlashMeal;

    @Bindable
    protected MealsSharedViewModel mMealViewModel;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order. With
     * seven Guideline, six MaterialTextView and five AppCompatImageView arguments, a misordered
     * call still compiles and binds the wrong views.
     */
    public FragmentCategoryProductMealsBundlesDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView addButton,
            ConstraintLayout addToBagBundleLayout, MaterialButton addToBagButton,
            Guideline appBarMarginLeft, Guideline appBarMarginRight, Guideline bagMarginLeft,
            Guideline bagMarginRight, BottomSheetMealBundleSelectionFragmentBinding bottomBundleMealSelection,
            ConstraintLayout buttonsAppbarLayout, AppCompatImageView closeButton,
            Guideline contentMarginLeft, Guideline contentMarginRight, Guideline contentMarginTop,
            CoordinatorLayout coordinatorLayout, AppCompatImageView favoriteButton,
            MaterialTextView itemVMOption, AppCompatImageView minusButton,
            ConstraintLayout priceLayout, MaterialTextView priceMeal, MaterialTextView priceSlashMeal,
            AppCompatImageView productMealImage, MaterialTextView quantityLabel,
            MaterialTextView savePriceSlashMeal) {
        // The remaining assignments only copy the views the subclass resolved into the final
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.addToBagBundleLayout = addToBagBundleLayout;
        this.addToBagButton = addToBagButton;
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
        this.priceMeal = priceMeal;
        this.priceSlashMeal = priceSlashMeal;
        this.productMealImage = productMealImage;
        this.quantityLabel = quantityLabel;
        this.savePriceSlashMeal = savePriceSlashMeal;
    }

    @NonNull
    public static FragmentCategoryProductMealsBundlesDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent container by way of the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoryProductMealsBundlesDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component through to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryProductMealsBundlesDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates fragment_category_product_meals_bundles_detail, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentCategoryProductMealsBundlesDetailBinding>inflateInternal(inflater, R.layout.fragment_category_product_meals_bundles_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryProductMealsBundlesDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<FragmentCategoryProductMealsBundlesDetailBinding>inflateInternal(inflater, R.layout.fragment_category_product_meals_bundles_detail, null, false, component);
    }

    public static FragmentCategoryProductMealsBundlesDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCategoryProductMealsBundlesDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for the view against this layout id and casts it to this type.
        return (FragmentCategoryProductMealsBundlesDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_category_product_meals_bundles_detail);
    }

    @Nullable
    public MealsSharedViewModel getMealViewModel() {
        // Returns null until a model has been set.
        return mMealViewModel;
    }

    /**
     * The subclass stores the model, and is expected to mark the binding dirty so a later pass
     * uses the new value.
     */
    public abstract void setMealViewModel(@Nullable MealsSharedViewModel mealViewModel);
}
