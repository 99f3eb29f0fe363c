package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implementation for the nested meal selection layout. It has no variables or expressions, so only
 * a single pending-rebind flag is tracked.
 */
public class BottomSheetMealSelectionFragmentNestedBindingImpl extends BottomSheetMealSelectionFragmentNestedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array. Slot 0 is the root, so slots run 1
        // to 31 and the size passed below is 32. Slots 1 to 13 use the same keys as the other meal
        // selection map; from 14 on they differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362288, 1);
        sViewsWithIds.put(2131362886, 2);
        sViewsWithIds.put(2131362887, 3);
        sViewsWithIds.put(2131363013, 4);
        sViewsWithIds.put(2131363533, 5);
        sViewsWithIds.put(2131362520, 6);
        sViewsWithIds.put(2131363532, 7);
        sViewsWithIds.put(2131362409, 8);
        sViewsWithIds.put(2131362765, 9);
        sViewsWithIds.put(2131363498, 10);
        sViewsWithIds.put(2131363952, 11);
        sViewsWithIds.put(2131362286, 12);
        sViewsWithIds.put(2131362287, 13);
        sViewsWithIds.put(2131363950, 14);
        sViewsWithIds.put(2131363016, 15);
        sViewsWithIds.put(2131363380, 16);
        sViewsWithIds.put(2131363376, 17);
        sViewsWithIds.put(2131363377, 18);
        sViewsWithIds.put(2131363949, 19);
        sViewsWithIds.put(2131363022, 20);
        sViewsWithIds.put(2131363018, 21);
        sViewsWithIds.put(2131362764, 22);
        sViewsWithIds.put(2131363017, 23);
        sViewsWithIds.put(2131362436, 24);
        sViewsWithIds.put(2131363014, 25);
        sViewsWithIds.put(2131361928, 26);
        sViewsWithIds.put(2131361927, 27);
        sViewsWithIds.put(2131361930, 28);
        sViewsWithIds.put(2131363601, 29);
        sViewsWithIds.put(2131363600, 30);
        sViewsWithIds.put(2131363602, 31);
    }

    public BottomSheetMealSelectionFragmentNestedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private BottomSheetMealSelectionFragmentNestedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional and must follow the superclass parameter order as well as each
        // view's real type. Otherwise construction throws ClassCastException or fills the wrong
        // field.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[27]
            , (ConstraintLayout) bindings[26]
            , (RecyclerView) bindings[28]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (Guideline) bindings[1]
            , (View) bindings[8]
            , (RecyclerView) bindings[24]
            , (AppCompatImageView) bindings[6]
            , (MaterialTextView) bindings[22]
            , (MaterialTextView) bindings[9]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[25]
            , (MaterialTextView) bindings[15]
            , (ConstraintLayout) bindings[23]
            , (MaterialTextView) bindings[21]
            , (ConstraintLayout) bindings[20]
            , (MaterialRadioButton) bindings[17]
            , (MaterialRadioButton) bindings[18]
            , (RadioGroup) bindings[16]
            , (NestedScrollView) bindings[10]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[30]
            , (ConstraintLayout) bindings[29]
            , (RecyclerView) bindings[31]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[11]
            );
        // The root's layout tag is only needed during mapping and is cleared before this binding
        // is stored on the root.
        this.bottomSheetMealSelection.setTag(null);
        setRootTag(root);
        // Sets bit 0 so a first rebind is requested.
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
            // Non-zero means a rebind is pending until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
