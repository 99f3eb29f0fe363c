/*
 * Builds the order summary shimmer binding from a 21-slot array. The static tables say which slots
 * hold views with ids, and that slot 1 contains an included item_track_order_summary_shimmer
 * layout whose own binding lands in slot 2. The constructor casts the slots into the parent's
 * fields and keeps the included binding in mboundView2. From then on, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * the included one. No variable or observed field exists here, so the real rebinding work belongs
 * to the include.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;

public class ItemTrackOrderRatingSummaryShimmerBindingImpl extends ItemTrackOrderRatingSummaryShimmerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 21 to match the slot count passed to mapBindings. setIncludes marks slot 1 as the
        // parent of one include, which is named, placed in slot 2 and inflated from the given
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"item_track_order_summary_shimmer"},
            new int[] {2},
            new int[] {R.layout.item_track_order_summary_shimmer});
        // Slots 3 to 20 are views with ids. Slots 0, 1 and 2 are the root card, the shimmer layout
        // and the include, none of which has an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.to_pay_layout, 3);
        sViewsWithIds.put(R.id.to_pay_layout_margin_left, 4);
        sViewsWithIds.put(R.id.to_pay_layout_margin_right, 5);
        sViewsWithIds.put(R.id.order_summary_label, 6);
        sViewsWithIds.put(R.id.div, 7);
        sViewsWithIds.put(R.id.subtotal_label, 8);
        sViewsWithIds.put(R.id.delivery_fee_label, 9);
        sViewsWithIds.put(R.id.sc_pwd_label, 10);
        sViewsWithIds.put(R.id.vat_label, 11);
        sViewsWithIds.put(R.id.coupon_label, 12);
        sViewsWithIds.put(R.id.coupon_discount_amount, 13);
        sViewsWithIds.put(R.id.sc_pwd_discoun_amount, 14);
        sViewsWithIds.put(R.id.vat_amount, 15);
        sViewsWithIds.put(R.id.total_price_label, 16);
        sViewsWithIds.put(R.id.subtotal_price, 17);
        sViewsWithIds.put(R.id.delivery_price, 18);
        sViewsWithIds.put(R.id.coupon_price, 19);
        sViewsWithIds.put(R.id.total_price, 20);
    }
    // views
    @Nullable
    private final ItemTrackOrderSummaryShimmerBinding mboundView2;

    public ItemTrackOrderRatingSummaryShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total slot count, covering the root, the shimmer layout, the include and the
        // 18 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemTrackOrderRatingSummaryShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has no cases. bindings[0], the root
        // MaterialCardView, becomes orderSummaryTrackCard.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[19]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[18]
            , (View) bindings[7]
            , (MaterialTextView) bindings[6]
            , (MaterialCardView) bindings[0]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[17]
            , (ConstraintLayout) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (MaterialTextView) bindings[20]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[11]
            );
        this.mboundView2 = (ItemTrackOrderSummaryShimmerBinding) bindings[2];
        // Registers the include as a child so the base class can drive it together with this
        // binding.
        setContainedBinding(this.mboundView2);
        // Clears the tags of the root card and the slot 1 layout, the two views that have no entry
        // in sViewsWithIds.
        this.orderSummaryTrackCard.setTag(null);
        this.shimmerOrderSummary.setTag(null);
        setRootTag(root);
        // Must follow the assignment of mboundView2, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit. The included binding is invalidated separately on the
                // next line.
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when the include has work, even if this binding's own flags are clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for whatever
        // id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding follows the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears this binding's flags first, then runs the include's pending bindings in the
            // same pass.
            mDirtyFlags = 0;
        }
        // Binding Calls for included layouts
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
