/*
 * Concrete binding for the gift certificate details bottom sheet. It maps the inflated view tree
 * into a 17-slot array, hands each slot to the parent constructor as a typed view, and wires in
 * the included shimmer layout as a child binding. The class declares no variables or observed
 * fields, so its dirty-flag cycle mainly forwards rebinds to that child. invalidateAll marks this
 * binding dirty and invalidates the child, hasPendingBindings checks both, and executeBindings
 * clears the flag and runs the child's bindings.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

public class BottomSheetGiftCertificateDetailsFragmentBindingImpl extends BottomSheetGiftCertificateDetailsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 17 slots: 0 is the root, 1 the view that holds the include, 2 the included
        // binding, and 3 to 16 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Declares that the view in slot 1 contains one include, tagged
        // bottom_nav_coupon_details_shimmer, whose binding is stored in slot 2 and whose layout is
        // bottom_nav_coupon_details_shimmer.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_nav_coupon_details_shimmer"},
            new int[] {2},
            new int[] {ph.valvato.mcdelivery.R.layout.bottom_nav_coupon_details_shimmer});
        // Maps each view id to its slot so mapBindings can place views it finds by id; for
        // example, R.id.div lands in slot 11 and reaches the constructor as the div argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.contentMarginTop, 3);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.mainMarginLeft, 4);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.mainMarginRight, 5);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.contentMarginLeft, 6);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.contentMarginRight, 7);
        sViewsWithIds.put(R.id.layoutGiftCertificate, 8);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.tvGiftCertificateTitle, 9);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.tvGiftCertificateAmount, 10);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.div, 11);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.nsv_scrollable_description, 12);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.tvGiftCertificateDetailsLabel, 13);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.tvGiftCertificateDetailsText, 14);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.btn_gift_certificate_layout, 15);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.tvGiftCertificateAction, 16);
    }
    // binding of the included shimmer layout
    @Nullable
    private final BottomNavCouponDetailsShimmerBinding mboundView1;

    public BottomSheetGiftCertificateDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the slot array that the private constructor
        // casts; the 17 here and in sIncludes must equal the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BottomSheetGiftCertificateDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked. The arguments
        // follow the parent's parameter order, not slot order, so slot 15 becomes
        // btnGiftCertificateLayout.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Slots 0 and 1 have no entry in sViewsWithIds, so mapBindings finds them by their binding
        // tags; those tags are reset to null once the views are found.
        this.bottomNavShimmer.setTag(null);
        this.bottomSheetGiftCertificate.setTag(null);
        this.mboundView1 = (BottomNavCouponDetailsShimmerBinding) bindings[2];
        // Registers the included binding as a child so it takes part in this binding's lifecycle
        // and rebind cycle.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a parent invalidate also refreshes the included
        // layout.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the included layout counts as pending here, so a caller that checks this
        // binding also sees the child's state.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner for any LiveData bound
        // inside it.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the child runs, so a rebind requested during the child's
            // pass still leaves this binding marked dirty.
            mDirtyFlags = 0L;
        }
        // The included layout's bindings are the only work here; this class applies none of its
        // own.
        executeBindingsOn(mboundView1);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
