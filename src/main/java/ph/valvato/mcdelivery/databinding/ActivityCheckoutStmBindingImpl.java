package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment;

/**
 * Concrete binding for the checkout layout. The only expression work it does is passing rebinds
 * and lifecycle on to the included toolbar. The two variables are stored but never read while
 * binding.
 */
public class ActivityCheckoutStmBindingImpl extends ActivityCheckoutStmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views array has 57 slots. Slot 0 is the root, and it includes one "toolbar" layout
        // whose binding lands in slot 1. The 57 here, in mapBindings and in the slot indices below
        // must all agree, or a cast in the constructor reads the wrong slot or goes out of range.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {2131558829});
        // This maps each view id to its slot, covering slots 2 through 56 with each slot used
        // once. A view whose id is absent here is left null in the views array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363119, 2);
        sViewsWithIds.put(2131362200, 3);
        sViewsWithIds.put(2131362201, 4);
        sViewsWithIds.put(2131362272, 5);
        sViewsWithIds.put(2131362274, 6);
        sViewsWithIds.put(2131362388, 7);
        sViewsWithIds.put(2131362389, 8);
        sViewsWithIds.put(2131363281, 9);
        sViewsWithIds.put(2131362273, 10);
        sViewsWithIds.put(2131362612, 11);
        sViewsWithIds.put(2131363054, 12);
        sViewsWithIds.put(2131362207, 13);
        sViewsWithIds.put(2131363266, 14);
        sViewsWithIds.put(2131363268, 15);
        sViewsWithIds.put(2131363253, 16);
        sViewsWithIds.put(2131363263, 17);
        sViewsWithIds.put(2131363264, 18);
        sViewsWithIds.put(2131363258, 19);
        sViewsWithIds.put(2131363259, 20);
        sViewsWithIds.put(2131363269, 21);
        sViewsWithIds.put(2131361982, 22);
        sViewsWithIds.put(2131363191, 23);
        sViewsWithIds.put(2131363194, 24);
        sViewsWithIds.put(2131363195, 25);
        sViewsWithIds.put(2131363196, 26);
        sViewsWithIds.put(2131363193, 27);
        sViewsWithIds.put(2131363363, 28);
        sViewsWithIds.put(2131362768, 29);
        sViewsWithIds.put(2131363221, 30);
        sViewsWithIds.put(2131363223, 31);
        sViewsWithIds.put(2131363220, 32);
        sViewsWithIds.put(2131362757, 33);
        sViewsWithIds.put(2131361926, 34);
        sViewsWithIds.put(2131363192, 35);
        sViewsWithIds.put(2131363805, 36);
        sViewsWithIds.put(2131363808, 37);
        sViewsWithIds.put(2131363809, 38);
        sViewsWithIds.put(2131363705, 39);
        sViewsWithIds.put(2131362365, 40);
        sViewsWithIds.put(2131363706, 41);
        sViewsWithIds.put(2131362371, 42);
        sViewsWithIds.put(2131362361, 43);
        sViewsWithIds.put(2131362550, 44);
        sViewsWithIds.put(2131362551, 45);
        sViewsWithIds.put(2131363447, 46);
        sViewsWithIds.put(2131362007, 47);
        sViewsWithIds.put(2131362008, 48);
        sViewsWithIds.put(2131363831, 49);
        sViewsWithIds.put(2131363828, 50);
        sViewsWithIds.put(2131363829, 51);
        sViewsWithIds.put(2131363297, 52);
        sViewsWithIds.put(2131363337, 53);
        sViewsWithIds.put(2131362098, 54);
        sViewsWithIds.put(2131362097, 55);
        sViewsWithIds.put(2131362256, 56);
    }
    /**
     * The root has no id, so it is reachable only through this field and slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCheckoutStmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views array that the private
        // constructor indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutStmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given to that view id above. Argument order follows
        // the superclass constructor. The 1 reserves local field 0 for the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (com.google.android.material.textview.MaterialTextView) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.view.View) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[52]
            , (android.widget.ProgressBar) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[50]
            , (com.google.android.material.textview.MaterialTextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once its slot has been filled.
        this.mboundView0.setTag(null);
        // This registers the toolbar as a child, so its changes reach onFieldChange as local field
        // 0.
        setContainedBinding(this.toolbarView);
        // setRootTag ties this binding to the root, so a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // This runs last, after toolbarView and the contained binding are set, because
        // invalidateAll uses both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setHandler((ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment) variable);
        }
        else if (5 == variableId) {
            setCheckoutVm((ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckoutVm(@Nullable CheckoutSharedViewModel checkoutVm) {
        this.mCheckoutVm = checkoutVm;
    }

    @Override
    public void setHandler(@Nullable CheckoutMyBagFragment handler) {
        this.mHandler = handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // Only field id 0 on the toolbar sets bit 0x1. Other field ids are not treated as a
        // change.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
    }

    /**
     * This starts with every bit set, so the first hasPendingBindings check reports work even
     * before invalidateAll runs. It is read and written only while holding this object's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
