/*
 * Concrete binding for the toolbar layout: the public constructor maps the root and six tagged
 * views into an array, and the private constructor passes them to the parent. Unlike the add-on
 * item binding, the root itself is exposed as the toolbarRoot field rather than kept privately. No
 * variables or observable fields are handled, so executeBindings only clears the dirty flag that
 * invalidateAll sets; the constructor's final invalidateAll schedules that rebind.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.R;

public class ToolbarBindingImpl extends ToolbarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes start at 1 because mapBindings puts the root at 0; six ids plus the root give the
     * array size of 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.toolbar_option_text, 3);
        sViewsWithIds.put(R.id.toolbar_action, 4);
        sViewsWithIds.put(R.id.toolbar_option_image, 5);
        sViewsWithIds.put(R.id.toolbar_tooltip, 6);
    }

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array holds the root at 0 and each view at its index from sViewsWithIds;
        // for example the view with id toolbar_title lands at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, passed as toolbarRoot, so the root's tag can be cleared through
        // that field on the next line.
        super(bindingComponent, root, 0, (Toolbar)bindings[1], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[5], (AppCompatTextView)bindings[3], (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[2], (AppCompatImageView)bindings[6]);
        this.toolbarRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Same scheme as the add-on item binding: 1 means a rebind is pending, 0 means none,
            // and the lock keeps these writes consistent with hasPendingBindings.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag makes hasPendingBindings return
            // false.
            this.mDirtyFlags = 0L;
        }
    }
}
