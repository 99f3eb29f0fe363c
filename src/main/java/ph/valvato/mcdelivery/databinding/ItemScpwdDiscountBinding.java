/*
 * Declares the typed views and the four bindable inputs of the item_scpwd_discount row, which
 * shows one registered discount ID entry, plus the static ways to create it. The constructor
 * stores each id-carrying view, already pulled out of the inflated tree by the subclass, in a
 * final field. The subclass implements the abstract setters, which write the protected m-fields
 * that the getters here read back. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_scpwd_discount, and
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.ScPwdListStateListener;

/**
 * Callers obtain instances through the static factories, not through the constructor, which
 * expects the views to be mapped already.
 */
public abstract class ItemScpwdDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSecondaryHolder;

  @NonNull
  public final ConstraintLayout cvScPwdHolder;

  @NonNull
  public final Guideline guidelineContentIdMarginDetailBottom;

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

  @NonNull
  public final AppCompatImageView ivIdBackground;

  @NonNull
  public final AppCompatImageView ivSeniorPwdAStatusTooltip;

  @NonNull
  public final ConstraintLayout layoutSeniorPwdIdListingInfo;

  @NonNull
  public final LinearLayoutCompat layoutSeniorPwdInfo;

  @NonNull
  public final AppCompatTextView tvScPwdType;

  @NonNull
  public final AppCompatTextView tvSecondaryType;

  @NonNull
  public final MaterialTextView tvSeniorPwdAStatusText;

  @NonNull
  public final MaterialTextView tvSeniorPwdApprovedExpiryDate;

  @NonNull
  public final MaterialTextView tvSeniorPwdIdNumber;

  @NonNull
  public final MaterialTextView tvSeniorPwdIdTypeLabel;

  @Bindable
  protected SeniorPwdDiscountRegisteredDetailItem mScpwdItem;

  /**
   * Row position, boxed so it may be null; the implementation unboxes it with safeUnbox, so null
   * reads as 0 when the primary ID text is bound.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Number of entries in the list, combined with the item when the secondary holder is bound; a
   * null count also reads as 0 there.
   */
  @Bindable
  protected Integer mScpwdListCount;

  /**
   * Receives the renew-now and tooltip clicks; it is read when a click happens, and while it is
   * null, clicks do nothing.
   */
  @Bindable
  protected ScPwdListStateListener mListener;

  /**
   * _localFieldCount is the number of observable objects the binding can watch; the implementation
   * passes 1, for the item.
   */
  public ItemScpwdDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSecondaryHolder, ConstraintLayout cvScPwdHolder,
      Guideline guidelineContentIdMarginDetailBottom, Guideline guidelineContentIdMarginDetails,
      Guideline guidelineContentIdMarginDetailsBottom, Guideline guidelineContentIdMarginLeft,
      Guideline guidelineContentIdMarginRight, Guideline guidelineContentIdMarginText,
      Guideline guidelineContentIdMarginTop, Guideline guidelineContentMarginBottom,
      Guideline guidelineContentMarginLeft, Guideline guidelineContentMarginRight,
      Guideline guidelineContentMarginTop, AppCompatImageView ivIdBackground,
      AppCompatImageView ivSeniorPwdAStatusTooltip,
      ConstraintLayout layoutSeniorPwdIdListingInfo, LinearLayoutCompat layoutSeniorPwdInfo,
      AppCompatTextView tvScPwdType, AppCompatTextView tvSecondaryType,
      MaterialTextView tvSeniorPwdAStatusText, MaterialTextView tvSeniorPwdApprovedExpiryDate,
      MaterialTextView tvSeniorPwdIdNumber, MaterialTextView tvSeniorPwdIdTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSecondaryHolder = clSecondaryHolder;
    this.cvScPwdHolder = cvScPwdHolder;
    this.guidelineContentIdMarginDetailBottom = guidelineContentIdMarginDetailBottom;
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
    this.layoutSeniorPwdIdListingInfo = layoutSeniorPwdIdListingInfo;
    this.layoutSeniorPwdInfo = layoutSeniorPwdInfo;
    this.tvScPwdType = tvScPwdType;
    this.tvSecondaryType = tvSecondaryType;
    this.tvSeniorPwdAStatusText = tvSeniorPwdAStatusText;
    this.tvSeniorPwdApprovedExpiryDate = tvSeniorPwdApprovedExpiryDate;
    this.tvSeniorPwdIdNumber = tvSeniorPwdIdNumber;
    this.tvSeniorPwdIdTypeLabel = tvSeniorPwdIdTypeLabel;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so views change on the
   * next executeBindings and not during this call.
   */
  public abstract void setScpwdItem(@Nullable SeniorPwdDiscountRegisteredDetailItem scpwdItem);

  @Nullable
  public SeniorPwdDiscountRegisteredDetailItem getScpwdItem() {
    return mScpwdItem;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setScpwdListCount(@Nullable Integer scpwdListCount);

  @Nullable
  public Integer getScpwdListCount() {
    return mScpwdListCount;
  }

  /**
   * A new listener takes effect without any view update, because clicks look up the listener when
   * they happen.
   */
  public abstract void setListener(@Nullable ScPwdListStateListener listener);

  @Nullable
  public ScPwdListStateListener getListener() {
    return mListener;
  }

  /**
   * Inflates the layout under root; attachToRoot chooses whether the new view is added to root or
   * root is only used for its layout params.
   */
  @NonNull
  public static ItemScpwdDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScpwdDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemScpwdDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScpwdDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflation ends here with this layout's resource id; component may be
    // null.
    return ViewDataBinding.<ItemScpwdDiscountBinding>inflateInternal(inflater, R.layout.item_scpwd_discount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemScpwdDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<ItemScpwdDiscountBinding>inflateInternal(inflater, R.layout.item_scpwd_discount, null, false, component);
  }

  @Deprecated
  public static ItemScpwdDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view through the base bind and casts it to this type.
    return (ItemScpwdDiscountBinding)bind(component, view, R.layout.item_scpwd_discount);
  }
}
