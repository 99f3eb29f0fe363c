/*
 * Pushes a SeniorPwdDiscountRegisteredDetailItem, its row index, the list size and a click
 * listener into the item_scpwd_discount views. Each setter stores its value, ORs in a dirty bit
 * (item 0x1, listener 0x2, index 0x4, count 0x8, with 0x10 reserved for full invalidation) and
 * requests a rebind. executeBindings later copies and clears those bits under the lock, then calls
 * the ScpwdItemBindingsKt adapters only for views whose inputs changed. Tooltip and renew clicks
 * come through two OnClickListener wrappers and go to whichever listener is current at click time.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.generated.callback.OnClickListener;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.databinding.ScpwdItemBindingsKt;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.ScPwdListStateListener;

public class ItemScpwdDiscountBindingImpl extends ItemScpwdDiscountBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and slots 1–9 hold the views that receive values; these ids take slots
    // 10–24, which gives the 25 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvScPwdHolder, 10);
    sViewsWithIds.put(R.id.guidelineContentMarginLeft, 11);
    sViewsWithIds.put(R.id.guidelineContentMarginRight, 12);
    sViewsWithIds.put(R.id.guidelineContentMarginTop, 13);
    sViewsWithIds.put(R.id.guidelineContentMarginBottom, 14);
    sViewsWithIds.put(R.id.guidelineContentIdMarginDetailBottom, 15);
    sViewsWithIds.put(R.id.layoutSeniorPwdIdListingInfo, 16);
    sViewsWithIds.put(R.id.guidelineContentIdMarginLeft, 17);
    sViewsWithIds.put(R.id.guidelineContentIdMarginRight, 18);
    sViewsWithIds.put(R.id.guidelineContentIdMarginTop, 19);
    sViewsWithIds.put(R.id.guidelineContentIdMarginText, 20);
    sViewsWithIds.put(R.id.guidelineContentIdMarginDetails, 21);
    sViewsWithIds.put(R.id.guidelineContentIdMarginDetailsBottom, 22);
    sViewsWithIds.put(R.id.layoutSeniorPwdInfo, 23);
    sViewsWithIds.put(R.id.tvSecondaryType, 24);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView2;
  /**
   * mCallback2 carries source id 1, which leads to onRenewNowClicked, and mCallback3 carries
   * source id 2, which leads to onToolTipClicked.
   */
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;

  public ItemScpwdDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ItemScpwdDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed field; the item is registered as field 0 in setScpwdItem.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[10]
        , (Guideline) bindings[15]
        , (Guideline) bindings[21]
        , (Guideline) bindings[22]
        , (Guideline) bindings[17]
        , (Guideline) bindings[18]
        , (Guideline) bindings[20]
        , (Guideline) bindings[19]
        , (Guideline) bindings[14]
        , (Guideline) bindings[11]
        , (Guideline) bindings[12]
        , (Guideline) bindings[13]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[9]
        , (ConstraintLayout) bindings[16]
        , (LinearLayoutCompat) bindings[23]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[24]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[4]
        );
    this.clSecondaryHolder.setTag(null);
    this.ivIdBackground.setTag(null);
    this.ivSeniorPwdAStatusTooltip.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.tvScPwdType.setTag(null);
    this.tvSeniorPwdAStatusText.setTag(null);
    this.tvSeniorPwdApprovedExpiryDate.setTag(null);
    this.tvSeniorPwdIdNumber.setTag(null);
    this.tvSeniorPwdIdTypeLabel.setTag(null);
    setRootTag(root);
    // The wrappers are built before invalidateAll so the first pass, run under flag 0x10, can
    // attach them.
    mCallback2 = new OnClickListener(this, 1);
    mCallback3 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Each mask tested in executeBindings includes 0x10, so a full invalidation reruns every
        // adapter and reattaches both click listeners.
        mDirtyFlags = 0x10L;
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
    // Dispatches on the BR id; an id not handled here returns false and changes nothing.
    if (BR.scpwdItem == variableId) {
      setScpwdItem((SeniorPwdDiscountRegisteredDetailItem) variable);
    }
    else if (BR.listener == variableId) {
      setListener((ScPwdListStateListener) variable);
    }
    else if (BR.index == variableId) {
      setIndex((Integer) variable);
    }
    else if (BR.scpwdListCount == variableId) {
      setScpwdListCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScpwdItem(@Nullable SeniorPwdDiscountRegisteredDetailItem ScpwdItem) {
    // Moves observation from the old item to the new one before storing it, so later change events
    // come from the current item.
    updateRegistration(0, ScpwdItem);
    this.mScpwdItem = ScpwdItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.scpwdItem);
    super.requestRebind();
  }
  @Override
  public void setIndex(@Nullable Integer Index) {
    // Index and count are plain Integers and are not observed, so only these setters can mark them
    // dirty.
    this.mIndex = Index;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.index);
    super.requestRebind();
  }
  @Override
  public void setScpwdListCount(@Nullable Integer ScpwdListCount) {
    this.mScpwdListCount = ScpwdListCount;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.scpwdListCount);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable ScPwdListStateListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x2 appears in no mask of executeBindings, so a listener change schedules a pass that
      // updates no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeScpwdItem((SeniorPwdDiscountRegisteredDetailItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeScpwdItem(SeniorPwdDiscountRegisteredDetailItem ScpwdItem, int fieldId) {
    // Only BR._all, meaning the whole item changed, marks it dirty; a single-property change
    // returns false and triggers no rebind.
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
    // Copying and clearing under the lock means setters that run during this pass set new bits and
    // schedule another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SeniorPwdDiscountRegisteredDetailItem scpwdItem = mScpwdItem;
    Integer index = mIndex;
    Integer scpwdListCount = mScpwdListCount;
    int scpwdListCountUnboxed = 0;
    int indexUnboxed = 0;

    // 0x15 is item, index or full invalidation, so the index is unboxed only when primaryId will
    // run, and a null index becomes 0.
    if ((dirtyFlags & 0x15L) != 0) {
      indexUnboxed = ViewDataBinding.safeUnbox(index);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      scpwdListCountUnboxed = ViewDataBinding.safeUnbox(scpwdListCount);
    }
    // 0x19 is item, count or full invalidation; for example, a count change alone (0x8) reruns
    // secondaryId but not the 0x11 group.
    if ((dirtyFlags & 0x19L) != 0) {
      ScpwdItemBindingsKt.secondaryId(this.clSecondaryHolder, scpwdItem, scpwdListCountUnboxed);
    }
    // These six adapters depend only on the item, so they run on 0x1 or on full invalidation.
    if ((dirtyFlags & 0x11L) != 0) {
      ScpwdItemBindingsKt.idType(this.ivIdBackground, scpwdItem);
      ScpwdItemBindingsKt.idRenewNow(this.mboundView2, scpwdItem);
      ScpwdItemBindingsKt.idStatus(this.tvSeniorPwdAStatusText, scpwdItem);
      ScpwdItemBindingsKt.idExpired(this.tvSeniorPwdApprovedExpiryDate, scpwdItem);
      ScpwdItemBindingsKt.idNumber(this.tvSeniorPwdIdNumber, scpwdItem);
      ScpwdItemBindingsKt.idTypeLabel(this.tvSeniorPwdIdTypeLabel, scpwdItem);
    }
    // The wrappers never change, so they are attached only on full invalidation.
    if ((dirtyFlags & 0x10L) != 0) {
      this.ivSeniorPwdAStatusTooltip.setOnClickListener(mCallback3);
      this.mboundView2.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      // The primary ID text depends on both the item and the unboxed index.
      ScpwdItemBindingsKt.primaryId(this.tvScPwdType, scpwdItem, indexUnboxed);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    ScPwdListStateListener listener = mListener;

    // Copying mListener first means a listener swapped mid-click is not read twice; when the copy
    // is null the click is ignored.
    switch(sourceId) {
      case 1: {
        if (listener != null) {
          listener.onRenewNowClicked();
        }
        break;
      }
      case 2: {
        if (listener != null) {
          listener.onToolTipClicked();
        }
        break;
      }
    }
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll sets it to 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
