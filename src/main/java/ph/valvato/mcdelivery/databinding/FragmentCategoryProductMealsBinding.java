/*
 * Abstract binding for the fragment_category_product_meals layout, a tab layout paired with a
 * ViewPager2 under an included toolbar, with a shimmer placeholder, margin guidelines and a bottom
 * margin container. The toolbar is exposed as its own ToolbarBinding rather than a plain view. The
 * subclass registers it as a contained binding so it is invalidated, checked and executed along
 * with this one. The static inflate and bind methods follow the usual pattern: overloads without a
 * component pass DataBindingUtil's default component to ones that take a component.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import ph.valvato.mcdelivery.R;

public abstract class FragmentCategoryProductMealsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat contentBottomMargin;

    @NonNull
    public final Guideline contentMarginLeft;

    @NonNull
    public final Guideline contentMarginRight;

    @NonNull
    public final TabLayout menuCategoriesTabLayout;

    @NonNull
    public final ViewPager2 menuCategoriesViewPager;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The root ConstraintLayout of the layout; the subclass passes bindings[0] here.
     */
    @NonNull
    public final ConstraintLayout test;

    /**
     * The nested binding for the included toolbar layout. Its views are reached through its own
     * fields, not through this class.
     */
    @NonNull
    public final ToolbarBinding toolbarView;

    /**
     * Parameters follow the field order. The two Guideline arguments share a type, so swapping
     * them compiles but exchanges left and right.
     */
    public FragmentCategoryProductMealsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayoutCompat contentBottomMargin,
            Guideline contentMarginLeft, Guideline contentMarginRight, TabLayout menuCategoriesTabLayout,
            ViewPager2 menuCategoriesViewPager, ShimmerFrameLayout shimmerLayout,
            ConstraintLayout test, ToolbarBinding toolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBottomMargin = contentBottomMargin;
        this.contentMarginLeft = contentMarginLeft;
        this.contentMarginRight = contentMarginRight;
        this.menuCategoriesTabLayout = menuCategoriesTabLayout;
        this.menuCategoriesViewPager = menuCategoriesViewPager;
        this.shimmerLayout = shimmerLayout;
        this.test = test;
        this.toolbarView = toolbarView;
    }

    @NonNull
    public static FragmentCategoryProductMealsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent container by way of the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoryProductMealsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component through to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryProductMealsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates fragment_category_product_meals, attaching to root only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentCategoryProductMealsBinding>inflateInternal(inflater, R.layout.fragment_category_product_meals, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryProductMealsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<FragmentCategoryProductMealsBinding>inflateInternal(inflater, R.layout.fragment_category_product_meals, null, false, component);
    }

    public static FragmentCategoryProductMealsBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCategoryProductMealsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for the view against this layout id and casts it to this type.
        return (FragmentCategoryProductMealsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_category_product_meals);
    }
}
