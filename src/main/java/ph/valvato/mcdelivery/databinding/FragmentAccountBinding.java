/*
 * Base binding type for the fragment_account layout. It holds final references to the layout's
 * labels, menu entries, the log-out button, three ConstraintLayout sections and their Guideline
 * margins, plus one bindable variable, handler, typed as HomeFragment. The constructor receives
 * every view already resolved and assigns each to its field once. setHandler is abstract, so a
 * subclass must implement the assignment, while getHandler reads the protected mHandler field
 * directly. Static inflate and bind factories route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_account, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.home.HomeFragment;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView aboutLabel;

  @NonNull
  public final MaterialTextView accountLabel;

  @NonNull
  public final ConstraintLayout accountLayout;

  /**
   * Guideline fields are ConstraintLayout positioning helpers that draw nothing; they are exposed
   * like any other view with an id.
   */
  @NonNull
  public final Guideline accountMarginLeft;

  @NonNull
  public final Guideline accountMarginRight;

  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final MaterialTextView helpLabel;

  /**
   * logOutButton is the only MaterialButton; the mtv menu entries are all MaterialTextView
   * instances.
   */
  @NonNull
  public final MaterialButton logOutButton;

  @NonNull
  public final MaterialTextView mtvDeleteMyAccount;

  @NonNull
  public final MaterialTextView mtvMyAddressMenu;

  @NonNull
  public final MaterialTextView mtvMyContactNumberListMenu;

  @NonNull
  public final MaterialTextView mtvMyFavoritesMenu;

  @NonNull
  public final MaterialTextView mtvMyGiftCertificatesMenu;

  @NonNull
  public final MaterialTextView mtvMySeniorPwdDiscountMenu;

  @NonNull
  public final MaterialTextView mtvPermissionAllowPushNotificationSetting;

  @NonNull
  public final MaterialTextView mtvPermissionLiveChatOverlaySetting;

  @NonNull
  public final MaterialTextView mtvSendToManyMenu;

  @NonNull
  public final MaterialTextView notificationsLabel;

  @NonNull
  public final MaterialTextView servicesLabel;

  @NonNull
  public final ConstraintLayout servicesLayout;

  @NonNull
  public final Guideline servicesMarginLeft;

  @NonNull
  public final Guideline servicesMarginRight;

  @NonNull
  public final Guideline settingsGuidelineLeft;

  @NonNull
  public final Guideline settingsGuidelineRight;

  @NonNull
  public final MaterialTextView settingsLabel;

  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final MaterialTextView storeLocatorLabel;

  @Bindable
  protected HomeFragment mHandler;

  /**
   * Many parameters share a type, so a swapped pair in a caller would compile but wire the wrong
   * view; the argument order must match this parameter list exactly.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView aboutLabel, MaterialTextView accountLabel, ConstraintLayout accountLayout,
      Guideline accountMarginLeft, Guideline accountMarginRight, Guideline contentMarginLeft,
      Guideline contentMarginRight, MaterialTextView helpLabel, MaterialButton logOutButton,
      MaterialTextView mtvDeleteMyAccount, MaterialTextView mtvMyAddressMenu,
      MaterialTextView mtvMyContactNumberListMenu, MaterialTextView mtvMyFavoritesMenu,
      MaterialTextView mtvMyGiftCertificatesMenu, MaterialTextView mtvMySeniorPwdDiscountMenu,
      MaterialTextView mtvPermissionAllowPushNotificationSetting,
      MaterialTextView mtvPermissionLiveChatOverlaySetting, MaterialTextView mtvSendToManyMenu,
      MaterialTextView notificationsLabel, MaterialTextView servicesLabel,
      ConstraintLayout servicesLayout, Guideline servicesMarginLeft, Guideline servicesMarginRight,
      Guideline settingsGuidelineLeft, Guideline settingsGuidelineRight,
      MaterialTextView settingsLabel, ConstraintLayout settingsLayout,
      MaterialTextView storeLocatorLabel) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLabel = aboutLabel;
    this.accountLabel = accountLabel;
    this.accountLayout = accountLayout;
    this.accountMarginLeft = accountMarginLeft;
    this.accountMarginRight = accountMarginRight;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.helpLabel = helpLabel;
    this.logOutButton = logOutButton;
    this.mtvDeleteMyAccount = mtvDeleteMyAccount;
    this.mtvMyAddressMenu = mtvMyAddressMenu;
    this.mtvMyContactNumberListMenu = mtvMyContactNumberListMenu;
    this.mtvMyFavoritesMenu = mtvMyFavoritesMenu;
    this.mtvMyGiftCertificatesMenu = mtvMyGiftCertificatesMenu;
    this.mtvMySeniorPwdDiscountMenu = mtvMySeniorPwdDiscountMenu;
    this.mtvPermissionAllowPushNotificationSetting = mtvPermissionAllowPushNotificationSetting;
    this.mtvPermissionLiveChatOverlaySetting = mtvPermissionLiveChatOverlaySetting;
    this.mtvSendToManyMenu = mtvSendToManyMenu;
    this.notificationsLabel = notificationsLabel;
    this.servicesLabel = servicesLabel;
    this.servicesLayout = servicesLayout;
    this.servicesMarginLeft = servicesMarginLeft;
    this.servicesMarginRight = servicesMarginRight;
    this.settingsGuidelineLeft = settingsGuidelineLeft;
    this.settingsGuidelineRight = settingsGuidelineRight;
    this.settingsLabel = settingsLabel;
    this.settingsLayout = settingsLayout;
    this.storeLocatorLabel = storeLocatorLabel;
  }

  public abstract void setHandler(@Nullable HomeFragment handler);

  /**
   * Returns mHandler as it currently stands, which is null before any assignment.
   */
  @Nullable
  public HomeFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_account, using the default component.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library rejects a non-null component that is not a DataBindingComponent by throwing.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root is detached and its XML layout params are unused until
    // it is attached.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_account; for any other layout the library
    // returns a different binding type or fails.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
