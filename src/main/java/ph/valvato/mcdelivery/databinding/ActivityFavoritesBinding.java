/*
 * View binding for the activity_favorites layout. It exposes a NavigationView and a
 * FragmentContainerView as public final fields. The static bind and inflate overloads without a
 * component argument supply DataBindingUtil's default component, then delegate to the deprecated
 * overloads. Those pass this layout's id to ViewDataBinding so it builds the matching concrete
 * subclass.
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
import ph.valvato.mcdelivery.R;

/**
 * No nested bindings appear here, so the subclass tracks no observed fields.
 */
public abstract class ActivityFavoritesBinding extends ViewDataBinding {
    @NonNull
    public final NavigationView favoritesNavigationView;
    @NonNull
    public final FragmentContainerView fragmentFavorites;

    /**
     * The fragment container field is filled from the view whose id is nav_host_fragment, not from
     * a matching id name.
     */
    public ActivityFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NavigationView favoritesNavigationView, FragmentContainerView fragmentFavorites) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoritesNavigationView = favoritesNavigationView;
        this.fragmentFavorites = fragmentFavorites;
    }

    /**
     * The passed view must be the root of an inflated activity_favorites tree.
     */
    public static ActivityFavoritesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning this layout's generated subclass for the
        // given id.
        return (ActivityFavoritesBinding)bind(component, view, R.layout.activity_favorites);
    }

    @Deprecated
    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: false returns the new root without adding it
        // to root.
        return (ActivityFavoritesBinding)inflateInternal(inflater, R.layout.activity_favorites, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and false, so the result is detached and carries no parent layout
        // parameters.
        return (ActivityFavoritesBinding)inflateInternal(inflater, R.layout.activity_favorites, null, false, component);
    }
}
