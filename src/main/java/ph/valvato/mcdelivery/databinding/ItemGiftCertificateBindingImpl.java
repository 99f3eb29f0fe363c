/*
 * Fills the gift certificate card's view fields from a ten-slot array and stores the two bindable
 * values. executeBindings writes nothing to any view; it only clears the dirty flags. Both setters
 * assign their field without registering an observer, setting a flag or requesting a rebind.
 * onFieldChange reacts to slot 0 only when a certificate has been registered there, and neither
 * setter does that. As a result, the views hold whatever the layout or outside code gives them.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData;

public class ItemGiftCertificateBindingImpl extends ItemGiftCertificateBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Nine ids take slots 1 to 9; the constructor's cast shows that slot 0 is the CardView root.
    sViewsWithIds.put(R.id.guideline_content_margin_left, 1);
    sViewsWithIds.put(R.id.guideline_content_margin_right, 2);
    sViewsWithIds.put(R.id.guideline_content_margin_top, 3);
    sViewsWithIds.put(R.id.guideline_content_margin_bottom, 4);
    sViewsWithIds.put(R.id.iv_gift_certificate, 5);
    sViewsWithIds.put(R.id.tv_gift_certificate_title, 6);
    sViewsWithIds.put(R.id.tv_gift_certificate_description, 7);
    sViewsWithIds.put(R.id.btn_gift_certificate_action_layout, 8);
    sViewsWithIds.put(R.id.tv_gift_certificate_action, 9);
  }

  /**
   * -1L has every bit set, so the binding counts as pending until invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ItemGiftCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root plus the nine views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemGiftCertificateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order; for example, bindings[8] is
    // the action layout and bindings[4] is the bottom guideline.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[8]
        , (Guideline) bindings[4]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        , (RoundedImageView) bindings[5]
        , (CardView) bindings[0]
        , (MaterialTextView) bindings[9]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[6]
        );
    this.layoutGiftCertificate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies beyond the two bits in the flag mapping; any nonzero value keeps
        // hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.hasUseNowStatus == variableId) {
      // Unboxes the Object, so a null value for this id throws NullPointerException.
      setHasUseNowStatus((boolean) variable);
    }
    else if (BR.selectedGiftCertificateItem == variableId) {
      setSelectedGiftCertificateItem((ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasUseNowStatus(boolean HasUseNowStatus) {
    // Stores the value only; no flag is set and no rebind is requested.
    this.mHasUseNowStatus = HasUseNowStatus;
  }

  @Override
  public void setSelectedGiftCertificateItem(
      @Nullable GiftCertificateData SelectedGiftCertificateItem) {
    // Stores the reference only; the object is not registered in slot 0, so its later changes
    // don't reach onFieldChange through this setter.
    this.mSelectedGiftCertificateItem = SelectedGiftCertificateItem;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSelectedGiftCertificateItem((ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSelectedGiftCertificateItem(
      ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData SelectedGiftCertificateItem,
      int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1; any single property change returns false.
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
    // Clears every flag without reading a value or updating a view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): selectedGiftCertificateItem
      flag 1 (0x2L): null
  flag mapping end*/
}
