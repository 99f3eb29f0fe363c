/*
 * Concrete binding for item_home_product_meal: the constructor walks the inflated tree once,
 * collects views into an array indexed by the numbers in sViewsWithIds, and passes them to the
 * superclass fields. With no variables to bind, the dirty-flag cycle only records that a pass is
 * pending, and executeBindings clears that mark without touching any view. setVariable accepts
 * every id and onFieldChange ignores all changes.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeProductMealBindingImpl extends ItemHomeProductMealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, read
        // below as the CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.product_meal_layout, 1);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.product_meal_image, 2);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.linearLayoutCompat2, 3);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.product_name, 4);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.product_price, 5);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.product_price_slashed, 6);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.product_saved_price, 7);
    }
    @NonNull
    private final CardView mboundView0;

    public ItemHomeProductMealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slot 0 plus the seven ids mapped above, so adding a mapped view needs
        // both a new index and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeProductMealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches having no observed variables, and each cast index must match
        // the put calls above, e.g. product_name was put at 4, so bindings[4] becomes productName.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because the single flag already means everything must
                // be rebound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a pass only clears the pending mark.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so a pass counts as pending until invalidateAll in the constructor
     * replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
