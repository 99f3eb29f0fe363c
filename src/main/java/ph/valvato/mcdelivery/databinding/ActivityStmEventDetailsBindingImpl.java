/*
 * Resolves every mapped view of the event-details layout in one tree walk and keeps the included
 * toolbar binding in step. The static tables tell mapBindings where each view goes in a 52-slot
 * array: slot 0 is the root, slot 1 the toolbar include, and slots 2 to 51 views found by id. The
 * private constructor casts those slots into the base class's fields. Pending work lives in one
 * long of dirty flags, guarded by synchronizing on this. invalidateAll and toolbar change
 * callbacks set bits, hasPendingBindings also asks the toolbar, and executeBindings clears the
 * flags and then binds the toolbar.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class ActivityStmEventDetailsBindingImpl extends ActivityStmEventDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 52 is one more than the highest slot used (51, nextButton). It must equal the count
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        // Only the root at slot 0 has an include: the view tagged toolbar, placed in slot 1 and
        // inflated from the toolbar layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {ph.valvato.mcdelivery.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots starting at 2, right after the toolbar. Changing a slot here means
        // changing the matching bindings index in the private constructor.
        sViewsWithIds.put(R.id.contentMarginLeft, 2);
        sViewsWithIds.put(R.id.contentMarginRight, 3);
        // Slots 4 to 18 form the step tracker. After the container come each step's layout and
        // label, with a divider between steps: stmStep1 5, startLabel 6, divTracker 7, stmStep2 8,
        // and so on.
        sViewsWithIds.put(R.id.stepViewLayout, 4);
        sViewsWithIds.put(R.id.stmStep1, 5);
        sViewsWithIds.put(R.id.startLabel, 6);
        sViewsWithIds.put(R.id.divTracker, 7);
        sViewsWithIds.put(R.id.stmStep2, 8);
        sViewsWithIds.put(R.id.eventLabel, 9);
        sViewsWithIds.put(R.id.divTracker2, 10);
        sViewsWithIds.put(R.id.stmStep3, 11);
        sViewsWithIds.put(R.id.foodLabel, 12);
        sViewsWithIds.put(R.id.divTracker3, 13);
        sViewsWithIds.put(R.id.stmStep4, 14);
        sViewsWithIds.put(R.id.recipientLabel, 15);
        sViewsWithIds.put(R.id.divTracker4, 16);
        sViewsWithIds.put(R.id.stmStep5, 17);
        sViewsWithIds.put(R.id.checkoutLabel, 18);
        // Slot 19 is the content area; the views after it take slots 20 to 51.
        sViewsWithIds.put(R.id.eventDetailsContentLayout, 19);
        sViewsWithIds.put(R.id.mcDeliveryLabel2, 20);
        sViewsWithIds.put(R.id.linearLayout1, 21);
        sViewsWithIds.put(R.id.birthdayLayout, 22);
        sViewsWithIds.put(R.id.bDayImg, 23);
        sViewsWithIds.put(R.id.bDayLabel, 24);
        sViewsWithIds.put(R.id.businessLayout, 25);
        sViewsWithIds.put(R.id.businessImg, 26);
        sViewsWithIds.put(R.id.businessLabel, 27);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 28);
        sViewsWithIds.put(R.id.treatLayout, 29);
        sViewsWithIds.put(R.id.treatImg, 30);
        sViewsWithIds.put(R.id.treatLabel, 31);
        sViewsWithIds.put(R.id.othersLayout, 32);
        sViewsWithIds.put(R.id.othersImg, 33);
        sViewsWithIds.put(R.id.othersLabel, 34);
        sViewsWithIds.put(R.id.eventDateLabel, 35);
        // Each input wrapper comes before its text field: 37 then 38 for the date, and 40 then 41
        // for the time.
        sViewsWithIds.put(R.id.instructionLabel, 36);
        sViewsWithIds.put(R.id.dateTextInputLayout, 37);
        sViewsWithIds.put(R.id.dateEditText, 38);
        sViewsWithIds.put(R.id.deliveryTimeLabel, 39);
        sViewsWithIds.put(R.id.timeTextInputLayout, 40);
        sViewsWithIds.put(R.id.timeEditText, 41);
        // Slots 42 to 50 belong to the summary card, and the button at 51 is the last slot.
        sViewsWithIds.put(R.id.summaryCard, 42);
        sViewsWithIds.put(R.id.summaryLabel, 43);
        sViewsWithIds.put(R.id.detailsLabel, 44);
        sViewsWithIds.put(R.id.occasionText, 45);
        sViewsWithIds.put(R.id.occasionLabel, 46);
        sViewsWithIds.put(R.id.eventText, 47);
        sViewsWithIds.put(R.id.eventDeliveryLabel, 48);
        sViewsWithIds.put(R.id.deliveryTimeText, 49);
        sViewsWithIds.put(R.id.dTimeLabel, 50);
        sViewsWithIds.put(R.id.nextButton, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStmEventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's tree into a 52-slot array and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityStmEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so slot numbers jump around;
        // bDayImg comes first but sits in slot 23. The leading 1 is the observed field count, used
        // by the toolbar binding as field id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[50]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[47]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[51]
            , (com.google.android.material.textview.MaterialTextView) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            );
        // Slot 0 is the root ConstraintLayout, held only here because the base class declares no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so rebind requests from the toolbar pass
        // through here.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full rebind. Assigning drops a pending toolbar bit,
                // since the toolbar is invalidated directly after.
                mDirtyFlags = 0x2L;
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
        // A pending toolbar bind counts even when this binding's own flags are clear.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id and value as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Records flag 0, and returning true makes ViewDataBinding request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar binds, so bits set during that pass stay for the next
            // one.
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
