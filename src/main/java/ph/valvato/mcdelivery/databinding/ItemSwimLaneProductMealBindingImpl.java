/*
 * Binds the swim-lane product meal item by slot. A static table gives each view id a slot in an
 * eight-entry array, and the constructor casts the slots into the parent's view fields, keeping
 * slot 0 as the root CardView. mDirtyFlags records pending work and is read and written under this
 * object's lock in every method. invalidateAll and field changes set bits, and executeBindings
 * clears them without writing to any view. setVariable accepts only the productSelectItem id and
 * hands the value to the setter, which just stores it.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.product_list.ProductListData;

public class ItemSwimLaneProductMealBindingImpl extends ItemSwimLaneProductMealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 belong to views with ids. Slot 0 is the root, which needs no entry, giving
        // the 8 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_meal_layout, 1);
        sViewsWithIds.put(R.id.product_meal_image, 2);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 3);
        sViewsWithIds.put(R.id.product_name, 4);
        sViewsWithIds.put(R.id.product_price, 5);
        sViewsWithIds.put(R.id.product_price_slashed, 6);
        sViewsWithIds.put(R.id.product_saved_price, 7);
    }
    // views
    @NonNull
    private final CardView rootCardView;

    public ItemSwimLaneProductMealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because this layout includes no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSwimLaneProductMealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case 0 in
        // onFieldChange. The casts follow the slot table, so bindings[3] is the view with id
        // linearLayoutCompat2.
        super(bindingComponent, root, 1
            , (LinearLayoutCompat) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        this.rootCardView = (CardView) bindings[0];
        // Clears the root CardView's tag. setRootTag then tags root with this binding, so a later
        // bind on the same view can find it.
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so that its first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only flag 1 stays set and hasPendingBindings reports
                // true until executeBindings runs.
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
        // 26 is the generated binding id of productSelectItem
        if (BR.productSelectItem == variableId) {
            setProductSelectItem((ProductListData) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductSelectItem(@Nullable ProductListData ProductSelectItem) {
        // Sets no dirty bit and requests no rebind, so the views do not change on this call.
        this.mProductSelectItem = ProductSelectItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductSelectItem((ProductListData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductSelectItem(ProductListData ProductSelectItem, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true. A change to any
        // single property returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit. No view is updated here, so a rebind pass only empties the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productSelectItem
        flag 1 (0x2L): null
    flag mapping end*/
}
