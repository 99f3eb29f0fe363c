/*
 * Gives typed access to the views of the gift certificate details bottom sheet layout and offers
 * static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.bottom_sheet_gift_certificate_details_fragment,
 * and every bind overload ends in ViewDataBinding's bind with the same id. Each result is cast to
 * this abstract type, so the object handed back is a subclass built from the mapped views. Callers
 * then read the public final view fields, which the constructor sets once.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.R;

/**
 * Kept abstract: the factories return an instance of a subclass that supplies executeBindings and
 * the other ViewDataBinding hooks, while callers see only the fields declared here.
 */
public abstract class BottomSheetGiftCertificateDetailsFragmentBinding extends ViewDataBinding {

    /**
     * The subclass fills this from binding slot 1, the view that wraps the included shimmer
     * layout.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout bottomNavShimmer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomSheetGiftCertificate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnGiftCertificateLayout;
    /**
     * Guidelines are invisible positioning helpers in ConstraintLayout; exposing them lets code
     * read or move the margins they define at runtime.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline contentMarginLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline contentMarginRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline contentMarginTop;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View div;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutGiftCertificate;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline mainMarginLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline mainMarginRight;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvScrollableDescription;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvGiftCertificateAction;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvGiftCertificateAmount;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvGiftCertificateDetailsLabel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvGiftCertificateDetailsText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvGiftCertificateTitle;

    /**
     * Each view argument is assigned unchanged to the field of the same name; _localFieldCount
     * tells ViewDataBinding how many observable fields to track, and the subclass passes 0.
     */
    public BottomSheetGiftCertificateDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.facebook.shimmer.ShimmerFrameLayout bottomNavShimmer,
        androidx.constraintlayout.widget.ConstraintLayout bottomSheetGiftCertificate,
        androidx.constraintlayout.widget.ConstraintLayout btnGiftCertificateLayout,
        androidx.constraintlayout.widget.Guideline contentMarginLeft,
        androidx.constraintlayout.widget.Guideline contentMarginRight,
        androidx.constraintlayout.widget.Guideline contentMarginTop, View div,
        androidx.constraintlayout.widget.ConstraintLayout layoutGiftCertificate,
        androidx.constraintlayout.widget.Guideline mainMarginLeft,
        androidx.constraintlayout.widget.Guideline mainMarginRight,
        androidx.core.widget.NestedScrollView nsvScrollableDescription,
        com.google.android.material.textview.MaterialTextView tvGiftCertificateAction,
        com.google.android.material.textview.MaterialTextView tvGiftCertificateAmount,
        com.google.android.material.textview.MaterialTextView tvGiftCertificateDetailsLabel,
        com.google.android.material.textview.MaterialTextView tvGiftCertificateDetailsText,
        com.google.android.material.textview.MaterialTextView tvGiftCertificateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavShimmer = bottomNavShimmer;
        this.bottomSheetGiftCertificate = bottomSheetGiftCertificate;
        this.btnGiftCertificateLayout = btnGiftCertificateLayout;
        this.contentMarginLeft = contentMarginLeft;
        this.contentMarginRight = contentMarginRight;
        this.contentMarginTop = contentMarginTop;
        this.div = div;
        this.layoutGiftCertificate = layoutGiftCertificate;
        this.mainMarginLeft = mainMarginLeft;
        this.mainMarginRight = mainMarginRight;
        this.nsvScrollableDescription = nsvScrollableDescription;
        this.tvGiftCertificateAction = tvGiftCertificateAction;
        this.tvGiftCertificateAmount = tvGiftCertificateAmount;
        this.tvGiftCertificateDetailsLabel = tvGiftCertificateDetailsLabel;
        this.tvGiftCertificateDetailsText = tvGiftCertificateDetailsText;
        this.tvGiftCertificateTitle = tvGiftCertificateTitle;
    }

    @NonNull
    public static BottomSheetGiftCertificateDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetGiftCertificateDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetGiftCertificateDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and maps its views; the cast assumes this layout id
        // maps to a subclass of this type, and otherwise it throws ClassCastException.
        return (BottomSheetGiftCertificateDetailsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_gift_certificate_details_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BottomSheetGiftCertificateDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BottomSheetGiftCertificateDetailsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_gift_certificate_details_fragment, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static BottomSheetGiftCertificateDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetGiftCertificateDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id travels with the view so the lookup can pick the binding class that
        // matches this layout.
        return (BottomSheetGiftCertificateDetailsFragmentBinding)bind(component, view, R.layout.bottom_sheet_gift_certificate_details_fragment);
    }
}
