/*
 * Provides the concrete binding for the complete address details layout. A static table maps each
 * view id to a slot, mapBindings walks the inflated tree once to fill a 32-slot array, and the
 * constructor casts those slots into the parent's fields. Slot 0 is the root ConstraintLayout and
 * slot 1 holds the nested toolbar binding; every other slot comes from sViewsWithIds. No
 * expressions are bound here, so the dirty flags track only the included toolbar and the
 * full-invalidate request, and each rebind pass just re-runs the toolbar's bindings.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCompleteAddressDetailsBindingImpl extends ActivityCompleteAddressDetailsBinding {

    /**
     * Describes the included layouts, sized to the same 32 slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The 30 entries cover slots 2 to 31, so
     * together with the root at 0 and the toolbar at 1 they fill all 32 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // Under the root (slot 0), one include tagged "toolbar" occupies slot 1 and is bound as
        // R.layout.toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {ph.valvato.mcdelivery.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.nestedScrollViewMyBag, 2);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.contentMarginLeft, 3);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.contentMarginRight, 4);
        // For example, mapView is put at 5, so mapBindings stores the map view in bindings[5] and
        // the constructor casts that slot to MapView.
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.mapView, 5);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.cardView, 6);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.appCompatImageView3, 7);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.headerAddress, 8);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.completeAddress, 9);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.completeAddressDetailsLayout, 10);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.addressMarginLeft, 11);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.addressMarginRight, 12);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.addressTypeLayout, 13);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.addressTypeLabel, 14);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.residentialButton, 15);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.officeButton, 16);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.addressDetailsLayout, 17);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.addressDetailTextLayout, 18);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.addressDetailsEditText, 19);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.addressNoteText, 20);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.noteToRiderLayout, 21);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.noteToRiderTextLayout, 22);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.noteToRiderEditText, 23);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.riderNoteText, 24);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.suggestedNotesRV, 25);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.spaceFrame, 26);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.saveAddressLayout, 27);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.buttonMarginLeft, 28);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.buttonMarginRight, 29);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.deleteButton, 30);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.saveAddressButton, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings scans root once, putting each view with a listed id into its slot and binding
     * the included toolbar into slot 1. The private constructor then consumes the filled array.
     */
    public ActivityCompleteAddressDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's name-ordered parameters, so slot numbers jump around:
     * addressDetailTextLayout comes from slot 18 and toolbarView from slot 1. The 1 is the local
     * field count and covers only the toolbar. A wrong slot number here gives a
     * ClassCastException, or a field pointing at another view of the same type.
     */
    private ActivityCompleteAddressDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
            );
        // Slot 0 is the root itself, kept privately because it has no id field. Its layout tag is
        // only needed during mapping, so it is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child in local field 0, so the toolbar's changes are reported
        // through onFieldChange.
        setContainedBinding(this.toolbarView);
        // Stores this binding on the root view, so a later bind or getBinding on the same root
        // returns this instance instead of mapping again.
        setRootTag(root);
        // Ensures the first frame performs a full bind, including the toolbar.
        invalidateAll();
    }

    /**
     * Assigns flag 1 (0x2), the bit the flag map lists with no variable, rather than OR-ing it in,
     * so an earlier 0x1 is dropped. This is harmless because executeBindings rebinds the toolbar
     * whatever bits are set. requestRebind then schedules that pass for a later frame.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either flag bit is set, or when the toolbar reports pending work even
     * though this binding's flags are 0. The lock covers only the flag read; the child query runs
     * outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are bound by this class, so any id and value are ignored and true is returned
     * with no state change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to the included toolbar, so any lifecycle-aware expressions there observe
     * the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar registered by setContainedBinding. Any other id returns false,
     * which tells the base class no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets flag 0 (0x1) and returns true. A change reported
     * for any single field id returns false and leaves the flags untouched.
     */
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        if (fieldId == ph.valvato.mcdelivery.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock before binding, so a change arriving during the pass sets
     * fresh bits and schedules another pass. With no expressions of its own, the whole pass
     * consists of rebinding the toolbar.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): null
    flag mapping end*/
}
