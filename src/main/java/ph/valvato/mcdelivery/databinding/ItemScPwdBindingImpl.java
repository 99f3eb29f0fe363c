/*
 * Exposes the views of a nine-view ID row as typed fields and runs a minimal binding cycle. The
 * constructor maps the view tree once into a nine-slot array and hands the slots to
 * ItemScPwdBinding. No variables or observed fields feed these views, so executeBindings only
 * clears the pending state that invalidateAll sets.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public class ItemScPwdBindingImpl extends ItemScPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // passed on as idDetails, so these eight ids take slots 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.idType, 1);
        sViewsWithIds.put(R.id.scpwdName, 2);
        sViewsWithIds.put(R.id.checkMarkLayout, 3);
        sViewsWithIds.put(R.id.supportingGovId, 4);
        sViewsWithIds.put(R.id.scpwdUUID, 5);
        sViewsWithIds.put(R.id.isSc, 6);
        sViewsWithIds.put(R.id.idNumber, 7);
        sViewsWithIds.put(R.id.div4, 8);
    }

    public ItemScPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the root slot plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemScPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding watches no observable fields, so no field
        // registrations are set up.
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[3]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            );
        this.idDetails.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first binding pass; with nothing bound, that pass only clears the dirty
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any nonzero value makes
                // hasPendingBindings report true.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values reach any view, so running the bindings only marks the state as up to
            // date.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1 and executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
