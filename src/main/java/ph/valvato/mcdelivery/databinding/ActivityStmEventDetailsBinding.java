/*
 * Declares typed fields for the mapped views of the activity_stm_event_details layout, plus static
 * factories that produce a binding for it. In the order the subclass maps them, the views are two
 * guidelines and a tracker of five step containers with labels and dividers. Next come a content
 * area with two LinearLayoutCompat containers, each followed by two groups of layout, image and
 * label, then date and time inputs with their TextInputLayout wrappers, then a summary card and a
 * button. The included toolbar is exposed as its own ToolbarBinding. A subclass resolves all views
 * once and passes them to the constructor, which only stores them.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStmEventDetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bDayImg;
    /**
     * The subclass fills this from slot 24, directly after bDayImg in slot 23, so image and label
     * sit next to each other in mapping order.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView bDayLabel;
    /**
     * birthdayLayout, businessLayout, treatLayout and othersLayout are each mapped just before an
     * image and a label. The slots are 22 then 23 and 24, 25 then 26 and 27, 29 then 30 and 31,
     * and 32 then 33 and 34.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout birthdayLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView businessImg;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView businessLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout businessLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView checkoutLabel;
    /**
     * Guidelines at slots 2 and 3 are the first views after the toolbar. The subclass casts them
     * to Guideline, so a different view type under those ids throws ClassCastException there.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline contentMarginLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline contentMarginRight;
    /**
     * Mapped at slot 50, the last text view before nextButton at 51.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView dTimeLabel;
    /**
     * The date field is at slot 38, right after its wrapper dateTextInputLayout at 37. The time
     * pair follows the same pattern at 40 and 41.
     */
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView dateEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout dateTextInputLayout;
    /**
     * deliveryTimeLabel sits at slot 39, between the date pair (37, 38) and the time pair (40,
     * 41).
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView deliveryTimeLabel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView deliveryTimeText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView detailsLabel;
    /**
     * The four dividers are typed as plain View, so only View methods apply. Each sits in mapping
     * order between two step containers, for example divTracker at 7 between stmStep1 at 5 and
     * stmStep2 at 8.
     */
    @NonNull
    public final android.view.View divTracker;
    @NonNull
    public final android.view.View divTracker2;
    @NonNull
    public final android.view.View divTracker3;
    @NonNull
    public final android.view.View divTracker4;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView eventDateLabel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView eventDeliveryLabel;
    /**
     * Mapped at slot 19, after the step tracker (slots 4 to 18) and before every content view (20
     * to 51).
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout eventDetailsContentLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView eventLabel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView eventText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView foodLabel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView instructionLabel;
    /**
     * linearLayout1 (slot 21) comes before the birthday and business groups, and
     * linearLayoutCompat2 (slot 28) before the treat and others groups.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout1;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat2;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mcDeliveryLabel2;
    /**
     * Slot 51 is the highest mapped slot; with the root at 0, that gives the subclass its 52-slot
     * array.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView occasionLabel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView occasionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView othersImg;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView othersLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout othersLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView recipientLabel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView startLabel;
    /**
     * Slot 4, at the head of the step tracker that runs through slot 18.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stepViewLayout;
    /**
     * The five step containers sit at slots 5, 8, 11, 14 and 17, each followed by its label at the
     * next slot. The labels are startLabel 6, eventLabel 9, foodLabel 12, recipientLabel 15 and
     * checkoutLabel 18.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stmStep1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stmStep2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stmStep3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stmStep4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stmStep5;
    /**
     * summaryCard at 42 is followed by summaryLabel 43, detailsLabel 44, occasionText 45,
     * occasionLabel 46, eventText 47, eventDeliveryLabel 48, deliveryTimeText 49 and dTimeLabel
     * 50.
     */
    @NonNull
    public final androidx.cardview.widget.CardView summaryCard;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView summaryLabel;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView timeEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout timeTextInputLayout;
    /**
     * The included toolbar is held as its own binding, not as a view, and its views are reached
     * through that object. The subclass observes it as local field 0 and binds it inside its own
     * executeBindings.
     */
    @NonNull
    public final ph.valvato.mcdelivery.databinding.ToolbarBinding toolbarView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView treatImg;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView treatLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout treatLayout;


    /**
     * Parameters follow field declaration order, not layout or slot order, so a caller must pass
     * the views in exactly this sequence. No argument is checked.
     */
    public ActivityStmEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView bDayImg
        , com.google.android.material.textview.MaterialTextView bDayLabel
        , androidx.constraintlayout.widget.ConstraintLayout birthdayLayout
        , androidx.appcompat.widget.AppCompatImageView businessImg
        , com.google.android.material.textview.MaterialTextView businessLabel
        , androidx.constraintlayout.widget.ConstraintLayout businessLayout
        , com.google.android.material.textview.MaterialTextView checkoutLabel
        , androidx.constraintlayout.widget.Guideline contentMarginLeft
        , androidx.constraintlayout.widget.Guideline contentMarginRight
        , com.google.android.material.textview.MaterialTextView dTimeLabel
        , com.google.android.material.textfield.MaterialAutoCompleteTextView dateEditText
        , com.google.android.material.textfield.TextInputLayout dateTextInputLayout
        , com.google.android.material.textview.MaterialTextView deliveryTimeLabel
        , com.google.android.material.textview.MaterialTextView deliveryTimeText
        , com.google.android.material.textview.MaterialTextView detailsLabel
        , android.view.View divTracker
        , android.view.View divTracker2
        , android.view.View divTracker3
        , android.view.View divTracker4
        , com.google.android.material.textview.MaterialTextView eventDateLabel
        , com.google.android.material.textview.MaterialTextView eventDeliveryLabel
        , androidx.constraintlayout.widget.ConstraintLayout eventDetailsContentLayout
        , com.google.android.material.textview.MaterialTextView eventLabel
        , com.google.android.material.textview.MaterialTextView eventText
        , com.google.android.material.textview.MaterialTextView foodLabel
        , com.google.android.material.textview.MaterialTextView instructionLabel
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout1
        , androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat2
        , com.google.android.material.textview.MaterialTextView mcDeliveryLabel2
        , com.google.android.material.button.MaterialButton nextButton
        , com.google.android.material.textview.MaterialTextView occasionLabel
        , com.google.android.material.textview.MaterialTextView occasionText
        , androidx.appcompat.widget.AppCompatImageView othersImg
        , com.google.android.material.textview.MaterialTextView othersLabel
        , androidx.constraintlayout.widget.ConstraintLayout othersLayout
        , com.google.android.material.textview.MaterialTextView recipientLabel
        , com.google.android.material.textview.MaterialTextView startLabel
        , androidx.constraintlayout.widget.ConstraintLayout stepViewLayout
        , androidx.constraintlayout.widget.ConstraintLayout stmStep1
        , androidx.constraintlayout.widget.ConstraintLayout stmStep2
        , androidx.constraintlayout.widget.ConstraintLayout stmStep3
        , androidx.constraintlayout.widget.ConstraintLayout stmStep4
        , androidx.constraintlayout.widget.ConstraintLayout stmStep5
        , androidx.cardview.widget.CardView summaryCard
        , com.google.android.material.textview.MaterialTextView summaryLabel
        , com.google.android.material.textfield.MaterialAutoCompleteTextView timeEditText
        , com.google.android.material.textfield.TextInputLayout timeTextInputLayout
        , ph.valvato.mcdelivery.databinding.ToolbarBinding toolbarView
        , androidx.appcompat.widget.AppCompatImageView treatImg
        , com.google.android.material.textview.MaterialTextView treatLabel
        , androidx.constraintlayout.widget.ConstraintLayout treatLayout
        ) {
        // _localFieldCount is the number of observed fields the subclass tracks; this class adds
        // none of its own.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment is the only write to its final field, so the view references stay fixed
        // for the binding's lifetime.
        this.bDayImg = bDayImg;
        this.bDayLabel = bDayLabel;
        this.birthdayLayout = birthdayLayout;
        this.businessImg = businessImg;
        this.businessLabel = businessLabel;
        this.businessLayout = businessLayout;
        this.checkoutLabel = checkoutLabel;
        this.contentMarginLeft = contentMarginLeft;
        this.contentMarginRight = contentMarginRight;
        this.dTimeLabel = dTimeLabel;
        this.dateEditText = dateEditText;
        this.dateTextInputLayout = dateTextInputLayout;
        this.deliveryTimeLabel = deliveryTimeLabel;
        this.deliveryTimeText = deliveryTimeText;
        this.detailsLabel = detailsLabel;
        this.divTracker = divTracker;
        this.divTracker2 = divTracker2;
        this.divTracker3 = divTracker3;
        this.divTracker4 = divTracker4;
        this.eventDateLabel = eventDateLabel;
        this.eventDeliveryLabel = eventDeliveryLabel;
        this.eventDetailsContentLayout = eventDetailsContentLayout;
        this.eventLabel = eventLabel;
        this.eventText = eventText;
        this.foodLabel = foodLabel;
        this.instructionLabel = instructionLabel;
        this.linearLayout1 = linearLayout1;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.mcDeliveryLabel2 = mcDeliveryLabel2;
        this.nextButton = nextButton;
        this.occasionLabel = occasionLabel;
        this.occasionText = occasionText;
        this.othersImg = othersImg;
        this.othersLabel = othersLabel;
        this.othersLayout = othersLayout;
        this.recipientLabel = recipientLabel;
        this.startLabel = startLabel;
        this.stepViewLayout = stepViewLayout;
        this.stmStep1 = stmStep1;
        this.stmStep2 = stmStep2;
        this.stmStep3 = stmStep3;
        this.stmStep4 = stmStep4;
        this.stmStep5 = stmStep5;
        this.summaryCard = summaryCard;
        this.summaryLabel = summaryLabel;
        this.timeEditText = timeEditText;
        this.timeTextInputLayout = timeTextInputLayout;
        this.toolbarView = toolbarView;
        this.treatImg = treatImg;
        this.treatLabel = treatLabel;
        this.treatLayout = treatLayout;
    }

    /**
     * Passes DataBindingUtil's default component to the deprecated overload below.
     */
    @NonNull
    public static ActivityStmEventDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStmEventDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root. With false, root only
        // supplies layout parameters and may be null.
        return (ActivityStmEventDetailsBinding) ViewDataBinding.inflateInternal(inflater, ph.valvato.mcdelivery.R.layout.activity_stm_event_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStmEventDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStmEventDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the inflated root starts detached and without parent
        // layout parameters.
        return (ActivityStmEventDetailsBinding) ViewDataBinding.inflateInternal(inflater, ph.valvato.mcdelivery.R.layout.activity_stm_event_details, null, false, component);
    }
    public static ActivityStmEventDetailsBinding bind(@NonNull android.view.View view) {
        // Unlike inflate, bind wraps a view tree that already exists instead of creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStmEventDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view should be the root of an activity_stm_event_details layout. ViewDataBinding.bind
        // picks the binding for that layout id, and the cast expects it to be this type.
        return (ActivityStmEventDetailsBinding)ViewDataBinding.bind(component, view, ph.valvato.mcdelivery.R.layout.activity_stm_event_details);
    }
}
