/*
 * Gives typed access to the views of the dialog_stm_delete_modal layout: a title, a message text
 * and four buttons. inflate creates the layout and bind attaches to an existing root. Each passes
 * this layout id to ViewDataBinding and casts the result to this type. The constructor takes the
 * views from a concrete subclass and stores them in final fields. No listeners or text are set
 * here, so the caller fills in the message and decides what each button does.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class DialogStmDeleteModalBinding extends ViewDataBinding {
  /**
   * Four separate buttons are exposed: cancelButton, cancelRemoveDialogButton, positiveButton and
   * removeButton. Showing, hiding and click handling for each one are left to the caller.
   */
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton cancelRemoveDialogButton;

  @NonNull
  public final MaterialTextView messageContent;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton removeButton;

  @NonNull
  public final MaterialTextView title;

  /**
   * The arguments follow alphabetical field order, so a subclass must pass cancelButton first and
   * title last.
   */
  public DialogStmDeleteModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton cancelRemoveDialogButton,
      MaterialTextView messageContent, MaterialButton positiveButton, MaterialButton removeButton,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cancelRemoveDialogButton = cancelRemoveDialogButton;
    this.messageContent = messageContent;
    this.positiveButton = positiveButton;
    this.removeButton = removeButton;
    this.title = title;
  }

  public static DialogStmDeleteModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStmDeleteModalBinding bind(@NonNull View view, @Nullable Object component) {
    // An explicit component, possibly null, replaces the default one that the one-argument bind
    // uses.
    return (DialogStmDeleteModalBinding)ViewDataBinding.bind(component, view, R.layout.dialog_stm_delete_modal);
  }

  @NonNull
  public static DialogStmDeleteModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shortest form: no parent, no attachment and the default component.
   */
  @NonNull
  public static DialogStmDeleteModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStmDeleteModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogStmDeleteModalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_stm_delete_modal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogStmDeleteModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot set to false.
    return (DialogStmDeleteModalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_stm_delete_modal, null, false, component);
  }
}
