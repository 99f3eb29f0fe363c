/*
 * Concrete binding for activity_dashboard_home. It maps the inflated views into a six-slot array
 * and keeps the root view in a private field. A long of dirty bits records pending work, and the
 * class forwards invalidation, lifecycle owner and rebinds to the included app bar binding. No
 * layout variables exist, so a rebind only clears the flags and runs the app bar's pending
 * bindings.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class ActivityDashboardHomeBindingImpl extends ActivityDashboardHomeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 2 is set by invalidateAll and bit value 1 by a change reported from the app bar;
     * for example 2 then a change gives 2 | 1 = 3, and executeBindings resets it to 0.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityDashboardHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 inner ConstraintLayout, 2 included app bar, 3 to 5 the views keyed
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityDashboardHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bottom navigation is slot 5 while the
        // FrameLayout is slot 3, so the casts must match the static table below.
        super(bindingComponent, root, 1, (ConstraintLayout)bindings[1], (AppbarDashboardBinding)bindings[2], (BottomNavigationView)bindings[5], (FrameLayout)bindings[3], (FragmentContainerView)bindings[4]);
        // Starts with every bit set until invalidateAll narrows it to a full-rebind marker.
        this.mDirtyFlags = -1;
        this.activityDashboardHomeLayout.setTag(null);
        // Registers the app bar binding as a child so the base class can route its change
        // notifications and lifecycle to this binding.
        this.setContainedBinding(this.appbarView);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so a later bind on the same view can find this instance.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, so any bit set earlier by an app bar change is dropped here; the
            // app bar is invalidated separately next.
            this.mDirtyFlags = 2L;
        }

        this.appbarView.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending state counts as pending if either this binding or the nested app bar still has
        // work.
        return this.appbarView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything, because the layout declares no
        // variables.
        return true;
    }

    /**
     * The owner is forwarded so LiveData observers in the included layout follow the same
     * lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appbarView.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            // Local field 0 is the app bar binding, the single tracked field.
            return this.onChangeAppbarView((AppbarDashboardBinding)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeAppbarView(AppbarDashboardBinding AppbarView, int fieldId) {
        // Only a whole-object change of the app bar marks this binding dirty; per-property ids
        // return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change arriving during
            // the child's bindings sets a bit again for the next pass.
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.appbarView);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include tag sits inside slot 1's view; its binding lands in slot 2 and is inflated
        // from the app bar layout.
        sIncludes.setIncludes(1, new String[]{"appbar_dashboard"}, new int[]{2}, new int[]{R.layout.appbar_dashboard});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions still get slots so the public fields can be filled.
        sViewsWithIds.put(R.id.contentView, 3);
        sViewsWithIds.put(R.id.homeNavHostFragment, 4);
        sViewsWithIds.put(R.id.bottomMainNavigation, 5);
    }
}
