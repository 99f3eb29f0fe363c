/*
 * Gives callers typed, final references to the views of the activity_sc_pwd_id_update layout, plus
 * two nested bindings, toolbarView and addScPwdIdLayout. An instance comes either from one of four
 * inflate overloads, which create the views, or from bind, which wraps a hierarchy already
 * inflated. Every path ends in a ViewDataBinding helper keyed by the same layout id, and the
 * binding it produces fills these fields through the constructor.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class ActivityScPwdIdUpdateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addCardNote;

  /**
   * Holds a binding for a nested layout rather than a plain view, so the views inside it are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutAddScPwdIdBinding addScPwdIdLayout;

  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final MaterialButton removeScPwdIdButton;

  @NonNull
  public final ConstraintLayout scPwdIdDetailsLayout;

  /**
   * Holds the binding of the included toolbar layout rather than a single view.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final MaterialButton updateScPwdIdButton;

  /**
   * Only stores the views it is handed, since the caller has already located them.
   * _localFieldCount tells the base class how many observed objects to track.
   */
  public ActivityScPwdIdUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addCardNote, LayoutAddScPwdIdBinding addScPwdIdLayout,
      Guideline contentMarginLeft, Guideline contentMarginRight,
      MaterialButton removeScPwdIdButton, ConstraintLayout scPwdIdDetailsLayout,
      ToolbarBinding toolbarView, MaterialButton updateScPwdIdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardNote = addCardNote;
    this.addScPwdIdLayout = addScPwdIdLayout;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.removeScPwdIdButton = removeScPwdIdButton;
    this.scPwdIdDetailsLayout = scPwdIdDetailsLayout;
    this.toolbarView = toolbarView;
    this.updateScPwdIdButton = updateScPwdIdButton;
  }

  /**
   * Inflates with no parent, so the result is attached to no ViewGroup, and uses the default
   * component from DataBindingUtil.
   */
  @NonNull
  public static ActivityScPwdIdUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityScPwdIdUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScPwdIdUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in every inflate and bind call of this class. Changing it in one
    // place only would make the overloads disagree.
    return ViewDataBinding.<ActivityScPwdIdUpdateBinding>inflateInternal(inflater, R.layout.activity_sc_pwd_id_update, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityScPwdIdUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScPwdIdUpdateBinding>inflateInternal(inflater, R.layout.activity_sc_pwd_id_update, null, false, component);
  }

  /**
   * Wraps views that are already inflated instead of creating new ones.
   */
  public static ActivityScPwdIdUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic bind result is cast to this type, so the view must come from
   * activity_sc_pwd_id_update.
   */
  @Deprecated
  public static ActivityScPwdIdUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScPwdIdUpdateBinding)bind(component, view, R.layout.activity_sc_pwd_id_update);
  }
}
