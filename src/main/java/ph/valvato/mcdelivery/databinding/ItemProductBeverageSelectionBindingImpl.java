/*
 * Connects the beverage-choice row and writes the bound WithItem's name into productName. Setting
 * the item sets bit 0x1 and invalidateAll sets bit 0x2. On the next rebind, executeBindings copies
 * the item into a local, checks both bits and applies the name. This is the only binding here that
 * writes view content.
 */
package ph.valvato.mcdelivery.databinding;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemProductBeverageSelectionBindingImpl extends ItemProductBeverageSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the card, the image and the name. Slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.beverageImageCard, 1);
        sViewsWithIds.put(R.id.productMealImage, 2);
        sViewsWithIds.put(R.id.productName, 3);
    }

    public ItemProductBeverageSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductBeverageSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is card (slot 1), root (slot 0), image (slot 2), name (slot 3), matching
        // the parent's parameters.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.beverageLayout.setTag(null);
        setRootTag(root);
        // The 0x2 set here makes the first executeBindings apply the name even if no item is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "rebind everything" and is kept separate from the item bit 0x1.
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
        if (BR.beverageSelectionItem == variableId) {
            // The cast throws ClassCastException for a non-null value that is not a WithItem.
            setBeverageSelectionItem((ph.valvato.mcdelivery.models.product_details_mobile.WithItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBeverageSelectionItem(@Nullable ph.valvato.mcdelivery.models.product_details_mobile.WithItem BeverageSelectionItem) {
        this.mBeverageSelectionItem = BeverageSelectionItem;
        synchronized(this) {
            // OR preserves a pending 0x2 while adding the item bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.beverageSelectionItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Captures the flags and resets them atomically, so an item set during this method
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // Reads the field once, so the null check and getName use the same object even if the
        // setter runs meanwhile.
        ph.valvato.mcdelivery.models.product_details_mobile.WithItem beverageSelectionItem = mBeverageSelectionItem;
        java.lang.String beverageSelectionItemName = null;
        // The mask 0x3 covers both bits. For example, after construction the flags are 0x2, and
        // after a set they are 0x1 or higher, so either case enters here.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the name stays null, and that null is passed on to the text view.
            if (beverageSelectionItem != null) {
                beverageSelectionItemName = beverageSelectionItem.getName();
            }
            // Runs on every dirty pass, whether or not the name actually changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, beverageSelectionItemName);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
