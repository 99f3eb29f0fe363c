/*
 * Connects the survey list views to a fragment, a state listener and a view model. Each setter
 * stores its variable, sets its own dirty bit and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and reruns only the parts those bits affect. The submit
 * button gets one OnClickListener with source id 1, which routes taps through
 * _internalCallbackOnClick to the current state listener's onSubmitSurvey. Setting a new state
 * listener never reruns the adapters, because the listener is read only at click time.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.generated.callback.OnClickListener;
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyBindingsKt;
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyFragment;
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyStateListener;
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyViewModel;

public class FragmentSurveyListBindingImpl extends FragmentSurveyListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the two guidelines are listed by id; the other bound views fill slots 1 to 4
        // through their tags.
        sViewsWithIds.put(R.id.contentMarginLeft, 5);
        sViewsWithIds.put(R.id.contentMarginRight, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentSurveyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0, the tagged views in 1 to 4, and the guidelines in 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags on the views that mapBindings located by tag.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressIndicator.setTag(null);
        this.ratingSummaryError.setTag(null);
        this.rvSurvey.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Runs after mCallback5 is assigned, so the first pass attaches a listener that already
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable and is the only bit that attaches the click listener;
                // it is also part of the 0xd mask, so a full invalidation reruns the adapters too.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false; a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((SurveyFragment) variable);
        }
        else if (BR.state == variableId) {
            setState((SurveyStateListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SurveyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment; the bit is OR-ed in, so earlier pending bits stay set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        // The rebind is scheduled rather than run right away, so several setter calls in a row can
        // share a single pass.
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable SurveyStateListener State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask in executeBindings, so a new state listener causes
            // no adapter calls.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SurveyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model and falls inside the 0xd mask, so a new view model
            // reruns every adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setter called during the pass
        // sets bits for the next pass and they are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the same fragment and view model for all four adapter calls, even if a
        // setter runs meanwhile.
        ph.valvato.mcdelivery.view.dashboard.survey.SurveyFragment fragment = mFragment;
        ph.valvato.mcdelivery.view.dashboard.survey.SurveyViewModel viewModel = mViewModel;
        // Only a full invalidation attaches the listener, so it is set once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback5);
        }
        // 0xd is 0x1 plus 0x4 plus 0x8. For example, setViewModel alone gives 0x4, and 0x4 AND 0xd
        // is nonzero, so the adapters run; setState alone gives 0x2, and 0x2 AND 0xd is 0, so they
        // are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            SurveyBindingsKt.setSurveySubmit(this.btnSubmit, fragment, viewModel);
            // The same setLoading adapter is applied to both the progress bar and the error
            // layout, and each gets the same fragment and view model.
            ph.valvato.mcdelivery.view.dashboard.survey.SurveyListBindingsKt.setLoading(this.progressIndicator, fragment, viewModel);
            ph.valvato.mcdelivery.view.dashboard.survey.SurveyListBindingsKt.setLoading(this.ratingSummaryError, fragment, viewModel);
            ph.valvato.mcdelivery.view.dashboard.survey.SurveyListBindingsKt.setSurveyList(this.rvSurvey, fragment, viewModel);
        }
    }
    /**
     * Called by mCallback5; sourceId is not read because the button is the only callback source.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ph.valvato.mcdelivery.view.dashboard.survey.SurveyStateListener state = mState;
        // state != null
        boolean stateJavaLangObjectNull = false;
        stateJavaLangObjectNull = (state) != (null);
        // With no state listener set, a tap does nothing.
        if (stateJavaLangObjectNull) {
            state.onSubmitSurvey();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
