/*
 * Concrete binding for item_meal_bundle_layout_section that only locates views. The constructor
 * maps eight ids into slots 1 to 8, takes the LinearLayout root from slot 0 and hands the rest to
 * the superclass. setMealLayoutItem stores the section without setting a dirty bit, registering an
 * observer or requesting a rebind, and executeBindings writes to no view, so in this code the
 * stored section is seen only through getMealLayoutItem. The dirty flags still record whether a
 * pass is pending after invalidateAll.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.models.product_details_mobile.LayoutSection;

public class ItemMealBundleLayoutSectionBindingImpl extends ItemMealBundleLayoutSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the bindings array, and slot 0 is left for the root.
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.itemHolder, 1);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.layout_section_label, 2);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.itemHolderRv, 3);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.itemLayout, 4);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.itemRv, 5);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.itemSizeLayout, 6);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.itemSizeLabel, 7);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.itemSizeRv, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemMealBundleLayoutSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers the root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMealBundleLayoutSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so the section is never observed for changes.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (MaterialTextView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[8]
            , (MaterialTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending, because hasPendingBindings only
                // tests for zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the generated id of the mealLayoutItem variable
        if (BR.mealLayoutItem == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setMealLayoutItem((LayoutSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMealLayoutItem(@Nullable LayoutSection MealLayoutItem) {
        // Plain assignment: there is no notifyPropertyChanged, no dirty bit and no requestRebind,
        // so listeners of BR.mealLayoutItem get no notification.
        this.mMealLayoutItem = MealLayoutItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change to a field triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a pass only clears the pending mark.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
