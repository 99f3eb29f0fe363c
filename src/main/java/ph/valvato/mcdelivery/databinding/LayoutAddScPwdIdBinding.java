/*
 * Binds the views of the layout_add_sc_pwd_id layout with plain view binding: inflate inflates the
 * layout and then calls bind, which looks up fifteen child views by ID one after another and
 * builds the binding from them. If any lookup fails, the search stops at that ID and bind throws a
 * NullPointerException naming the resource, so a binding is only returned with every field filled.
 * The root itself must be a ConstraintLayout, because bind casts it.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ph.valvato.mcdelivery.R;

public final class LayoutAddScPwdIdBinding implements ViewBinding {
  /**
   * The same ConstraintLayout that was passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once in the constructor from what bind found, so
   * each refers to the view with that ID inside this root's tree.
   */
  @NonNull
  public final TextInputEditText fullNameEditText;

  @NonNull
  public final TextInputLayout fullNameLayout;

  @NonNull
  public final TextInputLayout idsLayout;

  @NonNull
  public final TextInputEditText pwdFullName;

  @NonNull
  public final TextInputLayout pwdFullNameLayout;

  @NonNull
  public final TextInputEditText pwdIdNumber;

  @NonNull
  public final ConstraintLayout pwdIdSection;

  @NonNull
  public final TextInputLayout pwdNumberLayout;

  @NonNull
  public final RadioButton rbPwd;

  @NonNull
  public final RadioButton rbSc;

  @NonNull
  public final RadioGroup rgIdChoices;

  @NonNull
  public final ConstraintLayout scIdSection;

  @NonNull
  public final MaterialAutoCompleteTextView selectedId;

  @NonNull
  public final TextInputEditText supportingGovernmentIdNumber;

  @NonNull
  public final TextInputLayout supportingGovernmentIdNumberLayout;

  /**
   * Private, so callers can only get an instance through bind or inflate, where each view has
   * already been checked.
   */
  private LayoutAddScPwdIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText fullNameEditText, @NonNull TextInputLayout fullNameLayout,
      @NonNull TextInputLayout idsLayout, @NonNull TextInputEditText pwdFullName,
      @NonNull TextInputLayout pwdFullNameLayout, @NonNull TextInputEditText pwdIdNumber,
      @NonNull ConstraintLayout pwdIdSection, @NonNull TextInputLayout pwdNumberLayout,
      @NonNull RadioButton rbPwd, @NonNull RadioButton rbSc, @NonNull RadioGroup rgIdChoices,
      @NonNull ConstraintLayout scIdSection, @NonNull MaterialAutoCompleteTextView selectedId,
      @NonNull TextInputEditText supportingGovernmentIdNumber,
      @NonNull TextInputLayout supportingGovernmentIdNumberLayout) {
    this.rootView = rootView;
    this.fullNameEditText = fullNameEditText;
    this.fullNameLayout = fullNameLayout;
    this.idsLayout = idsLayout;
    this.pwdFullName = pwdFullName;
    this.pwdFullNameLayout = pwdFullNameLayout;
    this.pwdIdNumber = pwdIdNumber;
    this.pwdIdSection = pwdIdSection;
    this.pwdNumberLayout = pwdNumberLayout;
    this.rbPwd = rbPwd;
    this.rbSc = rbSc;
    this.rgIdChoices = rgIdChoices;
    this.scIdSection = scIdSection;
    this.selectedId = selectedId;
    this.supportingGovernmentIdNumber = supportingGovernmentIdNumber;
    this.supportingGovernmentIdNumberLayout = supportingGovernmentIdNumberLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddScPwdIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddScPwdIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater so that attaching happens only in the next step, while the parent
    // still supplies layout params; with attachToParent true, parent must be non-null or the
    // addView call throws.
    View root = inflater.inflate(R.layout.layout_add_sc_pwd_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so they share its lookups and its exception.
    return bind(root);
  }

  @NonNull
  public static LayoutAddScPwdIdBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the remaining lookups, and
    // control falls through to the exception below.
    missingId: {
      id = R.id.fullNameEditText;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // no view has the ID; the result is cast to the declared type.
      TextInputEditText fullNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEditText == null) {
        break missingId;
      }

      id = R.id.fullNameLayout;
      TextInputLayout fullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLayout == null) {
        break missingId;
      }

      id = R.id.idsLayout;
      TextInputLayout idsLayout = ViewBindings.findChildViewById(rootView, id);
      if (idsLayout == null) {
        break missingId;
      }

      id = R.id.pwdFullName;
      TextInputEditText pwdFullName = ViewBindings.findChildViewById(rootView, id);
      if (pwdFullName == null) {
        break missingId;
      }

      id = R.id.pwdFullNameLayout;
      TextInputLayout pwdFullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdFullNameLayout == null) {
        break missingId;
      }

      id = R.id.pwdIdNumber;
      TextInputEditText pwdIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (pwdIdNumber == null) {
        break missingId;
      }

      id = R.id.pwdIdSection;
      ConstraintLayout pwdIdSection = ViewBindings.findChildViewById(rootView, id);
      if (pwdIdSection == null) {
        break missingId;
      }

      id = R.id.pwdNumberLayout;
      TextInputLayout pwdNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdNumberLayout == null) {
        break missingId;
      }

      id = R.id.rbPwd;
      RadioButton rbPwd = ViewBindings.findChildViewById(rootView, id);
      if (rbPwd == null) {
        break missingId;
      }

      id = R.id.rbSc;
      RadioButton rbSc = ViewBindings.findChildViewById(rootView, id);
      if (rbSc == null) {
        break missingId;
      }

      id = R.id.rgIdChoices;
      RadioGroup rgIdChoices = ViewBindings.findChildViewById(rootView, id);
      if (rgIdChoices == null) {
        break missingId;
      }

      id = R.id.scIdSection;
      ConstraintLayout scIdSection = ViewBindings.findChildViewById(rootView, id);
      if (scIdSection == null) {
        break missingId;
      }

      id = R.id.selectedId;
      MaterialAutoCompleteTextView selectedId = ViewBindings.findChildViewById(rootView, id);
      if (selectedId == null) {
        break missingId;
      }

      id = R.id.supportingGovernmentIdNumber;
      TextInputEditText supportingGovernmentIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (supportingGovernmentIdNumber == null) {
        break missingId;
      }

      id = R.id.supportingGovernmentIdNumberLayout;
      TextInputLayout supportingGovernmentIdNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportingGovernmentIdNumberLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new LayoutAddScPwdIdBinding((ConstraintLayout) rootView, fullNameEditText,
          fullNameLayout, idsLayout, pwdFullName, pwdFullNameLayout, pwdIdNumber, pwdIdSection,
          pwdNumberLayout, rbPwd, rbSc, rgIdChoices, scIdSection, selectedId,
          supportingGovernmentIdNumber, supportingGovernmentIdNumberLayout);
    }
    // Example: if rbSc is absent, id still equals R.id.rbSc, the lookups from rgIdChoices on are
    // skipped, and getResourceName turns that ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
