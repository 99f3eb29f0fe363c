/*
 * Concrete binding for the stepview shimmer layout, with no variables and no observed fields. A
 * static table gives each of the ten views that have ids a slot from 1 to 10 in an eleven-slot
 * array; slot 0 is the root. The constructor passes those slots to the superclass fields. One long
 * holds the dirty flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reads it, always under the instance lock, while no view content is ever written.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ph.valvato.mcdelivery.R;

public class ItemTrackOrderStepviewShimmerBindingImpl extends ItemTrackOrderStepviewShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array that mapBindings fills, so every value must stay
        // below the count of 11 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qtyImgCard, 1);
        sViewsWithIds.put(R.id.statusName, 2);
        sViewsWithIds.put(R.id.qtyImgCard1, 3);
        sViewsWithIds.put(R.id.statusName2, 4);
        sViewsWithIds.put(R.id.qtyImgCard2, 5);
        sViewsWithIds.put(R.id.statusName3, 6);
        sViewsWithIds.put(R.id.qtyImgCard3, 7);
        sViewsWithIds.put(R.id.statusName4, 8);
        sViewsWithIds.put(R.id.qtyImgCard4, 9);
        sViewsWithIds.put(R.id.statusName5, 10);
    }

    public ItemTrackOrderStepviewShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 11 covers the root in slot 0 plus the ten id-mapped views; adding an id means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTrackOrderStepviewShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: slot 0 goes to
        // orderSummaryLayout, slots 1, 3, 5, 7, 9 to the cards, and slots 2, 4, 6, 8, 10 to the
        // status texts.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            );
        // The root's own tag is cleared before setRootTag ties this binding to the root view.
        this.orderSummaryLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so this leaves only bit 0 set and schedules
        // a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, since the layout has no variables needing their own
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locking matches the writers, so the flag read here is never seen half-updated from
        // another thread.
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
            // Nothing is bound, so the pass only clears the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
