/*
 * Holds typed references to the views of the item_home_product_meal layout and offers static entry
 * points that either inflate that layout or attach to a view tree already inflated from it. Each
 * inflate or bind overload without a component argument forwards to the overload that takes one,
 * passing the data binding library's default component. The overloads that take a component give
 * the layout resource id to ViewDataBinding, which returns the concrete binding. No bindable
 * variable is declared, so the class only gives access to the views.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so callers work with this type, while a concrete subclass locates the views and fills
 * the final fields.
 */
public abstract class ItemHomeProductMealBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat2;

    @NonNull
    public final AppCompatImageView productMealImage;

    @NonNull
    public final ConstraintLayout productMealLayout;

    @NonNull
    public final AppCompatTextView productName;

    @NonNull
    public final AppCompatTextView productPrice;

    @NonNull
    public final AppCompatTextView productPriceSlashed;

    @NonNull
    public final AppCompatTextView productSavedPrice;

    /**
     * A subclass passes views it has already found in the inflated tree; _localFieldCount is
     * handed unchanged to ViewDataBinding, and each view field is assigned once here.
     */
    public ItemHomeProductMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat linearLayoutCompat2, AppCompatImageView productMealImage,
            ConstraintLayout productMealLayout, AppCompatTextView productName,
            AppCompatTextView productPrice, AppCompatTextView productPriceSlashed,
            AppCompatTextView productSavedPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.productMealImage = productMealImage;
        this.productMealLayout = productMealLayout;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productPriceSlashed = productPriceSlashed;
        this.productSavedPrice = productSavedPrice;
    }

    @NonNull
    public static ItemHomeProductMealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeProductMealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: a non-null root supplies layout
        // parameters, and attachToRoot true also adds the inflated view to that root.
        return ViewDataBinding.<ItemHomeProductMealBinding>inflateInternal(
                inflater, ph.valvato.mcdelivery.R.layout.item_home_product_meal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeProductMealBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeProductMealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the inflated view gets no parent layout parameters and
        // is not attached to anything.
        return ViewDataBinding.<ItemHomeProductMealBinding>inflateInternal(
                inflater, ph.valvato.mcdelivery.R.layout.item_home_product_meal, null, false, component);
    }

    public static ItemHomeProductMealBinding bind(@NonNull View view) {
        // Use this when the view already exists; unlike inflate, it creates no new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeProductMealBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding type registered for this layout id,
        // so the view must come from item_home_product_meal.
        return (ItemHomeProductMealBinding)bind(component, view, ph.valvato.mcdelivery.R.layout.item_home_product_meal);
    }
}
