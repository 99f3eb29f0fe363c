/*
 * Gives typed access to every identified view of the activity_stm_recipient_details layout so
 * screen code can reach views without looking them up by id. The static bind and inflate factories
 * all pass that layout id to ViewDataBinding, which builds the concrete binding subclass. That
 * subclass collects the view instances and hands them to the constructor here, which stores each
 * one in a final field. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent(),
 * and the deprecated ones let the caller pass a binding component directly.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

/**
 * Abstract, so instances come only from the factories below and are never built directly by
 * callers; every field is final and set once, so a binding always refers to the same view objects
 * for its whole life.
 */
public abstract class ActivityStmRecipientDetailsBinding extends ViewDataBinding {

    /**
     * Each field holds one view object from the inflated layout, and screen code reads it directly
     * to set text, visibility or listeners; this type wires no listeners itself.
     */
    @NonNull
    public final MaterialTextView addOnsLabel;

    @NonNull
    public final MaterialTextView addOnsText;

    @NonNull
    public final ConstraintLayout buttonLayout;

    @NonNull
    public final MaterialButton checkOutButton;

    @NonNull
    public final MaterialTextView checkoutLabel;

    /**
     * These two guidelines are layout-only constraints; they carry no content and are exposed just
     * because they have ids.
     */
    @NonNull
    public final Guideline contentMarginLeft;

    @NonNull
    public final Guideline contentMarginRight;

    @NonNull
    public final MaterialTextView deliveryTimeLabel;

    @NonNull
    public final MaterialTextView deliveryTimeText;

    @NonNull
    public final MaterialTextView description2;

    @NonNull
    public final MaterialTextView detailsLabel;

    @NonNull
    public final View div;

    /**
     * Four divider views; in the id table of the concrete binding each one sits between two of the
     * five stmStep containers declared below.
     */
    @NonNull
    public final View divTracker;

    @NonNull
    public final View divTracker2;

    @NonNull
    public final View divTracker3;

    @NonNull
    public final View divTracker4;

    @NonNull
    public final MaterialTextView eventDeliveryLabel;

    @NonNull
    public final ConstraintLayout eventDetailsContentLayout;

    @NonNull
    public final MaterialTextView eventLabel;

    @NonNull
    public final MaterialTextView eventText;

    @NonNull
    public final MaterialTextView foodLabel;

    @NonNull
    public final AppCompatImageView img1;

    @NonNull
    public final AppCompatImageView img2;

    @NonNull
    public final MaterialTextView label;

    @NonNull
    public final MaterialTextView label2;

    @NonNull
    public final MaterialTextView mcDeliveryLabel2;

    @NonNull
    public final MaterialTextView occasionLabel;

    @NonNull
    public final MaterialTextView occasionText;

    @NonNull
    public final MaterialTextView packageLabel;

    @NonNull
    public final MaterialTextView packageText;

    @NonNull
    public final MaterialButton recipientButton;

    @NonNull
    public final MaterialTextView recipientLabel;

    @NonNull
    public final ConstraintLayout recipientsLayout;

    /**
     * Shown without an adapter or layout manager; the screen must attach both before the list can
     * display rows.
     */
    @NonNull
    public final RecyclerView recipientsRV;

    @NonNull
    public final MaterialTextView startLabel;

    @NonNull
    public final ConstraintLayout stepViewLayout;

    /**
     * Five step containers that hold the step labels (startLabel, eventLabel, foodLabel,
     * recipientLabel, checkoutLabel), in order from stmStep1 to stmStep5.
     */
    @NonNull
    public final ConstraintLayout stmStep1;

    @NonNull
    public final ConstraintLayout stmStep2;

    @NonNull
    public final ConstraintLayout stmStep3;

    @NonNull
    public final ConstraintLayout stmStep4;

    @NonNull
    public final ConstraintLayout stmStep5;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final MaterialTextView summaryLabel;

    @NonNull
    public final ConstraintLayout tTwentyLayout;

    /**
     * A nested binding for the included toolbar layout rather than a View, so its own views are
     * reached through this object, for example toolbarView.getRoot().
     */
    @NonNull
    public final ToolbarBinding toolbarView;

    @NonNull
    public final ConstraintLayout twentyALayout;

    /**
     * The binding attaches no click handling to these two buttons; behaviour is set by the code
     * that owns the screen.
     */
    @NonNull
    public final MaterialButton twentyOneAndAboveButton;

    @NonNull
    public final MaterialButton twoTwentyButton;

