/*
 * Concrete binding for activity_favorites. It maps three view slots, fills the two public fields
 * and keeps the root in a private field. With no variables, includes or observed fields, the dirty
 * flag only records whether a rebind was requested, and executeBindings just clears it.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;
import ph.valvato.mcdelivery.R;

public class ActivityFavoritesBindingImpl extends ActivityFavoritesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit value 1 is used, set by invalidateAll and cleared by executeBindings.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 navigation view, 2 fragment container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0, (NavigationView)bindings[1], (FragmentContainerView)bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so the same instance is found when binding the view again.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Marks one pending rebind; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id although nothing is stored, since the layout has no variables.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        // Every field id falls to false because no fields are registered.
        default:
            return false;
        }
    }

    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; the only effect is that hasPendingBindings becomes
            // false.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // No include tags exist, so only the id table is built.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favoritesNavigationView, 1);
        // The id nav_host_fragment fills slot 2, which becomes the fragmentFavorites field.
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
    }
}
