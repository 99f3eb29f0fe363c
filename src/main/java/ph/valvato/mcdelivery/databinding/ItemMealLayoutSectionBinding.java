/*
 * Exposes the views of item_meal_layout_section, which are two RecyclerViews, two
 * ConstraintLayouts and two labels, along with one bindable LayoutSection. Static inflate and bind
 * overloads create or attach the binding. Those without a component pass the library's default
 * component to the overloads that hand the layout id to ViewDataBinding. The section is set
 * through the abstract setMealLayoutItem and returned by getMealLayoutItem. Nothing here sets
 * adapters on the RecyclerViews, so callers must fill them.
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
 * Abstract so a subclass can find the views and implement setMealLayoutItem.
 */
public abstract class ItemMealLayoutSectionBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView beverageSizeLabel;

    @NonNull
    public final ConstraintLayout beverageSizeLayout;

    @NonNull
    public final RecyclerView beverageSizeRV;

    @NonNull
    public final ConstraintLayout freeToyLayout;

    @NonNull
    public final RecyclerView freeToyRV;

    @NonNull
    public final MaterialTextView layoutSectionLabel;

    @Bindable
    protected LayoutSection mMealLayoutItem;

    /**
     * The subclass must pass views in this exact order, because the two RecyclerViews, two
     * ConstraintLayouts and two labels share types, so a swap would not fail to compile.
     */
    public ItemMealLayoutSectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialTextView beverageSizeLabel,
            ConstraintLayout beverageSizeLayout, RecyclerView beverageSizeRV,
            ConstraintLayout freeToyLayout, RecyclerView freeToyRV,
            MaterialTextView layoutSectionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beverageSizeLabel = beverageSizeLabel;
        this.beverageSizeLayout = beverageSizeLayout;
        this.beverageSizeRV = beverageSizeRV;
        this.freeToyLayout = freeToyLayout;
        this.freeToyRV = freeToyRV;
        this.layoutSectionLabel = layoutSectionLabel;
    }

    public static ItemMealLayoutSectionBinding bind(@NonNull View view) {
        // Uses the library's default component, which may be null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMealLayoutSectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from item_meal_layout_section.
        return (ItemMealLayoutSectionBinding)bind(component, view, ph.valvato.mcdelivery.R.layout.item_meal_layout_section);
    }

    @NonNull
    public static ItemMealLayoutSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMealLayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMealLayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the inflated view is neither attached nor given parent
        // layout parameters.
        return (ItemMealLayoutSectionBinding)ViewDataBinding.inflateInternal(inflater, ph.valvato.mcdelivery.R.layout.item_meal_layout_section, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemMealLayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, LayoutInflater also adds the inflated
        // section to root.
        return (ItemMealLayoutSectionBinding)ViewDataBinding.inflateInternal(inflater, ph.valvato.mcdelivery.R.layout.item_meal_layout_section, root, attachToRoot, component);
    }

    @Nullable
    public LayoutSection getMealLayoutItem() {
        // Returns the stored section without rebinding; it is null until one is set.
        return mMealLayoutItem;
    }

    /**
     * Each implementation decides whether setting the section also schedules a view update.
     */
    public abstract void setMealLayoutItem(@Nullable LayoutSection mealLayoutItem);
}
