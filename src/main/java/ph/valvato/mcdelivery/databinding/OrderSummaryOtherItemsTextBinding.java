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
 * Typed holder for R.layout.order_summary_other_items_text, which exposes one text view.
 */
public abstract class OrderSummaryOtherItemsTextBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView subItemTitle;

    /**
     * materialTextView becomes subItemTitle. The binding keeps no other views.
     */
    public OrderSummaryOtherItemsTextBinding(Object obj, View view, int i, MaterialTextView materialTextView) {
        super(obj, view, i);
        this.subItemTitle = materialTextView;
    }

    public static OrderSummaryOtherItemsTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSummaryOtherItemsTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderSummaryOtherItemsTextBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast fails if the view was inflated from a different layout.
        return (OrderSummaryOtherItemsTextBinding) ViewDataBinding.bind(obj, view, R.layout.order_summary_other_items_text);
    }

    @Deprecated
    @NonNull
    public static OrderSummaryOtherItemsTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With z true the root is attached to viewGroup. With z false, viewGroup only provides
        // layout params.
        return (OrderSummaryOtherItemsTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.order_summary_other_items_text, viewGroup, z, obj);
    }

    @NonNull
    public static OrderSummaryOtherItemsTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderSummaryOtherItemsTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent, so the root's layout_* attributes are not resolved.
        return (OrderSummaryOtherItemsTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.order_summary_other_items_text, null, false, obj);
    }
}
