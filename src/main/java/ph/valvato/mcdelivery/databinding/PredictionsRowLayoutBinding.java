/*
 * Binds one row of a place-prediction list: two TextViews inside a ConstraintLayout root and a
 * bindable Places value. The constructor stores the views, and setPrediction, implemented by a
 * subclass, is the way to change mPrediction. getPrediction returns the current value, null until
 * one is set. The static factories add DataBindingUtil's default component and forward to
 * deprecated overloads that call ViewDataBinding.bind or inflateInternal with the
 * predictions_row_layout id.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.location.adapter.Places;

/**
 * Abstract because setPrediction must be supplied by a concrete subclass that also schedules the
 * rebind.
 */
public abstract class PredictionsRowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityTextView;
    @NonNull
    public final TextView countryTextView;
    @Bindable
    protected Places mPrediction;
    @NonNull
    public final ConstraintLayout rootLayout;

    public abstract void setPrediction(@Nullable Places prediction);

    public PredictionsRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityTextView, TextView countryTextView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityTextView = cityTextView;
        this.countryTextView = countryTextView;
        this.rootLayout = rootLayout;
    }

    public static PredictionsRowLayoutBinding bind(@NonNull View view) {
        // view must be the root of predictions_row_layout, since the lookup is keyed by that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PredictionsRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Places getPrediction() {
        // Returns the last value passed to setPrediction, which may be null.
        return this.mPrediction;
    }

    @Deprecated
    public static PredictionsRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PredictionsRowLayoutBinding) ViewDataBinding.bind(component, view, R.layout.predictions_row_layout);
    }

    @Deprecated
    @NonNull
    public static PredictionsRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row joins root at once. With attachToRoot false, root only
        // supplies layout params.
        return (PredictionsRowLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.predictions_row_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PredictionsRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PredictionsRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument inflate with root null and attachToRoot false.
        return (PredictionsRowLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.predictions_row_layout, null, false, component);
    }
}
