/*
 * Concrete binding for item_inbox_layout that copies an Inbox item's title and description into
 * two text views. setInboxItem, or setVariable with BR.inboxItem, stores the item, registers it as
 * observed field 0, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later snapshots and clears the bits under the lock, and if either bit was set,
 * reads the item and updates both views. Observed changes reach onFieldChange, which reacts only
 * to a notification that covers all properties.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.models.Inbox;

public class ItemInboxLayoutBindingImpl extends ItemInboxLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon needs an id entry; the casts below show mapBindings placing the root in
        // slot 0, the title in slot 1 and the message in slot 2 without entries here.
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.envelop_icon, 3);
    }

    public ItemInboxLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInboxLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot that setInboxItem uses at index 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        // Clears these views' tags now that they are held in fields.
        this.inboxItemLayout.setTag(null);
        this.messageTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both texts even if no item is ever set, in which
        // case both get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x2 already causes a full update in
                // executeBindings.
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
        // 14 is the generated id of the inboxItem variable
        if (BR.inboxItem == variableId) {
            // A value of another type makes this cast throw ClassCastException instead of
            // returning false.
            setInboxItem((Inbox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInboxItem(@Nullable Inbox InboxItem) {
        // Registers the new item as observed field 0, so its notifications arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, InboxItem);
        this.mInboxItem = InboxItem;
        synchronized(this) {
            // ORs so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding's inboxItem property that it changed; the views change
        // only on the next pass.
        notifyPropertyChanged(BR.inboxItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so any other slot returns false and causes no
                // rebind.
                return onChangeInboxItem((Inbox) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInboxItem(Inbox object, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the superclass that a rebind is needed.
            return true;
        }
        // A notification for one named property returns false here, so the views are not refreshed
        // by it.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so flags set during the pass start
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String inboxItemDescription = null;
        String inboxItemTitle = null;
        Inbox inboxItem = mInboxItem;

        // 0x3 tests both bits: after invalidateAll alone the flags are 0x2, and 0x2 & 0x3 = 0x2,
        // so the views are still written.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both strings null, and both views then get null text.
                if (inboxItem != null) {
                    // read inboxItem.description
                    inboxItemDescription = inboxItem.getDescription();
                    // read inboxItem.title
                    inboxItemTitle = inboxItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageTextView, inboxItemDescription);
            TextViewBindingAdapter.setText(this.titleTextView, inboxItemTitle);
        }
    }
    /**
     * All bits start set, so a pass counts as pending until the constructor's invalidateAll
     * replaces the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inboxItem
        flag 1 (0x2L): null
    flag mapping end*/
}
