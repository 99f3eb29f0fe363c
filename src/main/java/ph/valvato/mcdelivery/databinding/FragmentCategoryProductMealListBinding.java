/*
 * Abstract binding for the fragment_category_product_meal_list layout, exposing its RecyclerView
 * and root ConstraintLayout as final fields. Each inflate overload without a component forwards to
 * one that takes a component, passing DataBindingUtil's default component. The overloads that take
 * a component call inflateInternal with this layout id. bind does the same for a view that is
 * already inflated.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ph.valvato.mcdelivery.R;

public abstract class FragmentCategoryProductMealListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView categoryProductListRV;

    @NonNull
    public final ConstraintLayout productListLayout;

    /**
     * The subclass resolves the views and passes them in. _localFieldCount is how many observable
     * fields the subclass tracks.
     */
    public FragmentCategoryProductMealListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView categoryProductListRV,
            ConstraintLayout productListLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryProductListRV = categoryProductListRV;
        this.productListLayout = productListLayout;
    }

    @NonNull
    public static FragmentCategoryProductMealListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false, so the inflated root gets no layout
        // params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoryProductMealListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryProductMealListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout resource and returns it as this binding type.
        return ViewDataBinding.<FragmentCategoryProductMealListBinding>inflateInternal(inflater, R.layout.fragment_category_product_meal_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryProductMealListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<FragmentCategoryProductMealListBinding>inflateInternal(inflater, R.layout.fragment_category_product_meal_list, null, false, component);
    }

    public static FragmentCategoryProductMealListBinding bind(@NonNull View view) {
        // Uses the default component for a view whose layout is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCategoryProductMealListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for the given view against this layout id, then casts it to this
        // binding type.
        return (FragmentCategoryProductMealListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_category_product_meal_list);
    }
}
