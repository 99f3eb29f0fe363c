/*
 * Exposes the single subItemTitle text view of the order_summary_other_items_text layout. It
 * provides static factories that inflate the layout or wrap an existing root, with the
 * non-deprecated ones adding DataBindingUtil's default component before forwarding to a deprecated
 * overload. That overload calls ViewDataBinding.bind or inflateInternal with this layout id and
 * casts the result to this type.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;

/**
 * Abstract, so a concrete subclass supplies the view, and callers get an instance from the
 * factories.
 */
public abstract class OrderSummaryOtherItemsTextBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView subItemTitle;

    /**
     * subItemTitle is the only view the binding keeps.
     */
    public OrderSummaryOtherItemsTextBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView subItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subItemTitle = subItemTitle;
    }

    /**
     * view must be the root of order_summary_other_items_text, since the lookup is keyed by that
     * layout id.
     */
    public static OrderSummaryOtherItemsTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSummaryOtherItemsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderSummaryOtherItemsTextBinding bind(@NonNull View view, @Nullable Object component) {
        // component is passed through even when null. The cast narrows the general binding type
        // that ViewDataBinding.bind returns.
        return (OrderSummaryOtherItemsTextBinding) ViewDataBinding.bind(component, view, R.layout.order_summary_other_items_text);
    }

    @Deprecated
    @NonNull
    public static OrderSummaryOtherItemsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is attached to root. With attachToRoot false,
        // root only provides layout params.
        return (OrderSummaryOtherItemsTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_summary_other_items_text, root, attachToRoot, component);
    }

    @NonNull
    public static OrderSummaryOtherItemsTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container supplies layout params to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderSummaryOtherItemsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument inflate with root null and attachToRoot false, so the returned
        // root stays detached.
        return (OrderSummaryOtherItemsTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_summary_other_items_text, null, false, component);
    }
}
