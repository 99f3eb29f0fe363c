/*
 * Concrete binding for the favorites screen. It maps the root, the inner layout, the list, the
 * empty view and the progress bar, and it embeds the toolbar binding as tracked field 0. It has no
 * expressions of its own, so executeBindings only clears the flags and flushes the toolbar.
 * Invalidation, pending checks and the lifecycle owner are all passed on to the toolbar, so parent
 * and child stay in step.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.menu.viewmodel.FavoritesSharedViewModel;

public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the included toolbar at 1, and the four id-matched views at 2
        // to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar layout is included in the root, slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myFavoritesLayout, 2);
        sViewsWithIds.put(R.id.accountFavoritesRv, 3);
        sViewsWithIds.put(R.id.accountFavoritesEmptyView, 4);
        sViewsWithIds.put(R.id.progressIndicator, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which setContainedBinding below assigns to the toolbar binding.
        super(bindingComponent, root, 1
            , (LinearLayoutCompat) bindings[4]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ProgressBar) bindings[5]
            , (ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar so that its changes arrive through onFieldChange with local id 0.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // runs binding to bring one-time values to a steady state
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind; the toolbar is invalidated as well, so it redraws
                // in the same pass.
                mDirtyFlags = 0x4L;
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
        // A rebind still pending in the toolbar counts as pending here too.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((FavoritesSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable FavoritesSharedViewModel Handler) {
        // Only stores the handler: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mHandler = Handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ToolbarBinding ToolbarView, int fieldId) {
        // Only a whole-binding change of the toolbar sets bit 0x1 and returns true; any other
        // field id is reported as unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions of its own to apply, so clearing the bits is all that is needed
        // before the toolbar is flushed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner so that any LiveData it observes follows this screen's
        // lifecycle.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }
}
