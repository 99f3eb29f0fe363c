/*
 * Binds the inbox screen's view tree. The static tables tell mapBindings where to place the root
 * layout, the included toolbar binding and three views with ids in a five-slot array, and the
 * constructor passes those to the parent class. One long of dirty bits records what needs
 * rebinding. invalidateAll, onChangeToolbarView and executeBindings set and clear it under the
 * object's lock. Each pass ends by forwarding to the toolbar binding, and nothing else is bound
 * here.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class ActivityInboxBindingImpl extends ActivityInboxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, indices 0 to 4: the root at 0, the toolbar include at 1, and the three views
        // with ids at 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view in slot 0 holds an include tagged "toolbar", whose binding goes into slot 1 and
        // is inflated from the toolbar layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inboxListRV, 2);
        sViewsWithIds.put(R.id.emptyInboxLayout, 3);
        sViewsWithIds.put(R.id.imageEmptyInbox, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and onFieldChange treats slot 0 of those
        // as the toolbar binding. Each cast must match the slot number given for that view in the
        // static block.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
            );
        // Slot 0 has no entry in sViewsWithIds, so mapBindings finds the root by its tag, and the
        // tag is then reset to null.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and 0x1 the toolbar-change bit. Assigning rather
                // than ORing drops earlier bits, and the toolbar is invalidated separately on the
                // next line.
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id of the handler
        if (BR.handler == variableId) {
            setHandler((ph.valvato.mcdelivery.view.dashboard.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ph.valvato.mcdelivery.view.dashboard.home.HomeFragment Handler) {
        this.mHandler = Handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == BR._all) {
            // Only a whole-object change of the toolbar (BR._all) sets bit 0x1. A change to a
            // single property returns false and leaves the bits alone.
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
            // Clearing all bits and rebinding the toolbar is the whole pass, because no expression
            // of this binding is evaluated here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
