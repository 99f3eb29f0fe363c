/*
 * Builds the concrete binding for the search layout. It collects each view that has an id from an
 * inflated tree into an array, hands those views to the base class, and runs the ViewDataBinding
 * dirty-flag cycle with no expressions to evaluate. The class has no variables and no observed
 * fields. For that reason invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear mDirtyFlags, and each does so under the object's monitor.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public class FragmentSearchProductMealListBindingImpl extends FragmentSearchProductMealListBinding {
    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a slot in the bindings array. Slot 0 is the root, so ids start at 1, and
     * every slot must stay below the size 10 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.searchEditText, 3);
        sViewsWithIds.put(R.id.searchMealsLayout, 4);
        sViewsWithIds.put(R.id.productMealsRV, 5);
        sViewsWithIds.put(R.id.noSearchResultLayout, 6);
        sViewsWithIds.put(R.id.emptySearchResult, 7);
        sViewsWithIds.put(R.id.noResultsLabel, 8);
        sViewsWithIds.put(R.id.progressIndicator, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSearchProductMealListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and puts each view that has an id into its slot, so the array
        // follows slot numbers, not constructor order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSearchProductMealListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by number. For example, R.id.backButton maps to 2, so
        // bindings[2] goes first and the base stores it in backButton. Each cast throws
        // ClassCastException if the view in that slot is not of the named type.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (MaterialTextView) bindings[8]
            , (LinearLayoutCompat) bindings[6]
            , (RecyclerView) bindings[5]
            , (ProgressBar) bindings[9]
            , (TextInputEditText) bindings[3]
            , (ConstraintLayout) bindings[4]
            );
        // The base class has no field for the root, so this subclass keeps its own reference to
        // it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, after which setRootTag records this binding on root so a later
        // bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll narrows it
        // to 1 and schedules a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing, because this class has no
            // variable fields.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observable fields, so no field change can require a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass. After it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
