/*
 * Concrete binding for the store locator screen: a LinearLayout root holding an included toolbar
 * plus 24 views located by id. The constructor walks the view tree once through mapBindings into a
 * 26-slot array, hands the slots to the parent's final fields, registers the toolbar as a
 * contained binding and marks everything dirty. Dirty state lives in one long guarded by this
 * object's monitor: bit 0x1 records a whole-object toolbar change, 0x2 a new view model and 0x4 a
 * full invalidation. executeBindings clears those bits and forwards to the toolbar binding, which
 * is the only binding work done here.
 */
package ph.valvato.mcdelivery.databinding;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityStoreLocatorBindingImpl extends ActivityStoreLocatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, whose include named toolbar fills slot 1 from R.layout.toolbar. The
        // ids below take slots 2 to 25, which gives 26 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainMarginLeft, 2);
        sViewsWithIds.put(R.id.mainMarginRight, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.storeLocatorLayout, 5);
        sViewsWithIds.put(R.id.storeLocatorEditText, 6);
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.frameLayoutStores, 8);
        sViewsWithIds.put(R.id.headerLayout, 9);
        sViewsWithIds.put(R.id.contentMarginLeft, 10);
        sViewsWithIds.put(R.id.contentMarginRight, 11);
        sViewsWithIds.put(R.id.allStoreLabel, 12);
        sViewsWithIds.put(R.id.kmTextView, 13);
        sViewsWithIds.put(R.id.div, 14);
        sViewsWithIds.put(R.id.shimmerLayout, 15);
        sViewsWithIds.put(R.id.storeSelectionLayout, 16);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 17);
        sViewsWithIds.put(R.id.storesResultRV, 18);
        sViewsWithIds.put(R.id.noSearchResultLayout, 19);
        sViewsWithIds.put(R.id.emptySearchResult, 20);
        sViewsWithIds.put(R.id.storePinSelectedLayout, 21);
        sViewsWithIds.put(R.id.storeName, 22);
        sViewsWithIds.put(R.id.storeAddress, 23);
        sViewsWithIds.put(R.id.openHoursTextView, 24);
        sViewsWithIds.put(R.id.viewAllStoresButton, 25);
    }
    /**
     * Root LinearLayout taken from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreLocatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 covers indices 0 to 25 used in the static maps; the private constructor
        // then casts each slot by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityStoreLocatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, which onFieldChange handles as case 0 for the toolbar.
        // The casts follow the parent constructor's parameter order, not index order; for example
        // allStoreLabel is bindings[12] and the toolbar is bindings[1].
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Links the toolbar so its rebind requests are routed through this binding.
        setContainedBinding(this.toolbarView);
        // Stores this binding on the root view, where DataBindingUtil.getBinding and later bind
        // calls look it up.
        setRootTag(root);
        // Comes last so the first scheduled bind sees every field above already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier 0x1 or 0x2 bits are replaced by the single
                // full-refresh bit 0x4; any nonzero value still counts as pending.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full refresh covers the toolbar.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that the setter and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Outside the lock, the toolbar's own pending state also makes this binding pending.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is recognised; any other id returns false and leaves
        // mStoreLocatorViewModel unchanged.
        if (BR.storeLocatorViewModel == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for this id;
            // null is accepted.
            setStoreLocatorViewModel((ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreLocatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoreLocatorViewModel(@Nullable ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreLocatorViewModel StoreLocatorViewModel) {
        this.mStoreLocatorViewModel = StoreLocatorViewModel;
        synchronized(this) {
            // Bit 0x2 records that the view model was replaced.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.storeLocatorViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // Only a whole-object toolbar change sets bit 0x1 and returns true; a specific property id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed in one locked step, so a change arriving during binding sets fresh
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the toolbar is rebound; nothing here applies the view model to the views.
        executeBindingsOn(toolbarView);
    }
    /**
     * The all-ones value is set once the parent constructor returns and is replaced by 0x4 when
     * the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
