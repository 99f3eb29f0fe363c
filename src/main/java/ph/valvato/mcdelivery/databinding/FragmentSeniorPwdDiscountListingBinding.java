/*
 * Holds typed references to every view that has an id in the fragment_senior_pwd_discount_listing
 * layout, root included. It also provides static factories that inflate that layout or attach to a
 * view already inflated from it. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads end in ViewDataBinding.bind, each given this layout's resource id. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). A subclass builds the instance and
 * passes every view through the constructor, after which the final fields are never reassigned.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class FragmentSeniorPwdDiscountListingBinding extends ViewDataBinding {
  /**
   * Five fields share the MaterialButton type. Only their constructor positions, not their types,
   * keep them apart.
   */
  @NonNull
  public final MaterialButton btnAddAnotherSCPWD;

  @NonNull
  public final MaterialButton btnAddScPwdIdButton;

  @NonNull
  public final MaterialButton btnGoGetCoupons;

  @NonNull
  public final MaterialButton btnScPwdActionButton;

  @NonNull
  public final MaterialButton btnSeniorPwdAction;

  /**
   * contentMarginEmpty is a Guideline view like the ten guideline fields that follow it. It is
   * held as a view reference, not as a number.
   */
  @NonNull
  public final Guideline contentMarginEmpty;

  @NonNull
  public final Guideline guidelineContentIdMarginDetails;

  @NonNull
  public final Guideline guidelineContentIdMarginDetailsBottom;

  @NonNull
  public final Guideline guidelineContentIdMarginLeft;

  @NonNull
  public final Guideline guidelineContentIdMarginRight;

  @NonNull
  public final Guideline guidelineContentIdMarginText;

  @NonNull
  public final Guideline guidelineContentIdMarginTop;

  @NonNull
  public final Guideline guidelineContentMarginBottom;

  @NonNull
  public final Guideline guidelineContentMarginLeft;

  @NonNull
  public final Guideline guidelineContentMarginRight;

  @NonNull
  public final Guideline guidelineContentMarginTop;

  /**
   * Three fields share the AppCompatImageView type, so they are told apart only by position in the
   * constructor.
   */
  @NonNull
  public final AppCompatImageView ivIdBackground;

  @NonNull
  public final AppCompatImageView ivSeniorPwdAStatusTooltip;

  @NonNull
  public final AppCompatImageView ivSeniorPwdIdEmptyImage;

  /**
   * Three container fields here are ConstraintLayout and two further down are LinearLayoutCompat,
   * so the declared type, not the name prefix, decides which layout methods are available.
   */
  @NonNull
  public final ConstraintLayout layoutSeniorPwdIdEmpty;

  @NonNull
  public final ConstraintLayout layoutSeniorPwdIdListing;

  @NonNull
  public final ConstraintLayout layoutSeniorPwdIdListingInfo;

  @NonNull
  public final LinearLayoutCompat layoutSeniorPwdInfo;

  @NonNull
  public final LinearLayoutCompat layoutSeniorPwdStatus;

  /**
   * The same field name as in the search binding, but a separate view that belongs to this layout
   * only.
   */
  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView rvMultipleSCPWDList;

  /**
   * The subclass fills this from slot 0 of its bindings array, the one slot absent from its id
   * map.
   */
  @NonNull
  public final ConstraintLayout seniorPwdDiscountParent;

  /**
   * The only text field declared as AppCompatTextView. The other seven are MaterialTextView.
   */
  @NonNull
  public final AppCompatTextView tvScPwdType;

  @NonNull
  public final MaterialTextView tvSeniorPwdAStatusBodyText;

  @NonNull
  public final MaterialTextView tvSeniorPwdAStatusText;

  @NonNull
  public final MaterialTextView tvSeniorPwdAStatusTitleText;

  @NonNull
  public final MaterialTextView tvSeniorPwdApprovedExpiryDate;

  @NonNull
  public final MaterialTextView tvSeniorPwdIdNumber;

  @NonNull
  public final MaterialTextView tvSeniorPwdIdTypeLabel;

  @NonNull
  public final MaterialTextView tvSenorPwdInfo;

  /**
   * The views after _localFieldCount arrive in field-name order and are stored one to one. The
   * parameters include five MaterialButton, eleven Guideline and seven MaterialTextView values, so
   * a swapped argument still compiles. A subclass's mapping from slot to parameter must therefore
   * follow this order exactly.
   */
  public FragmentSeniorPwdDiscountListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddAnotherSCPWD, MaterialButton btnAddScPwdIdButton,
      MaterialButton btnGoGetCoupons, MaterialButton btnScPwdActionButton,
      MaterialButton btnSeniorPwdAction, Guideline contentMarginEmpty,
      Guideline guidelineContentIdMarginDetails, Guideline guidelineContentIdMarginDetailsBottom,
      Guideline guidelineContentIdMarginLeft, Guideline guidelineContentIdMarginRight,
      Guideline guidelineContentIdMarginText, Guideline guidelineContentIdMarginTop,
      Guideline guidelineContentMarginBottom, Guideline guidelineContentMarginLeft,
      Guideline guidelineContentMarginRight, Guideline guidelineContentMarginTop,
      AppCompatImageView ivIdBackground, AppCompatImageView ivSeniorPwdAStatusTooltip,
      AppCompatImageView ivSeniorPwdIdEmptyImage, ConstraintLayout layoutSeniorPwdIdEmpty,
      ConstraintLayout layoutSeniorPwdIdListing, ConstraintLayout layoutSeniorPwdIdListingInfo,
      LinearLayoutCompat layoutSeniorPwdInfo, LinearLayoutCompat layoutSeniorPwdStatus,
      ProgressBar progressIndicator, RecyclerView rvMultipleSCPWDList,
      ConstraintLayout seniorPwdDiscountParent, AppCompatTextView tvScPwdType,
      MaterialTextView tvSeniorPwdAStatusBodyText, MaterialTextView tvSeniorPwdAStatusText,
      MaterialTextView tvSeniorPwdAStatusTitleText,
      MaterialTextView tvSeniorPwdApprovedExpiryDate, MaterialTextView tvSeniorPwdIdNumber,
      MaterialTextView tvSeniorPwdIdTypeLabel, MaterialTextView tvSenorPwdInfo) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAnotherSCPWD = btnAddAnotherSCPWD;
    this.btnAddScPwdIdButton = btnAddScPwdIdButton;
    this.btnGoGetCoupons = btnGoGetCoupons;
    this.btnScPwdActionButton = btnScPwdActionButton;
    this.btnSeniorPwdAction = btnSeniorPwdAction;
    this.contentMarginEmpty = contentMarginEmpty;
    this.guidelineContentIdMarginDetails = guidelineContentIdMarginDetails;
    this.guidelineContentIdMarginDetailsBottom = guidelineContentIdMarginDetailsBottom;
    this.guidelineContentIdMarginLeft = guidelineContentIdMarginLeft;
    this.guidelineContentIdMarginRight = guidelineContentIdMarginRight;
    this.guidelineContentIdMarginText = guidelineContentIdMarginText;
    this.guidelineContentIdMarginTop = guidelineContentIdMarginTop;
    this.guidelineContentMarginBottom = guidelineContentMarginBottom;
    this.guidelineContentMarginLeft = guidelineContentMarginLeft;
    this.guidelineContentMarginRight = guidelineContentMarginRight;
    this.guidelineContentMarginTop = guidelineContentMarginTop;
    this.ivIdBackground = ivIdBackground;
    this.ivSeniorPwdAStatusTooltip = ivSeniorPwdAStatusTooltip;
    this.ivSeniorPwdIdEmptyImage = ivSeniorPwdIdEmptyImage;
    this.layoutSeniorPwdIdEmpty = layoutSeniorPwdIdEmpty;
    this.layoutSeniorPwdIdListing = layoutSeniorPwdIdListing;
    this.layoutSeniorPwdIdListingInfo = layoutSeniorPwdIdListingInfo;
    this.layoutSeniorPwdInfo = layoutSeniorPwdInfo;
    this.layoutSeniorPwdStatus = layoutSeniorPwdStatus;
    this.progressIndicator = progressIndicator;
    this.rvMultipleSCPWDList = rvMultipleSCPWDList;
    this.seniorPwdDiscountParent = seniorPwdDiscountParent;
    this.tvScPwdType = tvScPwdType;
    this.tvSeniorPwdAStatusBodyText = tvSeniorPwdAStatusBodyText;
    this.tvSeniorPwdAStatusText = tvSeniorPwdAStatusText;
    this.tvSeniorPwdAStatusTitleText = tvSeniorPwdAStatusTitleText;
    this.tvSeniorPwdApprovedExpiryDate = tvSeniorPwdApprovedExpiryDate;
    this.tvSeniorPwdIdNumber = tvSeniorPwdIdNumber;
    this.tvSeniorPwdIdTypeLabel = tvSeniorPwdIdTypeLabel;
    this.tvSenorPwdInfo = tvSenorPwdInfo;
  }

  /**
   * Inflates with no parent and the default component, by way of the two-argument overload below.
   */
  @NonNull
  public static FragmentSeniorPwdDiscountListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root lends layout parameters to the inflated view, and attachToRoot decides whether
   * that view is also added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentSeniorPwdDiscountListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeniorPwdDiscountListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id selects the layout to inflate. The subclass that builds the binding then
    // receives the inflated views.
    return ViewDataBinding.<FragmentSeniorPwdDiscountListingBinding>inflateInternal(inflater, R.layout.fragment_senior_pwd_discount_listing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSeniorPwdDiscountListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view with no layout parameters from a parent.
    return ViewDataBinding.<FragmentSeniorPwdDiscountListingBinding>inflateInternal(inflater, R.layout.fragment_senior_pwd_discount_listing, null, false, component);
  }

  /**
   * The view should be the root inflated from fragment_senior_pwd_discount_listing.
   */
  public static FragmentSeniorPwdDiscountListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeniorPwdDiscountListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the shared bind call which binding to build, and the result is narrowed
    // to this type.
    return (FragmentSeniorPwdDiscountListingBinding)bind(component, view, R.layout.fragment_senior_pwd_discount_listing);
  }
}
