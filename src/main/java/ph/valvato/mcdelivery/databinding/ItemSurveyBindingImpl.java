/*
 * Implements the survey-item binding by looking up its views from the inflated tree and tracking
 * pending work in a four-bit dirty mask: 0x1 for question data, 0x2 for the enabled flag, 0x4 for
 * the state listener and 0x8 for a full invalidation. Each setter stores its value, sets its bit
 * under a lock on this object and requests a rebind. The question data is also observed through
 * slot 0, so a whole-object change notification sets 0x1 too. executeBindings takes and clears the
 * mask, and if any bit was set it hands all three current values to the rating and text binding
 * functions. The constructor calls invalidateAll, so the first pass always runs.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class ItemSurveyBindingImpl extends ItemSurveyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 0 to 2 are absent
     * because those views are found by tag, which is why the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineContentMarginLeft, 3);
        sViewsWithIds.put(R.id.guidelineContentMarginRight, 4);
        sViewsWithIds.put(R.id.guidelineContentMarginTop, 5);
        sViewsWithIds.put(R.id.guidelineContentMarginBottom, 6);
        sViewsWithIds.put(R.id.tvSurveyQuestion, 7);
        sViewsWithIds.put(R.id.tvSurveyQuestionDescription, 8);
        sViewsWithIds.put(R.id.iconRate1, 9);
        sViewsWithIds.put(R.id.iconRate2, 10);
        sViewsWithIds.put(R.id.iconRate3, 11);
        sViewsWithIds.put(R.id.iconRate4, 12);
        sViewsWithIds.put(R.id.iconRate5, 13);
        sViewsWithIds.put(R.id.surveyTextTextLayout, 14);
        sViewsWithIds.put(R.id.focusableLayout, 15);
        sViewsWithIds.put(R.id.surveyTextEditText, 16);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * 17 is the size of the bindings array, slots 0 to 16.
     */
    public ItemSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The casts pick slots by index, not by field order; for example, the bottom guideline comes
     * from slot 6 and the left one from slot 3, as in the table above. The 1 passed to super
     * reserves one observable slot.
     */
    private ItemSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.clSurveyItem.setTag(null);
        this.llSurveyRating.setTag(null);
        this.llSurveyText.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs after every field is set, so the first scheduled pass binds with whatever variables
        // are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is not a variable bit, but executeBindings tests against 0xf, so an
                // invalidation alone still runs both binding functions.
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
        if (BR.enable == variableId) {
            setEnable((java.lang.Boolean) variable);
        }
        else if (BR.surveyQuestionData == variableId) {
            setSurveyQuestionData((ph.valvato.mcdelivery.models.survey.SurveyQuestionData) variable);
        }
        else if (BR.state == variableId) {
            setState((ph.valvato.mcdelivery.view.dashboard.survey.SurveyStateListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnable(@Nullable Boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.enable);
        super.requestRebind();
    }
    @Override
    public void setSurveyQuestionData(@Nullable ph.valvato.mcdelivery.models.survey.SurveyQuestionData SurveyQuestionData) {
        // Moves observation in slot 0 to the new object, so later notifications from the previous
        // object no longer mark this binding dirty.
        updateRegistration(0, SurveyQuestionData);
        this.mSurveyQuestionData = SurveyQuestionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.surveyQuestionData);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable ph.valvato.mcdelivery.view.dashboard.survey.SurveyStateListener State) {
        // The listener is not observed; only another setState call marks bit 0x4.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSurveyQuestionData((ph.valvato.mcdelivery.models.survey.SurveyQuestionData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSurveyQuestionData(ph.valvato.mcdelivery.models.survey.SurveyQuestionData SurveyQuestionData, int fieldId) {
        // Only a whole-object notification marks the data dirty; a notification for a single
        // property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so a setter running during the pass sets a
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the mask is cleared, so the pass uses values at least as new as
        // the bits it consumed.
        java.lang.Boolean enable = mEnable;
        ph.valvato.mcdelivery.models.survey.SurveyQuestionData surveyQuestionData = mSurveyQuestionData;
        ph.valvato.mcdelivery.view.dashboard.survey.SurveyStateListener state = mState;

        // Any bit triggers both calls with all three values. For example, after only setState the
        // mask is 0x4, 0x4 & 0xf is 4, and both rating and text are rebound.
        if ((dirtyFlags & 0xfL) != 0) {
            // safeUnbox turns a null enabled flag into false.
            ph.valvato.mcdelivery.view.dashboard.survey.SurveyItemBindingsKt.setSurveyRating(this.llSurveyRating, surveyQuestionData, state, androidx.databinding.ViewDataBinding.safeUnbox(enable));
            ph.valvato.mcdelivery.view.dashboard.survey.SurveyItemBindingsKt.setSurveyText(this.llSurveyText, surveyQuestionData, state, androidx.databinding.ViewDataBinding.safeUnbox(enable));
        }
    }
    /* flag mapping
        flag 0 (0x1L): surveyQuestionData
        flag 1 (0x2L): enable
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
