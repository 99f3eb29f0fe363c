/*
 * Exposes the views of item_meal_bundle_layout_section, which are three RecyclerViews, three
 * ConstraintLayouts and two labels, together with one bindable LayoutSection. Callers get an
 * instance through the static inflate or bind overloads. Those without a component pass the
 * library's default component on, and the rest give ViewDataBinding the layout id. The section is
 * set through the abstract setMealLayoutItem and read back through getMealLayoutItem. Nothing here
 * sets adapters on the RecyclerViews, so callers must fill them.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.models.product_details_mobile.LayoutSection;

/**
 * Abstract so a subclass can locate the views and implement setMealLayoutItem.
 */
public abstract class ItemMealBundleLayoutSectionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout itemHolder;

    @NonNull
    public final RecyclerView itemHolderRv;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final RecyclerView itemRv;

    @NonNull
    public final MaterialTextView itemSizeLabel;

    @NonNull
    public final ConstraintLayout itemSizeLayout;

    @NonNull
    public final RecyclerView itemSizeRv;

    @NonNull
    public final MaterialTextView layoutSectionLabel;

    @Bindable
    protected LayoutSection mMealLayoutItem;

    /**
     * The subclass must pass views in this order; e.g. itemSizeLabel is fifth here but comes from
     * slot 7 there, so reordering either side swaps views of the same type without any error.
     */
    public ItemMealBundleLayoutSectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout itemHolder, RecyclerView itemHolderRv,
            ConstraintLayout itemLayout, RecyclerView itemRv, MaterialTextView itemSizeLabel,
            ConstraintLayout itemSizeLayout, RecyclerView itemSizeRv,
            MaterialTextView layoutSectionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHolder = itemHolder;
        this.itemHolderRv = itemHolderRv;
        this.itemLayout = itemLayout;
        this.itemRv = itemRv;
        this.itemSizeLabel = itemSizeLabel;
        this.itemSizeLayout = itemSizeLayout;
        this.itemSizeRv = itemSizeRv;
        this.layoutSectionLabel = layoutSectionLabel;
    }

    public static ItemMealBundleLayoutSectionBinding bind(@NonNull View view) {
        // Uses the library's default component, which may be null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMealBundleLayoutSectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from item_meal_bundle_layout_section.
        return (ItemMealBundleLayoutSectionBinding)bind(component, view, ph.valvato.mcdelivery.R.layout.item_meal_bundle_layout_section);
    }

    @NonNull
    public static ItemMealBundleLayoutSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMealBundleLayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMealBundleLayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the view is neither attached nor given parent layout
        // parameters.
        return (ItemMealBundleLayoutSectionBinding)ViewDataBinding.inflateInternal(inflater, ph.valvato.mcdelivery.R.layout.item_meal_bundle_layout_section, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemMealBundleLayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, LayoutInflater also adds the inflated
        // section to root.
        return (ItemMealBundleLayoutSectionBinding)ViewDataBinding.inflateInternal(inflater, ph.valvato.mcdelivery.R.layout.item_meal_bundle_layout_section, root, attachToRoot, component);
    }

    @Nullable
    public LayoutSection getMealLayoutItem() {
        // Returns the last value given to setMealLayoutItem, or null if none has been set.
        return mMealLayoutItem;
    }

    /**
     * Each subclass decides whether setting the section updates any view.
     */
    public abstract void setMealLayoutItem(@Nullable LayoutSection mealLayoutItem);
}
