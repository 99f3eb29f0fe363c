/*
 * Exposes the views of item_inbox_layout together with one bindable Inbox item. The static bind
 * and inflate overloads without a component forward to versions that pass the library's default
 * component and the layout id to ViewDataBinding. The item is set through the abstract
 * setInboxItem, whose subclass stores it and schedules a rebind that copies its text into the
 * views. getInboxItem returns whatever was set last, which may be null.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.models.Inbox;

/**
 * Abstract so a subclass can supply setInboxItem and the rebinding logic behind it.
 */
public abstract class ItemInboxLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView envelopIcon;

    @NonNull
    public final ConstraintLayout inboxItemLayout;

    @NonNull
    public final MaterialTextView messageTextView;

    @NonNull
    public final MaterialTextView titleTextView;

    @Bindable
    protected Inbox mInboxItem;

    /**
     * The subclass must pass views in this parameter order; e.g. titleTextView is last here and
     * comes from slot 1 there.
     */
    public ItemInboxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView envelopIcon, ConstraintLayout inboxItemLayout,
            MaterialTextView messageTextView, MaterialTextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.envelopIcon = envelopIcon;
        this.inboxItemLayout = inboxItemLayout;
        this.messageTextView = messageTextView;
        this.titleTextView = titleTextView;
    }

    public static ItemInboxLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInboxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_inbox_layout.
        return (ItemInboxLayoutBinding)bind(component, view, ph.valvato.mcdelivery.R.layout.item_inbox_layout);
    }

    @NonNull
    public static ItemInboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the inflated view is neither attached nor given parent
        // layout parameters.
        return (ItemInboxLayoutBinding)ViewDataBinding.inflateInternal(inflater, ph.valvato.mcdelivery.R.layout.item_inbox_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemInboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, LayoutInflater also adds the inflated item
        // to root.
        return (ItemInboxLayoutBinding)ViewDataBinding.inflateInternal(inflater, ph.valvato.mcdelivery.R.layout.item_inbox_layout, root, attachToRoot, component);
    }

    @Nullable
    public Inbox getInboxItem() {
        // Returns the stored reference without rebinding; it is null until an item is set.
        return mInboxItem;
    }

    /**
     * Implementations store the item and schedule a rebind, so assigning mInboxItem directly would
     * leave the views showing old text.
     */
    public abstract void setInboxItem(@Nullable Inbox inboxItem);
}
