/*
 * Builds the coupon details binding from an inflated view tree. mapBindings walks the tree once
 * into a 21-slot array, guided by the id table and the include table, and the private constructor
 * casts each slot into the typed fields. The sheet embeds a shimmer layout whose own binding is
 * kept in bottomNavCouponDetailsShimmer. Every invalidation, pending check, lifecycle owner and
 * execution is forwarded to that child binding. With no variables and no observed fields,
 * mDirtyFlags only records whether a rebind is pending, and executeBindings just clears it and
 * runs the child.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public class BottomSheetCouponDetailsFragmentBindingImpl extends BottomSheetCouponDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the slot count, the same value passed to mapBindings, so valid slots are 0 through
        // 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The view in slot 1 contains one included layout, bottom_nav_coupon_details_shimmer, and
        // that layout's binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_nav_coupon_details_shimmer"},
            new int[] {2},
            new int[] {R.layout.bottom_nav_coupon_details_shimmer});
        // Maps view ids to slots 3 through 20. Slots 0, 1 and 2 have no entry here because they
        // are the root, the include host and the included binding, which are located through tags
        // and the include table instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentMarginTop, 3);
        sViewsWithIds.put(R.id.mainMarginLeft, 4);
        sViewsWithIds.put(R.id.mainMarginRight, 5);
        sViewsWithIds.put(R.id.contentMarginLeft, 6);
        sViewsWithIds.put(R.id.contentMarginRight, 7);
        sViewsWithIds.put(R.id.deliveryPickUpLayout, 8);
        sViewsWithIds.put(R.id.orderTitleLabel, 9);
        sViewsWithIds.put(R.id.minimumOrderLabel, 10);
        sViewsWithIds.put(R.id.div, 11);
        sViewsWithIds.put(R.id.descriptionScrollable, 12);
        sViewsWithIds.put(R.id.promoDuration, 13);
        sViewsWithIds.put(R.id.promoValidDuration, 14);
        sViewsWithIds.put(R.id.promoDetails, 15);
        sViewsWithIds.put(R.id.promoDurationData, 16);
        sViewsWithIds.put(R.id.promoValidDurationData, 17);
        sViewsWithIds.put(R.id.promoDetailsData, 18);
        sViewsWithIds.put(R.id.btnCouponActionLayout, 19);
        sViewsWithIds.put(R.id.tvCouponAction, 20);
    }
    /**
     * Binding of the included shimmer layout, taken from slot 2; the methods below dereference it
     * without a null check.
     */
    @Nullable
    private final BottomNavCouponDetailsShimmerBinding bottomNavCouponDetailsShimmer;
    /**
     * A nonzero value means a rebind is pending. It starts at -1, and the invalidateAll call in
     * the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;

    /**
     * The slot array is computed inline because the this(...) delegation must be the first
     * statement of the constructor.
     */
    public BottomSheetCouponDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BottomSheetCouponDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot-to-field mapping: bindings[1] becomes bottomNavShimmer and
        // bindings[0] becomes bottomSheetCoupons. A local field count of 0 registers no
        // observables, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ShimmerFrameLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[19]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (NestedScrollView) bindings[12]
            , (View) bindings[11]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[18]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[20]
            );
        // Clears the tags on the two views that had no id entry, now that mapping is finished.
        this.bottomNavShimmer.setTag(null);
        this.bottomSheetCoupons.setTag(null);
        this.bottomNavCouponDetailsShimmer = (BottomNavCouponDetailsShimmerBinding) bindings[2];
        // Registers the shimmer binding as a child of this one before the first invalidation.
        setContainedBinding(this.bottomNavCouponDetailsShimmer);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes use this binding's monitor, the same lock that hasPendingBindings and
        // executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated outside the lock, so both bindings are marked dirty before
        // requestRebind runs.
        bottomNavCouponDetailsShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty flag still reports pending work if the included shimmer binding
        // has some.
        if (bottomNavCouponDetailsShimmer.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle as this one.
        bottomNavCouponDetailsShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomNavCouponDetailsShimmer);
    }
}
