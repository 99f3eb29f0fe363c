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
 * Typed holder for R.layout.predictions_row_layout, with one bindable variable, prediction.
 */
public abstract class PredictionsRowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityTextView;
    @NonNull
    public final TextView countryTextView;
    /**
     * This is read by executeBindings. Set it through setPrediction so the change is flagged and a
     * rebind is requested.
     */
    @Bindable
    protected Places mPrediction;
    /**
     * This is the layout's root view, reached as a field rather than only through getRoot().
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Accepts null. The value is passed as-is to the view adapters on the next rebind.
     */
    public abstract void setPrediction(@Nullable Places places);

    public PredictionsRowLayoutBinding(Object obj, View view, int i, TextView textView, TextView textView2, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.cityTextView = textView;
        this.countryTextView = textView2;
        this.rootLayout = constraintLayout;
    }

    public static PredictionsRowLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PredictionsRowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Places getPrediction() {
        return this.mPrediction;
    }

    @Deprecated
    public static PredictionsRowLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast fails if the view was not inflated from predictions_row_layout.
        return (PredictionsRowLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.predictions_row_layout);
    }

    @Deprecated
    @NonNull
    public static PredictionsRowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PredictionsRowLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.predictions_row_layout, viewGroup, z, obj);
    }

    @NonNull
    public static PredictionsRowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PredictionsRowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (PredictionsRowLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.predictions_row_layout, null, false, obj);
    }
}
