package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding that places the 61 views of the layout into the fields of
 * ActivityStmTrackOrderBinding. It forwards all binding work to the included toolbar, its only
 * observed dependency.
 */
public class ActivityStmTrackOrderBindingImpl extends ActivityStmTrackOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 61 covers slots 0 through 60. It must equal the count passed to mapBindings
        // in the constructor, and the highest slot used below plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(61);
        // Slot 0, the root, contains one include tagged "toolbar", whose binding is stored in slot
        // 1 using the toolbar layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {ph.valvato.mcdelivery.R.layout.toolbar});
        // Each entry pairs a view id with the slot in the bindings array where mapBindings stores
        // that view. Slots 2 to 60 each appear exactly once. Slot 0 is the root and slot 1 the
        // toolbar, so neither is listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363337, 2);
        sViewsWithIds.put(2131363119, 3);
        sViewsWithIds.put(2131363201, 4);
        sViewsWithIds.put(2131363656, 5);
        sViewsWithIds.put(2131363645, 6);
        sViewsWithIds.put(2131363298, 7);
        sViewsWithIds.put(2131363840, 8);
        sViewsWithIds.put(2131363841, 9);
        sViewsWithIds.put(2131363176, 10);
        sViewsWithIds.put(2131363839, 11);
        sViewsWithIds.put(2131362747, 12);
        sViewsWithIds.put(2131362746, 13);
        sViewsWithIds.put(2131362416, 14);
        sViewsWithIds.put(2131363146, 15);
        sViewsWithIds.put(2131363147, 16);
        sViewsWithIds.put(2131362506, 17);
        sViewsWithIds.put(2131362507, 18);
        sViewsWithIds.put(2131362372, 19);
        sViewsWithIds.put(2131362373, 20);
        sViewsWithIds.put(2131363413, 21);
        sViewsWithIds.put(2131363416, 22);
        sViewsWithIds.put(2131363361, 23);
        sViewsWithIds.put(2131363362, 24);
        sViewsWithIds.put(2131363191, 25);
        sViewsWithIds.put(2131363194, 26);
        sViewsWithIds.put(2131363195, 27);
        sViewsWithIds.put(2131363196, 28);
        sViewsWithIds.put(2131363193, 29);
        sViewsWithIds.put(2131363363, 30);
        sViewsWithIds.put(2131362768, 31);
        sViewsWithIds.put(2131363221, 32);
        sViewsWithIds.put(2131363223, 33);
        sViewsWithIds.put(2131363220, 34);
        sViewsWithIds.put(2131362757, 35);
        sViewsWithIds.put(2131363360, 36);
        sViewsWithIds.put(2131362767, 37);
        sViewsWithIds.put(2131361922, 38);
        sViewsWithIds.put(2131361927, 39);
        sViewsWithIds.put(2131361931, 40);
        sViewsWithIds.put(2131361923, 41);
        sViewsWithIds.put(2131363192, 42);
        sViewsWithIds.put(2131363805, 43);
        sViewsWithIds.put(2131363808, 44);
        sViewsWithIds.put(2131363809, 45);
        sViewsWithIds.put(2131363705, 46);
        sViewsWithIds.put(2131362365, 47);
        sViewsWithIds.put(2131362363, 48);
        sViewsWithIds.put(2131363830, 49);
        sViewsWithIds.put(2131363706, 50);
        sViewsWithIds.put(2131362371, 51);
        sViewsWithIds.put(2131363829, 52);
        sViewsWithIds.put(2131363254, 53);
        sViewsWithIds.put(2131363260, 54);
        sViewsWithIds.put(2131363261, 55);
        sViewsWithIds.put(2131363262, 56);
        sViewsWithIds.put(2131363259, 57);
        sViewsWithIds.put(2131363258, 58);
        sViewsWithIds.put(2131363267, 59);
        sViewsWithIds.put(2131362110, 60);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills the 61-slot array, which the private constructor then
     * hands out by index.
     */
    public ActivityStmTrackOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ActivityStmTrackOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar binding, handled as field 0 in
        // onFieldChange. Each cast's index must match the slot recorded for that view's id in
        // sViewsWithIds. For example, progressIndicator reads slot 2, the first entry of the
        // table.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.FrameLayout) bindings[60]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[47]
            , (com.google.android.material.textview.MaterialTextView) bindings[51]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.view.View) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (com.google.android.material.textview.MaterialTextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[55]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (com.google.android.material.textview.MaterialTextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[52]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so a later lookup
        // from the root view finds this binding.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child, so it is rebound together with this one.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Forces a first full pass. mDirtyFlags starts with every bit set; invalidateAll replaces
        // that with 0x4L, and toolbar changes later OR in 0x1L.
        invalidateAll();
    }

    /**
     * The flag write holds this lock because onChangeToolbarView and executeBindings write
     * mDirtyFlags under the same lock. The toolbar is invalidated after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty flag, or if the toolbar has pending work
     * of its own. The toolbar check runs outside the lock.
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
     * Only variable id 12 is recognised and routed to setHandler. Any other id returns false and
     * leaves this binding unchanged. A non-null value of another type passed with id 12 fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setHandler((ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty flag is set and no rebind is requested, so no view
     * updates when the handler changes.
     */
    @Override
    public void setHandler(@Nullable ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment Handler) {
        this.mHandler = Handler;
    }

    /**
     * The toolbar receives the same owner, so any lifecycle-aware values it observes follow the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar binding, is observed; any other id reports no change.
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
     * Only BR._all marks this binding dirty and returns true to request a rebind; other field ids
     * are ignored.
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
     * Flags are cleared before the toolbar's bindings run, so a change raised during that run sets
     * a fresh flag instead of being lost. This binding has no expressions of its own, so all work
     * goes to the toolbar.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
