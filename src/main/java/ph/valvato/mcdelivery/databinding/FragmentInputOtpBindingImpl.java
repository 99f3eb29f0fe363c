/*
 * Connects the OTP entry layout to an InputOTPFragment, an InputOTPStateListener and a
 * ScPwdIdViewModel. The constructor finds 21 views through mapBindings and passes them to the
 * parent binding. setFragment, setState and setViewModel each store a value, set one dirty bit
 * (0x1, 0x2 or 0x4) and request a rebind, while invalidateAll sets 0x8. executeBindings takes and
 * clears the bits under the lock. Bit 0x8 attaches the Next click listener, and any bit reruns the
 * InputOTPBindingsKt adapters once fragment and viewModel are both set. Clicks on Next go through
 * mCallback1 to _internalCallbackOnClick, which calls state.submitOTP.
 */
package ph.valvato.mcdelivery.databinding;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implements OnClickListener.Listener so that mCallback1 can route a click back into
 * _internalCallbackOnClick along with its source id.
 */
public class FragmentInputOtpBindingImpl extends FragmentInputOtpBinding implements ph.valvato.mcdelivery.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 and 1, the root
        // LinearLayout and the error text view, are not listed, so mapBindings has to find them by
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineContentMarginLeft, 2);
        sViewsWithIds.put(R.id.guidelineContentMarginRight, 3);
        sViewsWithIds.put(R.id.guidelineContentMarginTop, 4);
        sViewsWithIds.put(R.id.guidelineContentMarginBottom, 5);
        sViewsWithIds.put(R.id.tilPinOne, 6);
        sViewsWithIds.put(R.id.etPinOne, 7);
        sViewsWithIds.put(R.id.tilPinTwo, 8);
        sViewsWithIds.put(R.id.etPinTwo, 9);
        sViewsWithIds.put(R.id.tilPinThree, 10);
        sViewsWithIds.put(R.id.etPinThree, 11);
        sViewsWithIds.put(R.id.tilPinFour, 12);
        sViewsWithIds.put(R.id.etPinFour, 13);
        sViewsWithIds.put(R.id.tilPinFive, 14);
        sViewsWithIds.put(R.id.etPinFive, 15);
        sViewsWithIds.put(R.id.tilPinSix, 16);
        sViewsWithIds.put(R.id.etPinSix, 17);
        sViewsWithIds.put(R.id.otpTime, 18);
        sViewsWithIds.put(R.id.btnSeniorPwdRegistrationNext, 19);
        sViewsWithIds.put(R.id.progressIndicator, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentInputOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one slot for each index from 0 to 20. It must
        // cover the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentInputOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not in index order. Each
        // cast must match the view's type in the layout, or a ClassCastException is thrown here.
        // The 0 is the count of observed local fields, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.PasterListerEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clears the tags that mapBindings used to locate these two views, which have no ids.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new ph.valvato.mcdelivery.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, replacing the all-ones starting value. Because 0x8 lies
                // inside the 0xf mask, a full invalidation also reruns the adapters.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, for example one set by a setter since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that matches none of the three variables falls to the else branch and returns
        // false. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.InputOTPFragment) variable);
        }
        else if (BR.state == variableId) {
            setState((ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.InputOTPStateListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.InputOTPFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks fragment as changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that BR.fragment changed. requestRebind then
        // schedules executeBindings, so several setters called together are bound in one pass.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public void setState(@Nullable ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.InputOTPStateListener State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 marks state as changed. On its own it reruns the adapters only when fragment
            // and viewModel are already set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks viewModel as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.InputOTPFragment fragment = mFragment;
        ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.InputOTPStateListener state = mState;
        ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel viewModel = mViewModel;
        // Only invalidateAll sets 0x8, so the setters never reattach the listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSeniorPwdRegistrationNext.setOnClickListener(mCallback1);
        }
        // 0xf covers bits 0x1 through 0x8, so any pending bit reruns every adapter below. For
        // example, after setFragment alone the pass skips this block and clears 0x1. A later
        // setViewModel sets 0x4, and the block runs because mFragment is still held.
        if ((dirtyFlags & 0xfL) != 0 && fragment != null && viewModel != null) {
            // One adapter per pin position, from one to six, and each receives the same fragment
            // and viewModel.
            ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.InputOTPBindingsKt.inputOTPOne(this.etPinOne, fragment, viewModel);
            ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.InputOTPBindingsKt.inputOTPTwo(this.etPinTwo, fragment, viewModel);
            ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.InputOTPBindingsKt.inputOTPThree(this.etPinThree, fragment, viewModel);
            ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.InputOTPBindingsKt.inputOTPFour(this.etPinFour, fragment, viewModel);
            ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.InputOTPBindingsKt.inputOTPFive(this.etPinFive, fragment, viewModel);
            ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.InputOTPBindingsKt.inputOTPSix(this.etPinSix, fragment, viewModel);
            // The til fields are CardViews, per the casts in the constructor, and each is paired
            // with the adapter for its pin position.
            ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.InputOTPBindingsKt.inputOTPOneCv(this.tilPinOne, fragment, viewModel);
            ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.InputOTPBindingsKt.inputOTPTwoCv(this.tilPinTwo, fragment, viewModel);
            ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.InputOTPBindingsKt.inputOTPThreeCv(this.tilPinThree, fragment, viewModel);
            ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.InputOTPBindingsKt.inpputOTPFourCv(this.tilPinFour, fragment, viewModel);
            ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.InputOTPBindingsKt.inputOTPFiveCv(this.tilPinFive, fragment, viewModel);
            ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.InputOTPBindingsKt.inputOTPSixCv(this.tilPinSix, fragment, viewModel);
            // Drives the error text view mboundView1.
            ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.InputOTPBindingsKt.onErrorOTP(this.mboundView1, fragment, viewModel);
            ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.InputOTPBindingsKt.sendOTP(this.btnSeniorPwdRegistrationNext, fragment, viewModel);
            ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.InputOTPBindingsKt.progressBarLoading(this.progressIndicator, fragment, viewModel);
            // resendOTP on otpTime also needs state. If state is still null it is skipped, and a
            // later setState sets 0x2, which reruns the whole block including this call.
            if (state != null) {
                ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.InputOTPBindingsKt.resendOTP(this.otpTime, fragment, viewModel, state);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Next sends the code typed (state.submitOTP); a click before setState does nothing.
        ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.InputOTPStateListener state = mState;
        // sourceId is not checked because mCallback1, created with id 1, is the only callback
        // built here. Reading state into a local first means the null check and the call see the
        // same listener.
        if (state != null) {
            state.submitOTP();
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
