/*
 * Holds typed references to the seven views of the toolbar layout, including its root
 * ConstraintLayout, and offers static factories that inflate the layout or attach to a view
 * already inflated from it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those pass R.layout.toolbar to ViewDataBinding, which builds the concrete binding for that
 * layout and returns it cast to this type. Fields are final and set once in the constructor, so
 * they never change for the life of a binding.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.R;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatImageView toolbarAction;
    @NonNull
    public final AppCompatImageView toolbarOptionImage;
    @NonNull
    public final AppCompatTextView toolbarOptionText;
    @NonNull
    public final ConstraintLayout toolbarRoot;
    @NonNull
    public final AppCompatTextView toolbarTitle;
    @NonNull
    public final AppCompatImageView toolbarTooltip;

    /**
     * toolbarRoot is the layout's root view and the other arguments are views beneath it; each
     * argument is stored unchanged in its field.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, AppCompatImageView toolbarAction, AppCompatImageView toolbarOptionImage, AppCompatTextView toolbarOptionText, ConstraintLayout toolbarRoot, AppCompatTextView toolbarTitle, AppCompatImageView toolbarTooltip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarAction = toolbarAction;
        this.toolbarOptionImage = toolbarOptionImage;
        this.toolbarOptionText = toolbarOptionText;
        this.toolbarRoot = toolbarRoot;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTooltip = toolbarTooltip;
    }

    /**
     * Used when the toolbar view already exists; it fills in the default component and delegates
     * to the two-argument bind.
     */
    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding class to create around the given view.
        return (ToolbarBinding)ViewDataBinding.bind(component, view, R.layout.toolbar);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the view to a
        // container itself.
        return (ToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view, and attachToRoot true also adds the
        // view to root.
        return (ToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
    }
}
