/*
 * Connects the coupon details layout to the typed fields of ActivityCouponDetailsBinding,
 * including two included layouts, a toolbar and a bottom sheet, each with its own binding. The
 * static tables give each view or include a slot, mapBindings fills a 13-slot array from the view
 * tree, and the private constructor passes the slots to the base class. Both child bindings are
 * linked to this one, and invalidation, lifecycle owner and binding passes are forwarded to each
 * of them. mDirtyFlags, guarded by a lock on this object, uses one bit per child plus one for a
 * full invalidation.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class ActivityCouponDetailsBindingImpl extends ActivityCouponDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, includes the toolbar, whose binding goes in slot 3. Slot
        // 2, the CoordinatorLayout, includes the bottom sheet, whose binding goes in slot 4. The
        // total is 13 slots, 0 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {ph.valvato.mcdelivery.R.layout.toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"bottom_sheet_coupon_details_fragment"},
            new int[] {4},
            new int[] {ph.valvato.mcdelivery.R.layout.bottom_sheet_coupon_details_fragment});
        // Views with only an id take slots 5 to 12, after the include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressIndicator, 5);
        sViewsWithIds.put(R.id.contentMarginTop, 6);
        sViewsWithIds.put(R.id.contentMarginLeft, 7);
        sViewsWithIds.put(R.id.contentMarginRight, 8);
        sViewsWithIds.put(R.id.appBarMarginLeft, 9);
        sViewsWithIds.put(R.id.appBarMarginRight, 10);
        sViewsWithIds.put(R.id.shimmerCouponDetailsImage, 11);
        sViewsWithIds.put(R.id.couponImage, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root once and places the child binding objects in slots 3 and 4 along with
     * the views.
     */
    public ActivityCouponDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCouponDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives id 0 to the toolbar and id 1 to the bottom sheet in
        // onFieldChange. Arguments follow the base constructor order, so the first,
        // appBarMarginLeft, comes from slot 9.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (ph.valvato.mcdelivery.databinding.BottomSheetCouponDetailsFragmentBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[3]
            );
        // Links the bottom sheet binding to this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.bottomCouponDetails);
        // coordinatorLayout, slot 2, holds an include and was tagged for mapping; its tag is
        // cleared here, like those of slots 0 and 1.
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the toolbar binding in the same way.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Replaces the all-ones initial flag value with only the full-invalidation bit and
        // requests the first pass.
        invalidateAll();
    }

    /**
     * Bit 0x4 marks a full invalidation. Both children are invalidated so that their own bindings
     * run again in the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarView.invalidateAll();
        bottomCouponDetails.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either child has pending work, checked in the order self, toolbar,
     * bottom sheet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (bottomCouponDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * The layout declares no variables, so true is returned for every id and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The owner is passed to both children, so all three bindings observe under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        bottomCouponDetails.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the registration id from the constructor's local field count; any other id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBottomCouponDetails((ph.valvato.mcdelivery.databinding.BottomSheetCouponDetailsFragmentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change on the toolbar sets bit 0x1 and returns true to ask for a rebind; any other
     * field id returns false.
     */
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the bottom sheet, which uses bit 0x2.
     */
    private boolean onChangeBottomCouponDetails(ph.valvato.mcdelivery.databinding.BottomSheetCouponDetailsFragmentBinding BottomCouponDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit before the pass, then runs the children's pending bindings in order,
     * toolbar first.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
        executeBindingsOn(bottomCouponDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): bottomCouponDetails
        flag 2 (0x4L): null
    flag mapping end*/
}
