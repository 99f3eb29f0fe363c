/*
 * Implements the order-history survey binding with a two-bit dirty mask: 0x1 marks new or changed
 * question data and 0x2 marks a full invalidation. The setter registers the data as observable
 * slot 0, stores it, sets 0x1 under a lock on this object and requests a rebind. A whole-object
 * change notification from the data sets the same bit. executeBindings takes and clears the mask,
 * and if either bit was set it passes the current data to the functions that fill the rating row
 * and the answer text. The constructor calls invalidateAll, so the first pass runs even if no data
 * is set.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class ItemSurveyOrderHistoryBindingImpl extends ItemSurveyOrderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots; slots 0 to 2 are found by tag instead, and the
     * constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineContentMarginTop, 3);
        sViewsWithIds.put(R.id.guidelineContentMarginBottom, 4);
        sViewsWithIds.put(R.id.tvSurveyQuestion, 5);
        sViewsWithIds.put(R.id.iconRate1, 6);
        sViewsWithIds.put(R.id.iconRate2, 7);
        sViewsWithIds.put(R.id.iconRate3, 8);
        sViewsWithIds.put(R.id.iconRate4, 9);
        sViewsWithIds.put(R.id.iconRate5, 10);
        sViewsWithIds.put(R.id.divRating, 11);
        sViewsWithIds.put(R.id.surveyTextTextLayout, 12);
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemSurveyOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSurveyOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by index: the top guideline is slot 3 and the bottom one slot 4, so the
        // argument order differs from the table. The 1 reserves the observable slot for the
        // question data.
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
        this.clSurveyItem.setTag(null);
        this.llSurveyRating.setTag(null);
        this.llSurveyText.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 alone passes the 0x3 test in
                // executeBindings and runs both functions.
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
        if (BR.surveyQuestionData == variableId) {
            setSurveyQuestionData((ph.valvato.mcdelivery.models.survey.SurveyQuestionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSurveyQuestionData(@Nullable ph.valvato.mcdelivery.models.survey.SurveyQuestionData SurveyQuestionData) {
        // Moves observation in slot 0 to the new object, so the previous object's notifications
        // stop marking this binding dirty.
        updateRegistration(0, SurveyQuestionData);
        this.mSurveyQuestionData = SurveyQuestionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.surveyQuestionData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot.
        switch (localFieldId) {
            case 0 :
                return onChangeSurveyQuestionData((ph.valvato.mcdelivery.models.survey.SurveyQuestionData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSurveyQuestionData(ph.valvato.mcdelivery.models.survey.SurveyQuestionData SurveyQuestionData, int fieldId) {
        // A notification for a single property returns false; only a whole-object change marks bit
        // 0x1.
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
        // Taking and clearing the mask under the lock keeps a change made during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ph.valvato.mcdelivery.models.survey.SurveyQuestionData surveyQuestionData = mSurveyQuestionData;

        // Either bit runs both functions. For example, a fresh instance with no data has mask 0x2,
        // 0x2 & 0x3 is 2, and both functions run with null data.
        if ((dirtyFlags & 0x3L) != 0) {
            ph.valvato.mcdelivery.view.dashboard.survey.SurveyOrderHistoryItemBindingsKt.setSurveyDataRating(this.llSurveyRating, surveyQuestionData);
            ph.valvato.mcdelivery.view.dashboard.survey.SurveyOrderHistoryItemBindingsKt.setSurveyDataText(this.llSurveyText, surveyQuestionData);
        }
    }
    /* flag mapping
        flag 0 (0x1L): surveyQuestionData
        flag 1 (0x2L): null
    flag mapping end*/
}
