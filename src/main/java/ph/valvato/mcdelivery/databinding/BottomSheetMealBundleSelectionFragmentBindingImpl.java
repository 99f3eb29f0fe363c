package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Generated binding for a layout with no variables or expressions. It resolves views by id into
 * the superclass fields, and rebinding does nothing beyond flag bookkeeping.
 */
public class BottomSheetMealBundleSelectionFragmentBindingImpl extends BottomSheetMealBundleSelectionFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the array built by mapBindings. Slots run from
        // 1 to 58, and slot 0 is the root. Every slot must be used exactly once in the constructor
        // casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362288, 1);
        sViewsWithIds.put(2131362886, 2);
        sViewsWithIds.put(2131362887, 3);
        sViewsWithIds.put(2131363013, 4);
        sViewsWithIds.put(2131363533, 5);
        sViewsWithIds.put(2131363532, 6);
        sViewsWithIds.put(2131362409, 7);
        sViewsWithIds.put(2131363498, 8);
        sViewsWithIds.put(2131363952, 9);
        sViewsWithIds.put(2131362286, 10);
        sViewsWithIds.put(2131362287, 11);
        sViewsWithIds.put(2131363015, 12);
        sViewsWithIds.put(2131362562, 13);
        sViewsWithIds.put(2131362558, 14);
        sViewsWithIds.put(2131362564, 15);
        sViewsWithIds.put(2131362730, 16);
        sViewsWithIds.put(2131363047, 17);
        sViewsWithIds.put(2131363369, 18);
        sViewsWithIds.put(2131361913, 19);
        sViewsWithIds.put(2131362559, 20);
        sViewsWithIds.put(2131362565, 21);
        sViewsWithIds.put(2131362731, 22);
        sViewsWithIds.put(2131363048, 23);
        sViewsWithIds.put(2131363370, 24);
        sViewsWithIds.put(2131361914, 25);
        sViewsWithIds.put(2131362560, 26);
        sViewsWithIds.put(2131362557, 27);
        sViewsWithIds.put(2131362732, 28);
        sViewsWithIds.put(2131363049, 29);
        sViewsWithIds.put(2131363371, 30);
        sViewsWithIds.put(2131361915, 31);
        sViewsWithIds.put(2131363960, 32);
        sViewsWithIds.put(2131362103, 33);
        sViewsWithIds.put(2131362100, 34);
        sViewsWithIds.put(2131362102, 35);
        sViewsWithIds.put(2131362101, 36);
        sViewsWithIds.put(2131362104, 37);
        sViewsWithIds.put(2131362025, 38);
        sViewsWithIds.put(2131362028, 39);
        sViewsWithIds.put(2131362026, 40);
        sViewsWithIds.put(2131362031, 41);
        sViewsWithIds.put(2131362032, 42);
        sViewsWithIds.put(2131362034, 43);
        sViewsWithIds.put(2131362033, 44);
        sViewsWithIds.put(2131362035, 45);
        sViewsWithIds.put(2131363575, 46);
        sViewsWithIds.put(2131363578, 47);
        sViewsWithIds.put(2131363576, 48);
        sViewsWithIds.put(2131363581, 49);
        sViewsWithIds.put(2131363582, 50);
        sViewsWithIds.put(2131362602, 51);
        sViewsWithIds.put(2131362601, 52);
        sViewsWithIds.put(2131362599, 53);
        sViewsWithIds.put(2131362604, 54);
        sViewsWithIds.put(2131362605, 55);
        sViewsWithIds.put(2131361928, 56);
        sViewsWithIds.put(2131361927, 57);
        sViewsWithIds.put(2131361930, 58);
    }

    /**
     * Starts with every bit set. The constructor narrows it to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetMealBundleSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 59, must be greater than the highest slot, which is 58. A new view needs
        // a new id entry, a larger size and a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private BottomSheetMealBundleSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional and follow the superclass parameter order, not the slot order. For
        // example, the first argument takes slot 19 and the last takes slot 32. Swapping two views
        // of the same type still compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (com.google.android.material.textview.MaterialTextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[32]
            );
        this.bottomSheetMealSelection.setTag(null);
        // Stores this binding on the root so a later bind of the same view can find this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so pending bindings are reported until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Only executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flags is the complete pass and no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
}
