/*
 * Concrete binding for the answered-survey row. It stores one survey-question record and, on each
 * binding pass, passes it together with the rating and text sections to two helper functions that
 * fill those sections. The setter and the whole-object change callback set bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears the mask under a lock, then calls
 * the helpers whenever either bit was set. The constructor ends with invalidateAll, so the first
 * pass fills both sections.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;

public class ItemSurveyAnsweredOrderHistoryBindingImpl extends ItemSurveyAnsweredOrderHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten views are found by id and placed in slots 3 to 12. Slots 0 to 2 hold the root and
        // the two sections the helpers fill, which gives an array length of 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_content_margin_top, 3);
        sViewsWithIds.put(R.id.guideline_content_margin_bottom, 4);
        sViewsWithIds.put(R.id.tv_survey_question, 5);
        sViewsWithIds.put(R.id.icon_rate_1, 6);
        sViewsWithIds.put(R.id.icon_rate_2, 7);
        sViewsWithIds.put(R.id.icon_rate_3, 8);
        sViewsWithIds.put(R.id.icon_rate_4, 9);
        sViewsWithIds.put(R.id.icon_rate_5, 10);
        sViewsWithIds.put(R.id.div_rating, 11);
        sViewsWithIds.put(R.id.survey_text_text_layout, 12);
    }

    public ItemSurveyAnsweredOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSurveyAnsweredOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0 for the record. The casts follow the slot numbers: for
        // example, the top guideline is at 3 and the bottom at 4, and the parent constructor takes
        // them in the reverse order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clears the tags on the root and the two sections after lookup.
        this.clSurveyItem.setTag(null);
        this.llSurveyRating.setTag(null);
        this.llSurveyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2 alone, so any pending 0x1 is dropped. executeBindings
                // treats both bits the same way, so the helpers still run.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so a caller can tell that the variable does not belong to
        // this binding.
        if (BR.surveyAnswerData == variableId) {
            setSurveyAnswerData((ph.valvato.mcdelivery.models.survey.SurveyQuestionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSurveyAnswerData(@Nullable ph.valvato.mcdelivery.models.survey.SurveyQuestionData SurveyAnswerData) {
        // Moves the slot-0 listener to the new record before storing it, so only the current
        // record can mark the row dirty.
        updateRegistration(0, SurveyAnswerData);
        this.mSurveyAnswerData = SurveyAnswerData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.surveyAnswerData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSurveyAnswerData((ph.valvato.mcdelivery.models.survey.SurveyQuestionData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSurveyAnswerData(ph.valvato.mcdelivery.models.survey.SurveyQuestionData SurveyAnswerData, int fieldId) {
        // A notice naming a single field is ignored. Only BR._all sets bit 0x1 and asks for a
        // rebind.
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
        // Copying and then zeroing the mask under the lock means a change during the helper calls
        // sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ph.valvato.mcdelivery.models.survey.SurveyQuestionData surveyAnswerData = mSurveyAnswerData;

        // There is no null check, so a null record is passed to both helpers as is. For example,
        // after setSurveyAnswerData(null) the mask is 0x1, and 0x1 & 0x3 is nonzero, so both
        // helpers run with null.
        if ((dirtyFlags & 0x3L) != 0) {

                    ph.valvato.mcdelivery.view.dashboard.survey.SurveyAnsweredOrderHistoryItemBindingsKt.setSurveyAnsweredDataRating(this.llSurveyRating, surveyAnswerData);
                    ph.valvato.mcdelivery.view.dashboard.survey.SurveyAnsweredOrderHistoryItemBindingsKt.setSurveyAnsweredDataText(this.llSurveyText, surveyAnswerData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): surveyAnswerData
        flag 1 (0x2L): null
    flag mapping end*/
}
