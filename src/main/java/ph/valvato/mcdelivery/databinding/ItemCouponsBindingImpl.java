/*
 * Concrete coupon item binding that locates thirteen views, passes them to ItemCouponsBinding, and
 * keeps a 64-bit dirty mask guarded by the instance lock. setVariable dispatches to setters that
 * only store their values. onFieldChange can set the coupon bit when observed slot 0 reports a
 * change to all properties. executeBindings clears the mask without touching any view, so the mask
 * only drives hasPendingBindings.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;

public class ItemCouponsBindingImpl extends ItemCouponsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 come from these ids. Together with the root card in slot 0, they make the
        // 13 slots passed to mapBindings.
        sViewsWithIds.put(R.id.guideline_content_margin_left, 1);
        sViewsWithIds.put(R.id.guideline_content_margin_right, 2);
        sViewsWithIds.put(R.id.guideline_content_margin_top, 3);
        sViewsWithIds.put(R.id.guideline_content_margin_bottom, 4);
        sViewsWithIds.put(R.id.coupon_image, 5);
        sViewsWithIds.put(R.id.futureTrigger, 6);
        sViewsWithIds.put(R.id.btnCouponActionLayout, 7);
        sViewsWithIds.put(R.id.voucher_title, 8);
        sViewsWithIds.put(R.id.voucher_description, 9);
        sViewsWithIds.put(R.id.validityTextView, 10);
        sViewsWithIds.put(R.id.buyMoreTextView, 11);
        sViewsWithIds.put(R.id.tvCouponAction, 12);
    }

    public ItemCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, for example bindings[7] becomes
        // btnCouponActionLayout and bindings[0] becomes couponLayout. The 1 reserves one observed
        // field, which is slot 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // The root card's tag is cleared after mapping, and setRootTag then stores this binding on
        // root so DataBindingUtil.getBinding can find it.
        this.couponLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind and overwrites the all-ones start value, so any
                // earlier bits are dropped.
                mDirtyFlags = 0x8L;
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
        if (BR.timer == variableId) {
            setTimer((android.os.CountDownTimer) variable);
        }
        else if (BR.couponSelectItem == variableId) {
            setCouponSelectItem((ph.valvato.mcdelivery.models.coupon.CouponData) variable);
        }
        else if (BR.hasUseNowStatus == variableId) {
            // The boolean cast unboxes a Boolean, so a null value throws NullPointerException and
            // a non-Boolean throws ClassCastException.
            setHasUseNowStatus((boolean) variable);
        }
        else {
            // Unknown ids leave every field untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimer(@Nullable android.os.CountDownTimer Timer) {
        // Stores the value only and requests no rebind; the next two setters behave the same way.
        this.mTimer = Timer;
    }

    @Override
    public void setCouponSelectItem(@Nullable ph.valvato.mcdelivery.models.coupon.CouponData CouponSelectItem) {
        this.mCouponSelectItem = CouponSelectItem;
    }
    @Override
    public void setHasUseNowStatus(boolean HasUseNowStatus) {
        this.mHasUseNowStatus = HasUseNowStatus;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Other ids return false, meaning nothing needs
        // rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponSelectItem((ph.valvato.mcdelivery.models.coupon.CouponData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponSelectItem(ph.valvato.mcdelivery.models.coupon.CouponData CouponSelectItem, int fieldId) {
        // Only a change to all properties (BR._all) sets bit 0x1. A change to a single named
        // property returns false and leaves the mask as it is.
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
            // This is all the method does, so after it runs hasPendingBindings reports false until
            // a dirty bit is set again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
