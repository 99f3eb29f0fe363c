/*
 * Connects the location-picker layout to LocationSharedViewModel. The one bound expression writes
 * the model's geoLocationName into the search field, and the rest is the included toolbar. Setting
 * the model ORs in a dirty bit and requests a rebind. The later executeBindings pass snapshots and
 * clears the bits under the lock, recomputes the text only when the model bit or the full-refresh
 * bit is set, then rebinds the toolbar. Toolbar changes arrive through onFieldChange slot 0 and
 * set their own bit.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel;

public class ActivityLocationGrabMapBindingImpl extends ActivityLocationGrabMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, 0 to 16: the root at 0, the search field at 1, the toolbar include at
        // 2, and the views with ids at 3 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Slots 0 and 1 have no entry here, so mapBindings finds those two views by tag, and the
        // constructor then resets their tags to null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentMarginLeft, 3);
        sViewsWithIds.put(R.id.contentMarginRight, 4);
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.pinLocationIcon, 6);
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.searchAddressLayout, 8);
        sViewsWithIds.put(R.id.endIconLayout, 9);
        sViewsWithIds.put(R.id.myLocationIcon, 10);
        sViewsWithIds.put(R.id.clearTextIcon, 11);
        sViewsWithIds.put(R.id.predictionsRecyclerView, 12);
        sViewsWithIds.put(R.id.frameLayout, 13);
        sViewsWithIds.put(R.id.confirmLocation, 14);
        sViewsWithIds.put(R.id.progressIndicator, 15);
        sViewsWithIds.put(R.id.textView3, 16);
    }

    public ActivityLocationGrabMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLocationGrabMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order, so each
        // cast names its slot. bindings[0] is the root and is passed as locationActivityLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[2]
            );
        this.locationActivityLayout.setTag(null);
        this.searchStoreLocationEt.setTag(null);
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is a toolbar change, 0x2 a replaced view model, 0x4 a full refresh.
                // Assigning 0x4 drops 0x1, which is fine because toolbarView.invalidateAll
                // follows.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the toolbar also counts as pending here.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id of locationSharedViewModel
        if (BR.locationSharedViewModel == variableId) {
            setLocationSharedViewModel((ph.valvato.mcdelivery.view.location.LocationSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationSharedViewModel(@Nullable LocationSharedViewModel LocationSharedViewModel) {
        this.mLocationSharedViewModel = LocationSharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locationSharedViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside the toolbar binding is observed with the same owner.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == BR._all) {
            // Only a whole-object toolbar change (BR._all) sets bit 0x1, and property-level
            // changes return false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that ORs a bit in either
            // lands in this snapshot or stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String locationSharedViewModelGeoLocationName = null;
        ph.valvato.mcdelivery.view.location.LocationSharedViewModel locationSharedViewModel = mLocationSharedViewModel;

        // 0x6 is 0x2 | 0x4. For example, flags 0x1 from a toolbar change give 0x1 & 0x6 = 0, so
        // the text is left alone. After construction the flags are 0x4, 0x4 & 0x6 = 0x4, so the
        // text is set, and it is set to null if no model was ever given.
        if ((dirtyFlags & 0x6L) != 0) {
                // With no model the name stays null.
                if (locationSharedViewModel != null) {
                    // read locationSharedViewModel.geoLocationName
                    locationSharedViewModelGeoLocationName = locationSharedViewModel.getGeoLocationName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null name from a missing model is passed through, so the field is emptied rather
            // than keeping old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchStoreLocationEt, locationSharedViewModelGeoLocationName);
        }
        // The toolbar's own pending bindings run after this layout's text is set.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
