package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.view.location.adapter.Places;
import ph.valvato.mcdelivery.view.location.adapter.PredictionsBindingsKt;

/**
 * Dirty bits: 1 means prediction changed, and 2 means a full invalidation.
 */
public class PredictionsRowLayoutBindingImpl extends PredictionsRowLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id. All three views are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Places places = this.mPrediction;
        // Adapters run if either bit is set. After setPrediction j is 1, after invalidateAll it is
        // 2, and right after construction it is -1; all three pass the mask.
        if ((j & 3) != 0) {
            // Both adapters receive the same Places value, which may be null.
            PredictionsBindingsKt.setAddress(this.cityTextView, places);
            PredictionsBindingsKt.setCity(this.countryTextView, places);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z;
        // Id 25 is the only variable this binding accepts, and setPrediction notifies with the
        // same id. Any other id returns false and stores nothing.
        if (25 == i) {
            setPrediction((Places) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override // ph.valvato.mcdelivery.databinding.PredictionsRowLayoutBinding
    public void setPrediction(@Nullable Places places) {
        // The field is written before the dirty bit is set, so a rebind triggered from another
        // thread reads the new value.
        this.mPrediction = places;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public PredictionsRowLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 slots: the root, cityTextView and countryTextView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PredictionsRowLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (TextView) objArr[2], (ConstraintLayout) objArr[0]);
        // -1 marks everything dirty, then invalidateAll narrows it to bit 2.
        this.mDirtyFlags = -1;
        this.cityTextView.setTag(null);
        this.countryTextView.setTag(null);
        // Clears the layout tags once the views are mapped, leaving setRootTag to store this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