    /**
     * Parameter order must match the argument order used by the concrete subclass when it casts
     * its bindings array; a swap of two same-typed parameters would compile yet bind the wrong
     * view. _localFieldCount is how many observable objects the parent tracks, and the subclass
     * passes 1 for the toolbar.
     */
    public ActivityStmRecipientDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 MaterialTextView addOnsLabel, MaterialTextView addOnsText, ConstraintLayout buttonLayout,
                                                 MaterialButton checkOutButton, MaterialTextView checkoutLabel, Guideline contentMarginLeft,
                                                 Guideline contentMarginRight, MaterialTextView deliveryTimeLabel,
                                                 MaterialTextView deliveryTimeText, MaterialTextView description2, MaterialTextView detailsLabel,
                                                 View div, View divTracker, View divTracker2, View divTracker3, View divTracker4,
                                                 MaterialTextView eventDeliveryLabel, ConstraintLayout eventDetailsContentLayout,
                                                 MaterialTextView eventLabel, MaterialTextView eventText, MaterialTextView foodLabel,
                                                 AppCompatImageView img1, AppCompatImageView img2, MaterialTextView label,
                                                 MaterialTextView label2, MaterialTextView mcDeliveryLabel2, MaterialTextView occasionLabel,
                                                 MaterialTextView occasionText, MaterialTextView packageLabel, MaterialTextView packageText,
                                                 MaterialButton recipientButton, MaterialTextView recipientLabel,
                                                 ConstraintLayout recipientsLayout, RecyclerView recipientsRV,
                                                 MaterialTextView startLabel, ConstraintLayout stepViewLayout, ConstraintLayout stmStep1,
                                                 ConstraintLayout stmStep2, ConstraintLayout stmStep3, ConstraintLayout stmStep4,
                                                 ConstraintLayout stmStep5, CardView summaryCard, MaterialTextView summaryLabel,
                                                 ConstraintLayout tTwentyLayout, ToolbarBinding toolbarView, ConstraintLayout twentyALayout,
                                                 MaterialButton twentyOneAndAboveButton, MaterialButton twoTwentyButton) {
        // Must run first, since Java requires the super call before field assignments; the parent
        // keeps the root view and the binding component.
        super(_bindingComponent, _root, _localFieldCount);
        this.addOnsLabel = addOnsLabel;
        this.addOnsText = addOnsText;
        this.buttonLayout = buttonLayout;
        this.checkOutButton = checkOutButton;
        this.checkoutLabel = checkoutLabel;
        this.contentMarginLeft = contentMarginLeft;
        this.contentMarginRight = contentMarginRight;
        this.deliveryTimeLabel = deliveryTimeLabel;
        this.deliveryTimeText = deliveryTimeText;
        this.description2 = description2;
        this.detailsLabel = detailsLabel;
        this.div = div;
        this.divTracker = divTracker;
        this.divTracker2 = divTracker2;
        this.divTracker3 = divTracker3;
        this.divTracker4 = divTracker4;
        this.eventDeliveryLabel = eventDeliveryLabel;
        this.eventDetailsContentLayout = eventDetailsContentLayout;
        this.eventLabel = eventLabel;
        this.eventText = eventText;
        this.foodLabel = foodLabel;
        this.img1 = img1;
        this.img2 = img2;
        this.label = label;
        this.label2 = label2;
        this.mcDeliveryLabel2 = mcDeliveryLabel2;
        this.occasionLabel = occasionLabel;
        this.occasionText = occasionText;
        this.packageLabel = packageLabel;
        this.packageText = packageText;
        this.recipientButton = recipientButton;
        this.recipientLabel = recipientLabel;
        this.recipientsLayout = recipientsLayout;
        this.recipientsRV = recipientsRV;
        this.startLabel = startLabel;
        this.stepViewLayout = stepViewLayout;
        this.stmStep1 = stmStep1;
        this.stmStep2 = stmStep2;
        this.stmStep3 = stmStep3;
        this.stmStep4 = stmStep4;
        this.stmStep5 = stmStep5;
        this.summaryCard = summaryCard;
        this.summaryLabel = summaryLabel;
        this.tTwentyLayout = tTwentyLayout;
        this.toolbarView = toolbarView;
        this.twentyALayout = twentyALayout;
        this.twentyOneAndAboveButton = twentyOneAndAboveButton;
        this.twoTwentyButton = twoTwentyButton;
    }

    /**
     * Attaches to a view that is already inflated instead of inflating a new one, using the
     * app-wide default component; the view is expected to be the root of this layout.
     */
    public static ActivityStmRecipientDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStmRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Standard LayoutInflater rules apply: with attachToRoot true the new views are added to
        // root, and with false root only supplies layout parameters, so the caller adds getRoot()
        // later.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStmRecipientDetailsBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // The cast is sound because the layout id selects this layout's binding class.
        return (ActivityStmRecipientDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_stm_recipient_details);
    }

    @Deprecated
    @NonNull
    public static ActivityStmRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        // Inflates and binds in one step, returning a binding whose fields all point into the
        // newly created view tree.
        return (ActivityStmRecipientDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_stm_recipient_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStmRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no parent yet, such as an activity calling
        // setContentView(binding.getRoot()); it ends in the overload below with a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStmRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Passing null and false means layout parameters from the root tag are not resolved
        // against any parent until the view is attached.
        return (ActivityStmRecipientDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_stm_recipient_details, null, false, component);
    }
}
