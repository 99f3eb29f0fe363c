/*
 * Gives typed access to the views of the activity_sc_pwd_id_details layout. These are a container
 * layout, a RecyclerView for the listed IDs, a button row, three buttons for adding an ID or
 * adding or selecting one at checkout, and an included toolbar binding. Callers either inflate the
 * layout through an inflate overload or attach to an existing root with bind. Both routes pass
 * this layout's resource id to the data binding library, which builds the concrete binding. The
 * fields are final and assigned once in the constructor, so they stay tied to the same views.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import ph.valvato.mcdelivery.R;

public abstract class ActivityScPwdIdDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addScPwdIdButton;
  @NonNull
  public final MaterialButton addScPwdIdCheckoutButton;
  @NonNull
  public final LinearLayoutCompat buttonsLayout;
  @NonNull
  public final LinearLayoutCompat scPwdIdDetailsLayout;
  @NonNull
  public final RecyclerView scPwdRV;
  @NonNull
  public final MaterialButton selectScPwdIdCheckoutButton;
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Takes views already resolved by the subclass; _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected ActivityScPwdIdDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton addScPwdIdButton, MaterialButton addScPwdIdCheckoutButton, LinearLayoutCompat buttonsLayout, LinearLayoutCompat scPwdIdDetailsLayout, RecyclerView scPwdRV, MaterialButton selectScPwdIdCheckoutButton, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addScPwdIdButton = addScPwdIdButton;
    this.addScPwdIdCheckoutButton = addScPwdIdCheckoutButton;
    this.buttonsLayout = buttonsLayout;
    this.scPwdIdDetailsLayout = scPwdIdDetailsLayout;
    this.scPwdRV = scPwdRV;
    this.selectScPwdIdCheckoutButton = selectScPwdIdCheckoutButton;
    this.toolbarView = toolbarView;
  }

  /**
   * Uses the default component; root and attachToRoot behave as in LayoutInflater, so passing
   * false leaves the view unattached.
   */
  @NonNull
  public static ActivityScPwdIdDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's binding component and this layout's resource id straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityScPwdIdDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScPwdIdDetailsBinding>inflateInternal(inflater, R.layout.activity_sc_pwd_id_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScPwdIdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the new view belongs to no hierarchy
   * until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityScPwdIdDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScPwdIdDetailsBinding>inflateInternal(inflater, R.layout.activity_sc_pwd_id_details, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout rather than creating a new one, using the
   * default component.
   */
  public static ActivityScPwdIdDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScPwdIdDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScPwdIdDetailsBinding)bind(component, view, R.layout.activity_sc_pwd_id_details);
  }
}
