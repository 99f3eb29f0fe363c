/*
 * Builds the concrete binding for the fragment_senior_pwd_discount_listing layout. It gathers the
 * layout's 35 views that have ids, root included, into one array, passes them to the base class,
 * and keeps the ViewDataBinding dirty-flag cycle with no expressions to evaluate. The class has no
 * variables or observed fields. For that reason invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags, each under the object's monitor.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public class FragmentSeniorPwdDiscountListingBindingImpl extends FragmentSeniorPwdDiscountListingBinding {
    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the 34 non-root view ids a slot from 1 to 34. Slot 0 holds the root, and any
     * added slot must stay below the array size 35 given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.guidelineContentMarginLeft, 1);
        sViewsWithIds.put(R.id.guidelineContentMarginRight, 2);
        sViewsWithIds.put(R.id.guidelineContentMarginTop, 3);
        sViewsWithIds.put(R.id.guidelineContentMarginBottom, 4);
        sViewsWithIds.put(R.id.contentMarginEmpty, 5);
        sViewsWithIds.put(R.id.progressIndicator, 6);
        sViewsWithIds.put(R.id.layoutSeniorPwdIdEmpty, 7);
        sViewsWithIds.put(R.id.ivSeniorPwdIdEmptyImage, 8);
        sViewsWithIds.put(R.id.btnAddScPwdIdButton, 9);
        sViewsWithIds.put(R.id.layoutSeniorPwdIdListing, 10);
        sViewsWithIds.put(R.id.tvScPwdType, 11);
        sViewsWithIds.put(R.id.ivIdBackground, 12);
        sViewsWithIds.put(R.id.btnGoGetCoupons, 13);
        sViewsWithIds.put(R.id.tvSeniorPwdAStatusTitleText, 14);
        sViewsWithIds.put(R.id.tvSeniorPwdAStatusBodyText, 15);
        sViewsWithIds.put(R.id.btnSeniorPwdAction, 16);
        sViewsWithIds.put(R.id.layoutSeniorPwdIdListingInfo, 17);
        sViewsWithIds.put(R.id.guidelineContentIdMarginLeft, 18);
        sViewsWithIds.put(R.id.guidelineContentIdMarginRight, 19);
        sViewsWithIds.put(R.id.guidelineContentIdMarginTop, 20);
        sViewsWithIds.put(R.id.guidelineContentIdMarginText, 21);
        sViewsWithIds.put(R.id.guidelineContentIdMarginDetails, 22);
        sViewsWithIds.put(R.id.guidelineContentIdMarginDetailsBottom, 23);
        sViewsWithIds.put(R.id.layoutSeniorPwdInfo, 24);
        sViewsWithIds.put(R.id.tvSeniorPwdIdTypeLabel, 25);
        sViewsWithIds.put(R.id.tvSeniorPwdIdNumber, 26);
        sViewsWithIds.put(R.id.layoutSeniorPwdStatus, 27);
        sViewsWithIds.put(R.id.ivSeniorPwdAStatusTooltip, 28);
        sViewsWithIds.put(R.id.tvSeniorPwdAStatusText, 29);
        sViewsWithIds.put(R.id.tvSeniorPwdApprovedExpiryDate, 30);
        sViewsWithIds.put(R.id.rvMultipleSCPWDList, 31);
        sViewsWithIds.put(R.id.btnScPwdActionButton, 32);
        sViewsWithIds.put(R.id.btnAddAnotherSCPWD, 33);
        sViewsWithIds.put(R.id.tvSenorPwdInfo, 34);
    }

    public FragmentSeniorPwdDiscountListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and places each view that has an id into its numbered slot. The
        // resulting array follows slot order, not the constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentSeniorPwdDiscountListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by number. R.id.btnAddAnotherSCPWD maps to 33, so
        // bindings[33] is passed first and stored in btnAddAnotherSCPWD. bindings[0], the root,
        // arrives as seniorPwdDiscountParent. A cast throws ClassCastException if the view in that
        // slot is not of the named type.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[33]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[32]
            , (MaterialButton) bindings[16]
            , (Guideline) bindings[5]
            , (Guideline) bindings[22]
            , (Guideline) bindings[23]
            , (Guideline) bindings[18]
            , (Guideline) bindings[19]
            , (Guideline) bindings[21]
            , (Guideline) bindings[20]
            , (Guideline) bindings[4]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[17]
            , (LinearLayoutCompat) bindings[24]
            , (LinearLayoutCompat) bindings[27]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[31]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[11]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[29]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[30]
            , (MaterialTextView) bindings[26]
            , (MaterialTextView) bindings[25]
            , (MaterialTextView) bindings[34]
            );
        // The root is a base-class field here, so no private copy is kept. Its tag is cleared
        // before setRootTag records this binding on root, which lets a later bind on that view
        // find this binding.
        this.seniorPwdDiscountParent.setTag(null);
        setRootTag(root);
        // The initializer has already set mDirtyFlags to all ones. invalidateAll narrows it to 1
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending, and 1 is the only flag value this class
                // sets.
                mDirtyFlags = 0x1L;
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
        // Accepts any variableId and stores nothing, because this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observable fields, so no field change can ever require a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass. hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
