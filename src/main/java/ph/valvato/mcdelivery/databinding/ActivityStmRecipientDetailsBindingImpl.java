/*
 * Concrete binding for the recipient-details screen. Static tables tell mapBindings which views go
 * in which of 49 array slots. Slot 0 is the root layout, slot 1 the included toolbar, and slots 2
 * to 48 the views with ids. The constructor casts those slots into the parent's fields. The layout
 * declares no variables or expressions, so dirty tracking, rebinding and lifecycle handling only
 * pass work on to the toolbar binding.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class ActivityStmRecipientDetailsBindingImpl extends ActivityStmRecipientDetailsBinding  {

    /**
     * Describes the single include: inside slot 0 (the root), the view tagged "toolbar" is
     * inflated from R.layout.toolbar and its binding is placed in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 49 is the total slot count, indexes 0 through 48, and must equal the size passed to
        // mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
                new String[] {"toolbar"},
                new int[] {1},
                new int[] {R.layout.toolbar});
        // Maps each view id to its slot; these slots must agree with the constructor casts, for
        // example R.id.addOnsLabel goes to 45, and bindings[45] is the first view argument,
        // matching the addOnsLabel parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentMarginLeft, 2);
        sViewsWithIds.put(R.id.contentMarginRight, 3);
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
        sViewsWithIds.put(R.id.eventDetailsContentLayout, 19);
        sViewsWithIds.put(R.id.mcDeliveryLabel2, 20);
        sViewsWithIds.put(R.id.twoTwentyButton, 21);
        sViewsWithIds.put(R.id.twentyOneAndAboveButton, 22);
        sViewsWithIds.put(R.id.div, 23);
        sViewsWithIds.put(R.id.recipientsLayout, 24);
        sViewsWithIds.put(R.id.recipientsRV, 25);
        sViewsWithIds.put(R.id.tTwentyLayout, 26);
        sViewsWithIds.put(R.id.img1, 27);
        sViewsWithIds.put(R.id.label, 28);
        sViewsWithIds.put(R.id.twentyALayout, 29);
        sViewsWithIds.put(R.id.img2, 30);
        sViewsWithIds.put(R.id.label2, 31);
        sViewsWithIds.put(R.id.description2, 32);
        sViewsWithIds.put(R.id.summaryCard, 33);
        sViewsWithIds.put(R.id.summaryLabel, 34);
        sViewsWithIds.put(R.id.detailsLabel, 35);
        sViewsWithIds.put(R.id.occasionText, 36);
        sViewsWithIds.put(R.id.occasionLabel, 37);
        sViewsWithIds.put(R.id.eventText, 38);
        sViewsWithIds.put(R.id.eventDeliveryLabel, 39);
        sViewsWithIds.put(R.id.deliveryTimeText, 40);
        sViewsWithIds.put(R.id.deliveryTimeLabel, 41);
        sViewsWithIds.put(R.id.packageText, 42);
        sViewsWithIds.put(R.id.packageLabel, 43);
        sViewsWithIds.put(R.id.addOnsText, 44);
        sViewsWithIds.put(R.id.addOnsLabel, 45);
        sViewsWithIds.put(R.id.buttonLayout, 46);
        sViewsWithIds.put(R.id.checkOutButton, 47);
        sViewsWithIds.put(R.id.recipientButton, 48);
    }
    /**
     * The root ConstraintLayout from slot 0; it has no id entry above, so it is captured through
     * the bindings array instead.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and fills a 49-element array using the two
     * tables, so no findViewById calls are needed.
     */
    public ActivityStmRecipientDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityStmRecipientDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers the toolbar as local field 0, which is the id onFieldChange handles.
        // Slots are not in parameter order: twentyOneAndAboveButton comes from slot 22 and
        // twoTwentyButton from slot 21, so each cast must follow the id table, not position.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.google.android.material.button.MaterialButton) bindings[47]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that data binding puts on the root in processed layouts, now that
        // mapping has used it.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child so its changes and lifecycle are tied to this
        // binding.
        setContainedBinding(this.toolbarView);
        // Stores this binding on the root view so a later lookup on the same root returns this
        // instance instead of binding again.
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings, including the toolbar's.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags may be touched from several threads, so every read and write is guarded by
        // this object's lock.
        synchronized(this) {
                // Sets only flag 1 (0x2), the whole-binding refresh bit, and drops flag 0, because
                // the toolbar is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        toolbarView.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations in one
        // frame cause one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; when none is set, the answer comes from the
            // toolbar binding.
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
        // No variables are declared, so the value is never stored and any variableId gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so anything it observes follows this screen's
        // lifecycle.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is tracked, so any other id returns false and asks for
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps flag 1 if a full refresh is already pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives meanwhile sets a
            // bit again and causes another pass instead of being lost.
            mDirtyFlags = 0L;
        }
        // This layout has no expressions of its own, so the only work is flushing the toolbar's
        // pending bindings.
        executeBindingsOn(toolbarView);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): null
    flag mapping end*/
}
