/*
 * Implements the prediction row binding. mDirtyFlags is a small bit set: 1 means the prediction
 * changed and 2 means invalidateAll was called. setPrediction stores the value, sets bit 1,
 * notifies listeners of BR.prediction and requests a rebind. A later executeBindings takes and
 * clears the flags under this object's lock and hands the current Places to two binding adapters.
 * setVariable routes only BR.prediction into setPrediction. With no id table, the three views come
 * back from mapBindings in slots 0 to 2.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.view.location.adapter.Places;
import ph.valvato.mcdelivery.view.location.adapter.PredictionsBindingsKt;

public class PredictionsRowLayoutBindingImpl extends PredictionsRowLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setPrediction arriving mid-pass
        // sets bit 1 again and triggers a further pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so both adapters see the same value even if setPrediction runs meanwhile. It
        // may be null.
        Places prediction = this.mPrediction;
        // Adapters run if either bit is set. After setPrediction dirtyFlags is 1, after
        // invalidateAll it is 2, and right after construction it is -1; all three pass the mask.
        if ((dirtyFlags & 3) != 0) {
            // Passes cityTextView to setAddress and countryTextView to setCity, with the same
            // prediction object.
            PredictionsBindingsKt.setAddress(this.cityTextView, prediction);
            PredictionsBindingsKt.setCity(this.countryTextView, prediction);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2. A setPrediction called afterward ORs in 1, giving
            // 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Any other id returns false and leaves the prediction unchanged.
        if (BR.prediction == variableId) {
            setPrediction((Places) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // ph.valvato.mcdelivery.databinding.PredictionsRowLayoutBinding
    public void setPrediction(@Nullable Places prediction) {
        this.mPrediction = prediction;
        synchronized (this) {
            // ORs the bit rather than assigning it, so a pending invalidateAll bit survives.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.prediction);
        super.requestRebind();
    }

    public PredictionsRowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: rootLayout at 0, cityTextView at 1 and countryTextView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PredictionsRowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // Clears each view's plain tag, the root included, before setRootTag records this binding
        // against root.
        this.cityTextView.setTag(null);
        this.countryTextView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 2 and schedules a pass, so the adapters run once even if no
        // prediction is ever set, in which case they receive null.
        invalidateAll();
    }
}
