/*
 * Declares the views of the gift certificate card layout and two bindable values, a use-now flag
 * and the selected certificate. The abstract setters leave it to a subclass to store and use these
 * values. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_gift_certificate, and the default component is used when none is passed. Each
 * view field is final and set once in the constructor. Callers can therefore hold on to the fields
 * after inflating without looking the views up again.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData;

/**
 * The base class only stores views and values; what reaches the screen depends on the subclass's
 * setVariable, setters and executeBindings.
 */
public abstract class ItemGiftCertificateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnGiftCertificateActionLayout;

  @NonNull
  public final Guideline guidelineContentMarginBottom;

  @NonNull
  public final Guideline guidelineContentMarginLeft;

  @NonNull
  public final Guideline guidelineContentMarginRight;

  @NonNull
  public final Guideline guidelineContentMarginTop;

  @NonNull
  public final RoundedImageView ivGiftCertificate;

  @NonNull
  public final CardView layoutGiftCertificate;

  @NonNull
  public final MaterialTextView tvGiftCertificateAction;

  @NonNull
  public final MaterialTextView tvGiftCertificateDescription;

  @NonNull
  public final MaterialTextView tvGiftCertificateTitle;

  /**
   * Read back by getHasUseNowStatus; it is false until a subclass assigns it.
   */
  @Bindable
  protected boolean mHasUseNowStatus;

  @Bindable
  protected GiftCertificateData mSelectedGiftCertificateItem;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
   * register. The views are assigned by position, so callers must pass them in exactly this order.
   */
  public ItemGiftCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnGiftCertificateActionLayout, Guideline guidelineContentMarginBottom,
      Guideline guidelineContentMarginLeft, Guideline guidelineContentMarginRight,
      Guideline guidelineContentMarginTop, RoundedImageView ivGiftCertificate,
      CardView layoutGiftCertificate, MaterialTextView tvGiftCertificateAction,
      MaterialTextView tvGiftCertificateDescription, MaterialTextView tvGiftCertificateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGiftCertificateActionLayout = btnGiftCertificateActionLayout;
    this.guidelineContentMarginBottom = guidelineContentMarginBottom;
    this.guidelineContentMarginLeft = guidelineContentMarginLeft;
    this.guidelineContentMarginRight = guidelineContentMarginRight;
    this.guidelineContentMarginTop = guidelineContentMarginTop;
    this.ivGiftCertificate = ivGiftCertificate;
    this.layoutGiftCertificate = layoutGiftCertificate;
    this.tvGiftCertificateAction = tvGiftCertificateAction;
    this.tvGiftCertificateDescription = tvGiftCertificateDescription;
    this.tvGiftCertificateTitle = tvGiftCertificateTitle;
  }

  /**
   * The getter returns mHasUseNowStatus, so the value it reports depends on the subclass storing
   * the argument in that field.
   */
  public abstract void setHasUseNowStatus(boolean hasUseNowStatus);

  public boolean getHasUseNowStatus() {
    return mHasUseNowStatus;
  }

  public abstract void setSelectedGiftCertificateItem(
      @Nullable GiftCertificateData selectedGiftCertificateItem);

  @Nullable
  public GiftCertificateData getSelectedGiftCertificateItem() {
    return mSelectedGiftCertificateItem;
  }

  @NonNull
  public static ItemGiftCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach choice on to the four-argument overload with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads R.layout.item_gift_certificate and returns its binding typed as this class.
    return ViewDataBinding.<ItemGiftCertificateBinding>inflateInternal(inflater, R.layout.item_gift_certificate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGiftCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<ItemGiftCertificateBinding>inflateInternal(inflater, R.layout.item_gift_certificate, null, false, component);
  }

  public static ItemGiftCertificateBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_gift_certificate, whose binding is of this
    // type.
    return (ItemGiftCertificateBinding)bind(component, view, R.layout.item_gift_certificate);
  }
}
