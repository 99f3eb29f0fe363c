/*
 * Connects the account screen's inflated views to the fields of its binding class. A static table
 * gives each of 28 view ids a slot from 1 to 28, and slot 0 holds the root ConstraintLayout.
 * mapBindings fills a 29-slot array from the root view, and the private constructor casts each
 * slot into the parent's view fields. The one variable, handler, accepts a HomeFragment.
 * executeBindings writes nothing to any view and only clears the dirty flags, which every method
 * reads and writes while holding the lock on this binding.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.home.HomeFragment;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no nested bindings for this screen.
        sIncludes = null;
        // Each value is an index into the bindings array. For example, R.id.logOutButton maps to
        // 28, so bindings[28] is cast to the MaterialButton passed to the parent below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentMarginLeft, 1);
        sViewsWithIds.put(R.id.contentMarginRight, 2);
        sViewsWithIds.put(R.id.accountLabel, 3);
        sViewsWithIds.put(R.id.accountLayout, 4);
        sViewsWithIds.put(R.id.accountMarginLeft, 5);
        sViewsWithIds.put(R.id.accountMarginRight, 6);
        sViewsWithIds.put(R.id.mtvMyAddressMenu, 7);
        sViewsWithIds.put(R.id.mtvMyContactNumberListMenu, 8);
        sViewsWithIds.put(R.id.mtvMySeniorPwdDiscountMenu, 9);
        sViewsWithIds.put(R.id.mtvMyFavoritesMenu, 10);
        sViewsWithIds.put(R.id.mtvDeleteMyAccount, 11);
        sViewsWithIds.put(R.id.mtvMyGiftCertificatesMenu, 12);
        sViewsWithIds.put(R.id.servicesLabel, 13);
        sViewsWithIds.put(R.id.servicesLayout, 14);
        sViewsWithIds.put(R.id.servicesMarginLeft, 15);
        sViewsWithIds.put(R.id.servicesMarginRight, 16);
        sViewsWithIds.put(R.id.mtvSendToManyMenu, 17);
        sViewsWithIds.put(R.id.storeLocatorLabel, 18);
        sViewsWithIds.put(R.id.settingsLabel, 19);
        sViewsWithIds.put(R.id.settingsLayout, 20);
        sViewsWithIds.put(R.id.settingsGuidelineLeft, 21);
        sViewsWithIds.put(R.id.settingsGuidelineRight, 22);
        sViewsWithIds.put(R.id.notificationsLabel, 23);
        sViewsWithIds.put(R.id.helpLabel, 24);
        sViewsWithIds.put(R.id.aboutLabel, 25);
        sViewsWithIds.put(R.id.mtvPermissionAllowPushNotificationSetting, 26);
        sViewsWithIds.put(R.id.mtvPermissionLiveChatOverlaySetting, 27);
        sViewsWithIds.put(R.id.logOutButton, 28);
    }
    /**
     * Root view at bindings[0]. It needs no entry in sViewsWithIds because mapBindings always puts
     * the root in slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: 28 views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Many share a
        // type (Guideline, MaterialTextView), so a swapped slot still compiles and binds the wrong
        // view. The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[25]
            , (MaterialTextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (MaterialTextView) bindings[24]
            , (MaterialButton) bindings[28]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[26]
            , (MaterialTextView) bindings[27]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[23]
            , (MaterialTextView) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (Guideline) bindings[15]
            , (Guideline) bindings[16]
            , (Guideline) bindings[21]
            , (Guideline) bindings[22]
            , (MaterialTextView) bindings[19]
            , (ConstraintLayout) bindings[20]
            , (MaterialTextView) bindings[18]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding marker tag the inflater left on the root so the view's tag is free
        // again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups from the view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a concurrent executeBindings cannot be
            // half seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted. Any other id returns false so the caller can tell the
        // variable was not set. A value that is not a HomeFragment throws ClassCastException in
        // the cast.
        if (BR.handler == variableId) {
            setHandler((HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable HomeFragment Handler) {
        // Only stores the reference. No dirty bit is set and no rebind is requested here.
        this.mHandler = Handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no binding expressions, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones. The initializer runs after the super constructor and before the
     * constructor body's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
