/*
 * Connects a card of order-summary labels and amounts, its dividers and guidelines, to the fields
 * of ItemTrackOrderSummaryShimmer3Binding. The binding has no variables. The constructor maps
 * nineteen ids to slots, passes the cast views to the superclass in that class's parameter order,
 * and invalidates. With no variable, bit 0x1 alone marks the binding dirty. executeBindings only
 * clears it.
 */
package ph.valvato.mcdelivery.databinding;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemTrackOrderSummaryShimmer3BindingImpl extends ItemTrackOrderSummaryShimmer3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the listed order of the ids, from 1 for shimmerOrderSummary to 19
        // for totalPrice. Slot 0 is the root card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerOrderSummary, 1);
        sViewsWithIds.put(R.id.orderSummaryLabel, 2);
        sViewsWithIds.put(R.id.subtotalLabel, 3);
        sViewsWithIds.put(R.id.subtotalPrice, 4);
        sViewsWithIds.put(R.id.vatLabel, 5);
        sViewsWithIds.put(R.id.vatAmount, 6);
        sViewsWithIds.put(R.id.scPwdLabel, 7);
        sViewsWithIds.put(R.id.scPwdDiscounAmount, 8);
        sViewsWithIds.put(R.id.couponLabel, 9);
        sViewsWithIds.put(R.id.couponPrice, 10);
        sViewsWithIds.put(R.id.couponDiscountAmount, 11);
        sViewsWithIds.put(R.id.deliveryFeeLabel, 12);
        sViewsWithIds.put(R.id.deliveryPrice, 13);
        sViewsWithIds.put(R.id.div, 14);
        sViewsWithIds.put(R.id.toPayLayout, 15);
        sViewsWithIds.put(R.id.toPayLayoutMarginLeft, 16);
        sViewsWithIds.put(R.id.toPayLayoutMarginRight, 17);
        sViewsWithIds.put(R.id.totalPriceLabel, 18);
        sViewsWithIds.put(R.id.totalPrice, 19);
    }

    public ItemTrackOrderSummaryShimmer3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus nineteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemTrackOrderSummaryShimmer3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts mix types by slot. Slot 14 is cast to plain View, slots 16 and 17 to
        // Guideline, and slots 1 and 15 to ConstraintLayout. The root card at slot 0 is the eighth
        // argument. Adding an id means updating both the table and this list in the superclass's
        // order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // The root card is the view whose tag is cleared, and setRootTag then records this binding
        // on it.
        this.orderSummaryTrackCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variable, 0x1 doubles as the full-invalidation bit.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and ignores the value, because the layout declares nothing
            // to set.
            return variableSet;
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
            // Resets the flags so hasPendingBindings turns false once this runs.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set and is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
