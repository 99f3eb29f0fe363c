/*
 * Declares the binding for the activity_checkout_mybag layout, exposing its fragment container and
 * navigation view as public fields. Static inflate and bind factories create an instance through
 * ViewDataBinding, either by inflating the layout or by wrapping a view already inflated from it.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

public abstract class ActivityCheckoutMybagBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentMealsCheckout;
    @NonNull
    public final NavigationView mealsCheckoutNavigationView;

    /**
     * The concrete binding supplies the two views found in the layout, and localFieldCount is
     * passed straight to ViewDataBinding.
     */
    public ActivityCheckoutMybagBinding(Object bindingComponent, View root, int localFieldCount
        , FragmentContainerView fragmentMealsCheckout
        , NavigationView mealsCheckoutNavigationView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentMealsCheckout = fragmentMealsCheckout;
        this.mealsCheckoutNavigationView = mealsCheckoutNavigationView;
    }

    @NonNull
    public static ActivityCheckoutMybagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckoutMybagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCheckoutMybagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding registered for this layout
        // id.
        return (ActivityCheckoutMybagBinding) ViewDataBinding.inflateInternal(inflater, ph.valvato.mcdelivery.R.layout.activity_checkout_mybag, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityCheckoutMybagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCheckoutMybagBinding) ViewDataBinding.inflateInternal(inflater, ph.valvato.mcdelivery.R.layout.activity_checkout_mybag, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static ActivityCheckoutMybagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCheckoutMybagBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCheckoutMybagBinding)bind(bindingComponent, view, ph.valvato.mcdelivery.R.layout.activity_checkout_mybag);
    }
}
