/*
 * Holds typed references to the seven views of the stm_checkout_addons_item_layout layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Those pass the layout id to ViewDataBinding, which builds the concrete binding for that id and
 * returns it cast to this type. Every view field is final and set once in the constructor, so
 * callers reach the views directly instead of looking them up by id.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;

public abstract class StmCheckoutAddonsItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout addOnHolder;
    @NonNull
    public final AppCompatTextView addOnItemPrice;
    @NonNull
    public final AppCompatTextView addOnItemTotalPrice;
    @NonNull
    public final AppCompatTextView addOnsLabel;
    @NonNull
    public final AppCompatTextView addOnsText;
    @NonNull
    public final MaterialTextView itmAddOnQty;
    @NonNull
    public final CardView qtyAddOnImgCard;

    /**
     * Each view argument is stored unchanged in the matching final field; the subclass constructor
     * supplies them from the array built by ViewDataBinding.mapBindings, and _localFieldCount goes
     * to ViewDataBinding for its observable-field tracking.
     */
    public StmCheckoutAddonsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout addOnHolder, AppCompatTextView addOnItemPrice, AppCompatTextView addOnItemTotalPrice, AppCompatTextView addOnsLabel, AppCompatTextView addOnsText, MaterialTextView itmAddOnQty, CardView qtyAddOnImgCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addOnHolder = addOnHolder;
        this.addOnItemPrice = addOnItemPrice;
        this.addOnItemTotalPrice = addOnItemTotalPrice;
        this.addOnsLabel = addOnsLabel;
        this.addOnsText = addOnsText;
        this.itmAddOnQty = itmAddOnQty;
        this.qtyAddOnImgCard = qtyAddOnImgCard;
    }

    public static StmCheckoutAddonsItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StmCheckoutAddonsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding class to build around the existing view;
        // the returned ViewDataBinding is cast to this type.
        return (StmCheckoutAddonsItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.stm_checkout_addons_item_layout);
    }

    @NonNull
    public static StmCheckoutAddonsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StmCheckoutAddonsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StmCheckoutAddonsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params declared on the layout's
        // root are not resolved against any parent; list items placed in a ViewGroup should use
        // the overload that takes root.
        return (StmCheckoutAddonsItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stm_checkout_addons_item_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static StmCheckoutAddonsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params for the inflated view, and attachToRoot true also adds
        // it to root; callers whose container adds the view itself, such as an adapter, pass
        // false.
        return (StmCheckoutAddonsItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stm_checkout_addons_item_layout, root, attachToRoot, component);
    }
}
