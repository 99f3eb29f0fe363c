/*
 * Concrete binding for the store details layout. A static table maps each view id to a slot in a
 * 27-entry array, mapBindings fills that array from the root view, and the private constructor
 * casts each slot into the matching field. The included toolbar occupies slot 1 and is registered
 * as the only observed child, so its whole-object changes set bit 0x1 in mDirtyFlags through
 * onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass on to the toolbar binding, and every change to mDirtyFlags happens under this binding's
 * monitor.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;

public class ActivityStoreDetailsLocatorBindingImpl extends ActivityStoreDetailsLocatorBinding {

    /**
     * Include table: inside the view at slot 0, the root, the "toolbar" include is placed at slot
     * 1 and built from R.layout.toolbar; sized 27 to match the slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Id-to-slot table for the remaining views, which fill slots 2 to 26 because 0 and 1 are
        // the root and the toolbar. For example, R.id.storeName lands in slot 10, which the
        // constructor casts to MaterialTextView for storeName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentMarginLeft, 2);
        sViewsWithIds.put(R.id.contentMarginRight, 3);
        sViewsWithIds.put(R.id.mapView, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.storeLocatorLayout, 6);
        sViewsWithIds.put(R.id.mainMarginLeft, 7);
        sViewsWithIds.put(R.id.mainMarginRight, 8);
        sViewsWithIds.put(R.id.storeDetailsLayout, 9);
        sViewsWithIds.put(R.id.storeName, 10);
        sViewsWithIds.put(R.id.storeKmText, 11);
        sViewsWithIds.put(R.id.storeAddress, 12);
        sViewsWithIds.put(R.id.storeHoursLabel, 13);
        sViewsWithIds.put(R.id.storeHoursText, 14);
        sViewsWithIds.put(R.id.paymentDetailsLayout, 15);
        sViewsWithIds.put(R.id.paymentLabel, 16);
        sViewsWithIds.put(R.id.cashOnDeliverLabel, 17);
        sViewsWithIds.put(R.id.creditCardIcon, 18);
        sViewsWithIds.put(R.id.gcashIcon, 19);
        sViewsWithIds.put(R.id.paymayaIcon, 20);
        sViewsWithIds.put(R.id.orderTypeDetailsLayout, 21);
        sViewsWithIds.put(R.id.storeBranchServicesRV, 22);
        sViewsWithIds.put(R.id.div, 23);
        sViewsWithIds.put(R.id.directionsLayout, 24);
        sViewsWithIds.put(R.id.getDirectionsButton, 25);
        sViewsWithIds.put(R.id.findAnotherStoreButton, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns the 27-slot array, so the slot numbers in both
     * static tables must agree with the casts below.
     */
    public ActivityStoreDetailsLocatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 is the local field count, since only the toolbar is observed. Casts follow the
     * slot numbers, so a view whose type differs from its slot's cast would throw
     * ClassCastException here.
     */
    private ActivityStoreDetailsLocatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag the root carried from the layout; setRootTag then records this binding
        // on the root instead.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as local field 0, which routes its change events to
        // onFieldChange.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Schedules the first bind; without it nothing would run until a later change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits, leaving only 0x4 set.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full rebind here also refreshes the included
        // layout.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the store locator model id is accepted; any other id returns false and the value is
        // ignored, while a value of another type fails the cast.
        if (BR.storeLocatorViewModel == variableId) {
            setStoreLocatorViewModel((ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreLocatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreLocatorViewModel(@Nullable ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreLocatorViewModel StoreLocatorViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mStoreLocatorViewModel = StoreLocatorViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 is the toolbar, the only local field registered.
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field
            // id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included toolbar observing under the same lifecycle owner as this
        // binding.
        this.toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change arriving during the toolbar bind
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // No expressions of this layout are evaluated; the only work is running the toolbar's
        // pending bindings.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
