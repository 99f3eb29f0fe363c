package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ph.valvato.mcdelivery.R;

/**
 * Holds no binding variables of its own. Its dirty state exists only to keep the included toolbar
 * binding in step.
 */
public class ActivityStmRecipientAddressStoreDetailsBindingImpl extends ActivityStmRecipientAddressStoreDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 47 slots. Slot 0 is the root ConstraintLayout, slot 1 is the toolbar include,
        // and slots 2 to 46 are the entries in sViewsWithIds. The count must equal the one passed
        // to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // The include sits directly under the root (index 0) and is stored in slot 1 as a
        // ToolbarBinding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Each key is matched against view ids while mapBindings walks the hierarchy. Its value is
        // the bindings slot where that view is stored, so changing a value means changing the
        // matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363119, 2);
        sViewsWithIds.put(2131362286, 3);
        sViewsWithIds.put(2131362287, 4);
        sViewsWithIds.put(2131362891, 5);
        sViewsWithIds.put(2131362133, 6);
        sViewsWithIds.put(2131361979, 7);
        sViewsWithIds.put(2131362678, 8);
        sViewsWithIds.put(2131362254, 9);
        sViewsWithIds.put(2131362255, 10);
        sViewsWithIds.put(2131361947, 11);
        sViewsWithIds.put(2131361948, 12);
        sViewsWithIds.put(2131361944, 13);
        sViewsWithIds.put(2131361941, 14);
        sViewsWithIds.put(2131361943, 15);
        sViewsWithIds.put(2131361949, 16);
        sViewsWithIds.put(2131363136, 17);
        sViewsWithIds.put(2131363137, 18);
        sViewsWithIds.put(2131363135, 19);
        sViewsWithIds.put(2131363449, 20);
        sViewsWithIds.put(2131363710, 21);
        sViewsWithIds.put(2131363410, 22);
        sViewsWithIds.put(2131363798, 23);
        sViewsWithIds.put(2131362549, 24);
        sViewsWithIds.put(2131362548, 25);
        sViewsWithIds.put(2131363397, 26);
        sViewsWithIds.put(2131362805, 27);
        sViewsWithIds.put(2131362804, 28);
        sViewsWithIds.put(2131363398, 29);
        sViewsWithIds.put(2131363055, 30);
        sViewsWithIds.put(2131363053, 31);
        sViewsWithIds.put(2131362412, 32);
        sViewsWithIds.put(2131361964, 33);
        sViewsWithIds.put(2131361963, 34);
        sViewsWithIds.put(2131362571, 35);
        sViewsWithIds.put(2131362572, 36);
        sViewsWithIds.put(2131362570, 37);
        sViewsWithIds.put(2131362730, 38);
        sViewsWithIds.put(2131363046, 39);
        sViewsWithIds.put(2131363368, 40);
        sViewsWithIds.put(2131361912, 41);
        sViewsWithIds.put(2131363604, 42);
        sViewsWithIds.put(2131363466, 43);
        sViewsWithIds.put(2131362111, 44);
        sViewsWithIds.put(2131362112, 45);
        sViewsWithIds.put(2131363703, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityStmRecipientAddressStoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its field type. A slot that holds a different view class throws
     * ClassCastException here.
     */
    private ActivityStmRecipientAddressStoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the toolbar binding, as local field 0, is observed.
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
        // setRootTag then stores this binding on root, so DataBindingUtil.getBinding(root) can
        // find it.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so a rebind the toolbar requests is carried out
        // through this binding.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Marks everything dirty, so the first pending-bindings pass also runs the toolbar's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means rebind everything. Bit 1 is set only by a toolbar change. Any nonzero
            // value counts as pending.
            mDirtyFlags = 2L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the toolbar counts as pending here too, even when this binding's own
        // flags are zero.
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
        // Forwarded so LiveData bound inside the toolbar follows the same owner.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding toolbarView, int fieldId) {
        // fieldId 0 means the whole toolbar object changed. Property-level changes return false
        // and do not mark this binding dirty.
        if (fieldId == 0) {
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
            // Flags are cleared under the lock before any work. A change that arrives during
            // execution sets fresh bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // No view in this layout is bound to an expression, so the only work is running the
        // toolbar's pending bindings.
        executeBindingsOn(toolbarView);
    }
}
