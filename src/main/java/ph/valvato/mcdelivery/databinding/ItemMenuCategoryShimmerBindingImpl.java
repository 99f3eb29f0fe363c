/*
 * Connects the menu category shimmer layout, with its four container-and-text pairs, to its
 * binding class, and holds one layout variable of type ProductMeal. setVariable sends
 * BR.productSelectItem to setProductSelectItem, which stores the value, sets dirty bit 0x1,
 * notifies listeners and requests a rebind. invalidateAll sets bit 0x2 for a full rebind instead.
 * executeBindings takes and clears the word under the lock but writes nothing to the views, so the
 * stored meal does not change what is shown.
 */
package ph.valvato.mcdelivery.databinding;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemMenuCategoryShimmerBindingImpl extends ItemMenuCategoryShimmerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes slot 0. Containers take the odd slots 1, 3, 5 and 7, and each text view
        // takes the even slot after its container.
        sViewsWithIds.put(R.id.catLayout1, 1);
        sViewsWithIds.put(R.id.ct1, 2);
        sViewsWithIds.put(R.id.catLayout2, 3);
        sViewsWithIds.put(R.id.ct2, 4);
        sViewsWithIds.put(R.id.catLayout3, 5);
        sViewsWithIds.put(R.id.ct3, 6);
        sViewsWithIds.put(R.id.catLayout4, 7);
        sViewsWithIds.put(R.id.ct4, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMenuCategoryShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMenuCategoryShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four containers go first, from slots 1, 3, 5 and 7, followed by the four texts from
        // slots 2, 4, 6 and 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the root tag is set, so the first pending pass covers a fully wired binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the variable's bit 0x1 and marks a full rebind.
                mDirtyFlags = 0x2L;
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
        // BR.productSelectItem is the only id accepted. Any other id leaves variableSet false.
        if (BR.productSelectItem == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException.
            setProductSelectItem((ph.valvato.mcdelivery.models.ProductMeal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductSelectItem(@Nullable ph.valvato.mcdelivery.models.ProductMeal ProductSelectItem) {
        // The value is stored before the flag is raised, so the pass scheduled below reads the new
        // value.
        this.mProductSelectItem = ProductSelectItem;
        synchronized(this) {
            // OR keeps a full-rebind bit that is already pending. For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered on this binding that the variable changed.
        notifyPropertyChanged(BR.productSelectItem);
        // Schedules the pass that will clear the flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the word under the lock lets a setter call made during the pass leave its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
