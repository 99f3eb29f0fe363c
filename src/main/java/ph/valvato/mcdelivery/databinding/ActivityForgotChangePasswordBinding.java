/*
 * View binding for the activity_forgot_change_password layout, a form with two password inputs and
 * a progress bar. It also has a checklist of image and text pairs plus a strength indicator view.
 * The included toolbar is held as a nested ToolbarBinding, and the other 22 child views are public
 * final fields assigned once in the constructor. The static bind and inflate overloads without a
 * component argument pass DataBindingUtil's default component on. The deprecated overloads give
 * this layout's id to ViewDataBinding, which builds the matching concrete subclass.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

/**
 * Fields are typed by the layout's tags, so changing a widget class in the XML changes the field
 * type and the casts in the subclass.
 */
public abstract class ActivityForgotChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton changePasswordButton;
    @NonNull
    public final ConstraintLayout changePasswordLayout;
    @NonNull
    public final AppCompatImageView charCountCaseImg;
    @NonNull
    public final MaterialTextView charCountCaseText;
    @NonNull
    public final AppCompatEditText confirmPasswordEditText;
    @NonNull
    public final TextInputLayout confirmPasswordTextLayout;
    /**
     * Guidelines are layout anchors with no content; they are exposed only because they carry ids.
     */
    @NonNull
    public final Guideline contentMarginLeft;
    @NonNull
    public final Guideline contentMarginRight;
    @NonNull
    public final AppCompatImageView digitImg;
    @NonNull
    public final MaterialTextView digitText;
    @NonNull
    public final AppCompatTextView enterNewPasswordLabel;
    /**
     * Container of the five checklist rows whose image and text views are listed separately below.
     */
    @NonNull
    public final LinearLayoutCompat forgotPasswordCheckList;
    @NonNull
    public final AppCompatImageView lowerCaseImg;
    @NonNull
    public final MaterialTextView lowerCaseText;
    @NonNull
    public final AppCompatEditText passwordEditText;
    @NonNull
    public final TextInputLayout passwordTextLayout;
    /**
     * Exposed so callers can show or hide loading state directly; nothing in the binding drives
     * it.
     */
    @NonNull
    public final ProgressBar progressIndicator;
    @NonNull
    public final AppCompatImageView specialCharImg;
    @NonNull
    public final MaterialTextView specialCharText;
    /**
     * Declared as plain View, so only View methods such as background or visibility are available
     * without a cast.
     */
    @NonNull
    public final View strengthLevelIndicator;
    /**
     * Nested binding of the included toolbar; its own views are reached through it, not through
     * this class.
     */
    @NonNull
    public final ToolbarBinding toolbarView;
    @NonNull
    public final AppCompatImageView upperCaseImg;
    @NonNull
    public final MaterialTextView upperCaseText;

    /**
     * Arguments arrive in alphabetical field order, not layout order; the subclass maps each from
     * its slot index, so the order must stay in step with its casts.
     */
    public ActivityForgotChangePasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton changePasswordButton,
            ConstraintLayout changePasswordLayout, AppCompatImageView charCountCaseImg,
            MaterialTextView charCountCaseText, AppCompatEditText confirmPasswordEditText,
            TextInputLayout confirmPasswordTextLayout, Guideline contentMarginLeft,
            Guideline contentMarginRight, AppCompatImageView digitImg,
            MaterialTextView digitText, AppCompatTextView enterNewPasswordLabel,
            LinearLayoutCompat forgotPasswordCheckList, AppCompatImageView lowerCaseImg,
            MaterialTextView lowerCaseText, AppCompatEditText passwordEditText,
            TextInputLayout passwordTextLayout, ProgressBar progressIndicator,
            AppCompatImageView specialCharImg, MaterialTextView specialCharText,
            View strengthLevelIndicator, ToolbarBinding toolbarView, AppCompatImageView upperCaseImg,
            MaterialTextView upperCaseText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordButton = changePasswordButton;
        this.changePasswordLayout = changePasswordLayout;
        this.charCountCaseImg = charCountCaseImg;
        this.charCountCaseText = charCountCaseText;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.confirmPasswordTextLayout = confirmPasswordTextLayout;
        this.contentMarginLeft = contentMarginLeft;
        this.contentMarginRight = contentMarginRight;
        this.digitImg = digitImg;
        this.digitText = digitText;
        this.enterNewPasswordLabel = enterNewPasswordLabel;
        this.forgotPasswordCheckList = forgotPasswordCheckList;
        this.lowerCaseImg = lowerCaseImg;
        this.lowerCaseText = lowerCaseText;
        this.passwordEditText = passwordEditText;
        this.passwordTextLayout = passwordTextLayout;
        this.progressIndicator = progressIndicator;
        this.specialCharImg = specialCharImg;
        this.specialCharText = specialCharText;
        this.strengthLevelIndicator = strengthLevelIndicator;
        this.toolbarView = toolbarView;
        this.upperCaseImg = upperCaseImg;
        this.upperCaseText = upperCaseText;
    }

    /**
     * Expects the root of an inflated activity_forgot_change_password tree.
     */
    public static ActivityForgotChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses DataBindingUtil's default component when none is supplied.
     */
    @NonNull
    public static ActivityForgotChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind returns a ViewDataBinding; the cast holds because this layout id maps to this
     * type's subclass.
     */
    @Deprecated
    public static ActivityForgotChangePasswordBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityForgotChangePasswordBinding)bind(component, view, R.layout.activity_forgot_change_password);
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters and the tree is returned
     * unattached.
     */
    @Deprecated
    @NonNull
    public static ActivityForgotChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityForgotChangePasswordBinding)inflateInternal(inflater, R.layout.activity_forgot_change_password, root, attachToRoot, component);
    }

    /**
     * Convenience form that inflates without a parent.
     */
    @NonNull
    public static ActivityForgotChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgotChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false give a detached tree without parent layout parameters.
        return (ActivityForgotChangePasswordBinding)inflateInternal(inflater, R.layout.activity_forgot_change_password, null, false, component);
    }
}
