/*
 * View binding for the activity_dashboard_home layout. It exposes the root ConstraintLayout, the
 * nested binding of the included app bar, the bottom navigation bar, a FrameLayout and a
 * FragmentContainerView as public final fields. The static bind and inflate overloads create an
 * instance. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that take one. Those overloads hand the layout id to ViewDataBinding,
 * which selects the concrete subclass.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import ph.valvato.mcdelivery.R;

public abstract class ActivityDashboardHomeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout activityDashboardHomeLayout;
    /**
     * Binding of the included layout rather than a View; the concrete subclass registers it as a
     * contained binding so rebinds reach it.
     */
    @NonNull
    public final AppbarDashboardBinding appbarView;
    @NonNull
    public final BottomNavigationView bottomMainNavigation;
    @NonNull
    public final FrameLayout contentView;
    @NonNull
    public final FragmentContainerView homeNavHostFragment;

    /**
     * Arguments are stored as given; _localFieldCount tells the base class how many observed
     * fields to track, and the subclass passes 1 for the app bar binding.
     */
    public ActivityDashboardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout activityDashboardHomeLayout, AppbarDashboardBinding appbarView,
            BottomNavigationView bottomMainNavigation, FrameLayout contentView,
            FragmentContainerView homeNavHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityDashboardHomeLayout = activityDashboardHomeLayout;
        this.appbarView = appbarView;
        this.bottomMainNavigation = bottomMainNavigation;
        this.contentView = contentView;
        this.homeNavHostFragment = homeNavHostFragment;
    }

    /**
     * Wraps an already inflated view whose root must come from activity_dashboard_home.
     */
    public static ActivityDashboardHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashboardHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind returns a plain ViewDataBinding for this layout id; the cast holds only
     * because the layout maps to a subclass of this type.
     */
    @Deprecated
    public static ActivityDashboardHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDashboardHomeBinding)bind(component, view, R.layout.activity_dashboard_home);
    }

    @Deprecated
    @NonNull
    public static ActivityDashboardHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as for LayoutInflater.inflate: with attachToRoot false,
        // root only supplies layout parameters.
        return (ActivityDashboardHomeBinding)inflateInternal(inflater, R.layout.activity_dashboard_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDashboardHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDashboardHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree is returned detached with no parent
        // layout parameters.
        return (ActivityDashboardHomeBinding)inflateInternal(inflater, R.layout.activity_dashboard_home, null, false, component);
    }
}
