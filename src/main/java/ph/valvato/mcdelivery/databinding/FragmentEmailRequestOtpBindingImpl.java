/*
 * Binds the email entry screen that requests a one-time code. It wires the next button's click to
 * the state listener, and it passes the fragment and the view model to four binding adapters that
 * update the button, edit text, progress bar and text input layout. Each setter stores its
 * variable, sets a dirty bit and requests a rebind; executeBindings later takes and clears those
 * bits under the lock and runs only the work they select. The click handler reads the state
 * listener at click time, so changing state never reruns the adapters.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.generated.callback.OnClickListener;
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.EmailRequestOTPFragment;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.EmailRequestOTPBindingsKt;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.EmailRequestStateListener;

public class FragmentEmailRequestOtpBindingImpl extends FragmentEmailRequestOtpBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four guidelines are matched here by view id, into slots 5 to 8, which the
        // constructor casts to Guideline; the root and the bound views take slots 0 to 4.
        sViewsWithIds.put(R.id.guidelineContentMarginLeft, 5);
        sViewsWithIds.put(R.id.guidelineContentMarginRight, 6);
        sViewsWithIds.put(R.id.guidelineContentMarginTop, 7);
        sViewsWithIds.put(R.id.guidelineContentMarginBottom, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Made once in the constructor, before invalidateAll runs, so the first executeBindings has a
     * listener ready to attach to the next button.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentEmailRequestOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each array index must match its cast below; a slot moved in the layout would throw
     * ClassCastException here.
     */
    private FragmentEmailRequestOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (AppCompatEditText) bindings[3]
            , (Guideline) bindings[8]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (ProgressBar) bindings[1]
            , (TextInputLayout) bindings[2]
            );
        // Clears the tags these bound views carried while they were being mapped.
        this.btnAddScPwdNext.setTag(null);
        this.etEmailAddress.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressIndicator.setTag(null);
        this.tilEmailAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // runs binding to bring one-time values to a steady state
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone stands for a full rebind and also
                // falls inside the 0xd mask that reruns the adapters.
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
        boolean variableSet = true;
        // An unknown id stores nothing and returns false, so the caller can tell that this layout
        // does not declare that variable.
        if (BR.fragment == variableId) {
            setFragment((EmailRequestOTPFragment) variable);
        }
        else if (BR.state == variableId) {
            setState((EmailRequestStateListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ScPwdIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable EmailRequestOTPFragment Fragment) {
        this.mFragment = Fragment;
        // Bit 0x1 is inside the 0xd mask, so a new fragment reruns all four adapters.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable EmailRequestStateListener State) {
        this.mState = State;
        // Bit 0x2 is outside the 0xd mask, so a new state changes no view and takes effect only at
        // the next click.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ScPwdIdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no outside change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter that runs during the pass
        // is not lost; its bit is handled in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        EmailRequestOTPFragment fragment = mFragment;
        ScPwdIdViewModel viewModel = mViewModel;

        // Only invalidateAll sets this bit, so the listener is attached on a full rebind and not
        // on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnAddScPwdNext.setOnClickListener(mCallback1);
        }
        // 0xd is fragment 0x1 plus view model 0x4 plus full rebind 0x8. For example, after
        // setViewModel alone the bits are 0x4, and 0x4 & 0xd is nonzero, so all four adapters
        // rerun. 0x4 & 0x8 is zero, so the listener is left as it is. Either argument may be null.
        if ((dirtyFlags & 0xdL) != 0) {
            EmailRequestOTPBindingsKt.validateEmailAddress(this.btnAddScPwdNext, fragment, viewModel);
            EmailRequestOTPBindingsKt.validateEmailText(this.etEmailAddress, fragment, viewModel);
            EmailRequestOTPBindingsKt.setLoading(this.progressIndicator, fragment, viewModel);
            EmailRequestOTPBindingsKt.validateEmail(this.tilEmailAddress, fragment, viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        EmailRequestStateListener state = mState;

        boolean stateJavaLangObjectNull = false;
        // sourceId is not checked because this binding has only one callback; when state is null
        // the click does nothing.
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {
            state.onValidateEmailAddress();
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
