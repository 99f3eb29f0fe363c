package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the track-order screen: the CoordinatorLayout root, a ConstraintLayout holding five
 * included layouts (toolbar and four shimmer placeholders), and 78 views found by id. Only the
 * root, child bindings and the handler variable are managed here.
 */
public class ActivityTrackOrderBindingImpl extends ActivityTrackOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 89 must equal the count passed to mapBindings. Slot 0 is the root, slots 1-5 are tagged
        // containers, 6-10 hold the included bindings, and 11-88 hold the views listed by id
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(89);
        // The "toolbar" include inside the container in slot 1 lands in slot 6. The third array
        // gives the layout resource to inflate for each include.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {2131558829});
        // Containers 2-5 each hold one shimmer include, in slots 7-10. Moving one include means
        // changing its slot here and its cast in the constructor.
        sIncludes.setIncludes(2, 
            new String[] {"item_track_order_stepview_shimmer"},
            new int[] {7},
            new int[] {2131558684});
        sIncludes.setIncludes(3, 
            new String[] {"item_track_order_summary_shimmer2"},
            new int[] {8},
            new int[] {2131558686});
        sIncludes.setIncludes(4, 
            new String[] {"item_track_order_summary_shimmer3"},
            new int[] {9},
            new int[] {2131558687});
        sIncludes.setIncludes(5, 
            new String[] {"item_track_order_summary_shimmer4"},
            new int[] {10},
            new int[] {2131558688});
        // Keys are view ids and values are slots. Every value must be unique and within 11..88, or
        // two views collide or mapBindings overruns the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363337, 11);
        sViewsWithIds.put(2131363721, 12);
        sViewsWithIds.put(2131363119, 13);
        sViewsWithIds.put(2131362897, 14);
        sViewsWithIds.put(2131362898, 15);
        sViewsWithIds.put(2131363203, 16);
        sViewsWithIds.put(2131363201, 17);
        sViewsWithIds.put(2131363204, 18);
        sViewsWithIds.put(2131362419, 19);
        sViewsWithIds.put(2131363189, 20);
        sViewsWithIds.put(2131363185, 21);
        sViewsWithIds.put(2131363164, 22);
        sViewsWithIds.put(2131363171, 23);
        sViewsWithIds.put(2131363169, 24);
        sViewsWithIds.put(2131363166, 25);
        sViewsWithIds.put(2131363184, 26);
        sViewsWithIds.put(2131363163, 27);
        sViewsWithIds.put(2131363170, 28);
        sViewsWithIds.put(2131363168, 29);
        sViewsWithIds.put(2131363271, 30);
        sViewsWithIds.put(2131363656, 31);
        sViewsWithIds.put(2131363645, 32);
        sViewsWithIds.put(2131363202, 33);
        sViewsWithIds.put(2131363187, 34);
        sViewsWithIds.put(2131362378, 35);
        sViewsWithIds.put(2131363298, 36);
        sViewsWithIds.put(2131363172, 37);
        sViewsWithIds.put(2131363178, 38);
        sViewsWithIds.put(2131363174, 39);
        sViewsWithIds.put(2131363175, 40);
        sViewsWithIds.put(2131362488, 41);
        sViewsWithIds.put(2131362487, 42);
        sViewsWithIds.put(2131362415, 43);
        sViewsWithIds.put(2131363177, 44);
        sViewsWithIds.put(2131362299, 45);
        sViewsWithIds.put(2131363183, 46);
        sViewsWithIds.put(2131363675, 47);
        sViewsWithIds.put(2131363181, 48);
        sViewsWithIds.put(2131363672, 49);
        sViewsWithIds.put(2131361946, 50);
        sViewsWithIds.put(2131362360, 51);
        sViewsWithIds.put(2131362358, 52);
        sViewsWithIds.put(2131363300, 53);
        sViewsWithIds.put(2131363299, 54);
        sViewsWithIds.put(2131363198, 55);
        sViewsWithIds.put(2131363805, 56);
        sViewsWithIds.put(2131363806, 57);
        sViewsWithIds.put(2131363807, 58);
        sViewsWithIds.put(2131363193, 59);
        sViewsWithIds.put(2131363197, 60);
        sViewsWithIds.put(2131362409, 61);
        sViewsWithIds.put(2131363705, 62);
        sViewsWithIds.put(2131362365, 63);
        sViewsWithIds.put(2131363479, 64);
        sViewsWithIds.put(2131363956, 65);
        sViewsWithIds.put(2131362311, 66);
        sViewsWithIds.put(2131362307, 67);
        sViewsWithIds.put(2131362306, 68);
        sViewsWithIds.put(2131362628, 69);
        sViewsWithIds.put(2131362627, 70);
        sViewsWithIds.put(2131363476, 71);
        sViewsWithIds.put(2131363955, 72);
        sViewsWithIds.put(2131363830, 73);
        sViewsWithIds.put(2131363706, 74);
        sViewsWithIds.put(2131362371, 75);
        sViewsWithIds.put(2131362315, 76);
        sViewsWithIds.put(2131363829, 77);
        sViewsWithIds.put(2131363270, 78);
        sViewsWithIds.put(2131363260, 79);
        sViewsWithIds.put(2131363261, 80);
        sViewsWithIds.put(2131363262, 81);
        sViewsWithIds.put(2131363259, 82);
        sViewsWithIds.put(2131363258, 83);
        sViewsWithIds.put(2131362854, 84);
        sViewsWithIds.put(2131362630, 85);
        sViewsWithIds.put(2131363267, 86);
        sViewsWithIds.put(2131362110, 87);
        sViewsWithIds.put(2131362125, 88);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemTrackOrderStepviewShimmerBinding mboundView2;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer2Binding mboundView3;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer3Binding mboundView4;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer4Binding mboundView5;

    /**
     * Maps the inflated tree into an 89-slot array once, then hands the slots to the private
     * constructor.
     */
    public ActivityTrackOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view type in that slot. A layout change that swaps types
     * fails here with ClassCastException.
     */
    private ActivityTrackOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only toolbarView is observed, as local field 0. The
        // arguments must follow the parameter order of the ActivityTrackOrderBinding constructor
        // exactly.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (com.google.android.material.button.MaterialButton) bindings[88]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[68]
            , (com.google.android.material.textview.MaterialTextView) bindings[67]
            , (com.google.android.material.textview.MaterialTextView) bindings[66]
            , (com.google.android.material.textview.MaterialTextView) bindings[76]
            , (com.google.android.material.textview.MaterialTextView) bindings[52]
            , (com.google.android.material.textview.MaterialTextView) bindings[51]
            , (com.google.android.material.textview.MaterialTextView) bindings[63]
            , (com.google.android.material.textview.MaterialTextView) bindings[75]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[70]
            , (com.google.android.material.textview.MaterialTextView) bindings[69]
            , (com.google.android.material.textview.MaterialTextView) bindings[85]
            , (android.widget.LinearLayout) bindings[84]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (com.google.android.material.card.MaterialCardView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[83]
            , (com.google.android.material.textview.MaterialTextView) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.Guideline) bindings[80]
            , (androidx.constraintlayout.widget.Guideline) bindings[81]
            , (com.google.android.material.textview.MaterialTextView) bindings[86]
            , (androidx.cardview.widget.CardView) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[54]
            , (com.google.android.material.textview.MaterialTextView) bindings[53]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[71]
            , (com.google.android.material.textview.MaterialTextView) bindings[64]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (com.google.android.material.textview.MaterialTextView) bindings[47]
            , (com.google.android.material.textview.MaterialTextView) bindings[62]
            , (com.google.android.material.textview.MaterialTextView) bindings[74]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[57]
            , (androidx.constraintlayout.widget.Guideline) bindings[58]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[77]
            , (com.google.android.material.textview.MaterialTextView) bindings[73]
            , (com.google.android.material.textview.MaterialTextView) bindings[72]
            , (com.google.android.material.textview.MaterialTextView) bindings[65]
            );
        // Slots 0 and 1 stay private because the layout gives them no id. Their tags were only
        // needed to find them during mapping.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each contained binding is registered so it is invalidated, executed and lifecycle-scoped
        // together with this one.
        this.mboundView2 = (ph.valvato.mcdelivery.databinding.ItemTrackOrderStepviewShimmerBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer2Binding) bindings[8];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer3Binding) bindings[9];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer4Binding) bindings[10];
        setContainedBinding(this.mboundView5);
        // These shimmer views are the containers from slots 2-5. Their mapping tags are cleared
        // like the root's.
        this.shimmerLayout.setTag(null);
        this.shimmerLayout2.setTag(null);
        this.shimmerLayout3.setTag(null);
        this.stepViewShimmerLayout.setTag(null);
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Flags start as all ones and invalidateAll narrows them to 0x4, scheduling the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. 0x1 is set only by a toolbar change, and no
                // other bit is used here.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated directly, because the parent's flags do not cover their own
        // views.
        toolbarView.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any contained binding has work pending. Checks stop at the first
     * hit.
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
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any other id this returns false and ignores the value. A non-null value of the wrong
        // type throws ClassCastException, while null clears the handler.
        boolean variableSet = true;
        // 12 is the id of the "handler" variable
        if (12 == variableId) {
            setHandler((ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. Nothing is marked dirty and no rebind is scheduled, so no bound
     * view reads mHandler.
     */
    @Override
    public void setHandler(@Nullable ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment Handler) {
        this.mHandler = Handler;
    }

    /**
     * Passed to every child so their observers share this owner's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, toolbarView, is tracked. Other ids report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // fieldId 0 means the whole child binding changed. Any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    /**
     * Clearing the flags before the children run means a change that arrives during execution sets
     * bits again and schedules another pass. This layout binds no expressions itself, so only the
     * children are executed.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
