/*
 * Binds the meal layout section row. The constructor maps the inflated view tree into a seven-slot
 * array, hands six of those views to the parent's named fields and keeps slot 0, the root
 * LinearLayout, for itself. invalidateAll then marks the binding dirty and schedules a rebind.
 * executeBindings only clears that flag, because no view property is set from the meal layout
 * item. setVariable routes the BR id to setMealLayoutItem, which keeps the section object.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class ItemMealLayoutSectionBindingImpl extends ItemMealLayoutSectionBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each view id maps to its slot in the bindings array, and these numbers must match the
        // casts in the private constructor. For example, beverageSizeRV lands in slot 6 and is
        // passed as the third view argument.
        sViewsWithIds.put(R.id.freeToyLayout, 1);
        sViewsWithIds.put(R.id.layoutSectionLabel, 2);
        sViewsWithIds.put(R.id.freeToyRV, 3);
        sViewsWithIds.put(R.id.beverageSizeLayout, 4);
        sViewsWithIds.put(R.id.beverageSizeLabel, 5);
        sViewsWithIds.put(R.id.beverageSizeRV, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMealLayoutSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: the root takes slot 0 and the six id-mapped views take slots 1
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMealLayoutSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker used during mapping. setRootTag then
        // lets the binding be found again from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only dirty bit this class uses, since it observes no fields.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.mealLayoutItem == variableId) {
            setMealLayoutItem((ph.valvato.mcdelivery.models.product_details_mobile.LayoutSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMealLayoutItem(@Nullable ph.valvato.mcdelivery.models.product_details_mobile.LayoutSection MealLayoutItem) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested, so
        // assigning a new section alone changes no view.
        this.mMealLayoutItem = MealLayoutItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
