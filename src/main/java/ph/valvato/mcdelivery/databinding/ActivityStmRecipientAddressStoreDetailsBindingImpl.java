/*
 * Fills in the binding for the same layout. It maps the inflated view tree into the fields its
 * parent declares, and it keeps the included toolbar binding in step with its own. Two static
 * tables give every view with an id, plus the root and the toolbar include, a slot in a 47-entry
 * array. mapBindings fills that array, and the private constructor casts each slot into the
 * parent's constructor. Pending work is tracked in a dirty-flag bitmask. invalidateAll and
 * onFieldChange set bits in it and request a rebind. executeBindings clears them and passes the
 * work to the toolbar binding, because this layout binds no expressions of its own.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;

public class ActivityStmRecipientAddressStoreDetailsBindingImpl extends ActivityStmRecipientAddressStoreDetailsBinding {

    /**
     * Slot 0 (the root) contains one include tagged "toolbar", which mapBindings places in slot 1
     * using the toolbar layout. The 47 passed here must equal the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Maps each view id to its array slot, from 2 to 46; slots 0 and 1 are taken by the root
        // and the toolbar. Giving another view an id means adding a slot here and raising 47 both
        // here and in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollViewMyBag, 2);
        sViewsWithIds.put(R.id.contentMarginLeft, 3);
        sViewsWithIds.put(R.id.contentMarginRight, 4);
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.appCompatImageView3, 7);
        sViewsWithIds.put(R.id.headerAddress, 8);
        sViewsWithIds.put(R.id.completeAddress, 9);
        sViewsWithIds.put(R.id.completeAddressDetailsLayout, 10);
        sViewsWithIds.put(R.id.addressMarginLeft, 11);
        sViewsWithIds.put(R.id.addressMarginRight, 12);
        sViewsWithIds.put(R.id.addressDetailsLayout, 13);
        sViewsWithIds.put(R.id.addressDetailTextLayout, 14);
        sViewsWithIds.put(R.id.addressDetailsEditText, 15);
        sViewsWithIds.put(R.id.addressNoteText, 16);
        sViewsWithIds.put(R.id.noteToRiderLayout, 17);
        sViewsWithIds.put(R.id.noteToRiderTextLayout, 18);
        sViewsWithIds.put(R.id.noteToRiderEditText, 19);
        sViewsWithIds.put(R.id.riderNoteText, 20);
        sViewsWithIds.put(R.id.suggestedNotesRV, 21);
        sViewsWithIds.put(R.id.recipientDetailsLayout, 22);
        sViewsWithIds.put(R.id.titleFNLayout, 23);
        sViewsWithIds.put(R.id.firstNameTextLayout, 24);
        sViewsWithIds.put(R.id.firstNameEditText, 25);
        sViewsWithIds.put(R.id.rdiv1, 26);
        sViewsWithIds.put(R.id.lastNameTextLayout, 27);
        sViewsWithIds.put(R.id.lastNameEditText, 28);
        sViewsWithIds.put(R.id.rdiv2, 29);
        sViewsWithIds.put(R.id.mobileNumberTextLayout, 30);
        sViewsWithIds.put(R.id.mobileNumberEditText, 31);
        sViewsWithIds.put(R.id.div3, 32);
        sViewsWithIds.put(R.id.altMobileNumberTextLayout, 33);
        sViewsWithIds.put(R.id.altMobileNumberEditText, 34);
        sViewsWithIds.put(R.id.foodPackageQtyLayout, 35);
        sViewsWithIds.put(R.id.foodPackageTitle, 36);
        sViewsWithIds.put(R.id.foodPackageDescription, 37);
        sViewsWithIds.put(R.id.incDecHolderLayoutF1, 38);
        sViewsWithIds.put(R.id.minusButton, 39);
        sViewsWithIds.put(R.id.quantityLabel, 40);
        sViewsWithIds.put(R.id.addButton, 41);
        sViewsWithIds.put(R.id.spaceFrame, 42);
        sViewsWithIds.put(R.id.saveAddressLayout, 43);
        sViewsWithIds.put(R.id.buttonMarginLeft, 44);
        sViewsWithIds.put(R.id.buttonMarginRight, 45);
        sViewsWithIds.put(R.id.submitButton, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns the filled 47-slot array, guided by
     * sIncludes and sViewsWithIds.
     */
    public ActivityStmRecipientAddressStoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observed local fields: only the toolbar binding, at local field id 0.
     * Each cast slot lines up with the parent's parameter list; for example, slot 41 becomes
     * addButton and slot 1 becomes toolbarView.
     */
    private ActivityStmRecipientAddressStoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[32]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root; setRootTag below then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Schedules the first binding pass once construction is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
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
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
    }
    /**
     * Only the whole-object change id counts. A change reported for any specific field id leaves
     * the flags untouched and returns false.
     */
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding toolbarView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
    }
}
