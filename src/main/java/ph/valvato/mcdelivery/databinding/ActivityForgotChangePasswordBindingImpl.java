/*
 * Concrete binding for activity_forgot_change_password. The constructor maps 24 view slots from
 * the inflated tree, fills the public fields and registers the included toolbar binding as a
 * child. A long of dirty bits tracks pending work, and invalidation, the lifecycle owner and
 * rebinds are forwarded to the toolbar binding. The layout has no variables, so a rebind only
 * clears the flags and executes the toolbar's pending bindings.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class ActivityForgotChangePasswordBindingImpl extends ActivityForgotChangePasswordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 2 comes from invalidateAll and bit value 1 from a toolbar change; executeBindings
     * resets both to 0.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityForgotChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 0 root, 1 toolbar include, 2 to 23 the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityForgotChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must equal the slot given in the static tables; for example the change
        // button is slot 23 and the toolbar slot 1.
        super(bindingComponent, root, 1, (MaterialButton)bindings[23], (ConstraintLayout)bindings[3], (AppCompatImageView)bindings[11], (MaterialTextView)bindings[12], (AppCompatEditText)bindings[22], (TextInputLayout)bindings[21], (Guideline)bindings[4], (Guideline)bindings[5], (AppCompatImageView)bindings[17], (MaterialTextView)bindings[18], (AppCompatTextView)bindings[6], (LinearLayoutCompat)bindings[9], (AppCompatImageView)bindings[15], (MaterialTextView)bindings[16], (AppCompatEditText)bindings[8], (TextInputLayout)bindings[7], (ProgressBar)bindings[2], (AppCompatImageView)bindings[19], (MaterialTextView)bindings[20], (View)bindings[10], (ToolbarBinding)bindings[1], (AppCompatImageView)bindings[13], (MaterialTextView)bindings[14]);
        // All bits start set before invalidateAll narrows them to the full-rebind marker.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child binding so its notifications and lifecycle pass through this
        // one.
        this.setContainedBinding(this.toolbarView);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so an earlier toolbar bit is discarded; the toolbar is
            // then invalidated on its own.
            this.mDirtyFlags = 2L;
        }

        this.toolbarView.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Still pending while the toolbar has unexecuted bindings, even when this binding's flags
        // are clear.
        return this.toolbarView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id while storing nothing, as the layout declares no variables.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData in the toolbar layout observe the same lifecycle.
        this.toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            // Local field 0 is the toolbar binding, the only observed field.
            return this.onChangeToolbarView((ToolbarBinding)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeToolbarView(ToolbarBinding ToolbarView, int fieldId) {
        // Only whole-object changes mark this binding dirty; other field ids return false and
        // schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs means a toolbar change during its execution sets a
            // bit for the next pass.
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.toolbarView);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The toolbar include sits directly under the root at slot 0, and its binding fills slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Ids map each view to the slot index used in the constructor casts.
        sViewsWithIds.put(R.id.progressIndicator, 2);
        sViewsWithIds.put(R.id.changePasswordLayout, 3);
        sViewsWithIds.put(R.id.contentMarginLeft, 4);
        sViewsWithIds.put(R.id.contentMarginRight, 5);
        sViewsWithIds.put(R.id.enterNewPasswordLabel, 6);
        sViewsWithIds.put(R.id.passwordTextLayout, 7);
        sViewsWithIds.put(R.id.passwordEditText, 8);
        sViewsWithIds.put(R.id.forgotPasswordCheckList, 9);
        sViewsWithIds.put(R.id.strengthLevelIndicator, 10);
        sViewsWithIds.put(R.id.charCountCaseImg, 11);
        sViewsWithIds.put(R.id.charCountCaseText, 12);
        sViewsWithIds.put(R.id.upperCaseImg, 13);
        sViewsWithIds.put(R.id.upperCaseText, 14);
        sViewsWithIds.put(R.id.lowerCaseImg, 15);
        sViewsWithIds.put(R.id.lowerCaseText, 16);
        sViewsWithIds.put(R.id.digitImg, 17);
        sViewsWithIds.put(R.id.digitText, 18);
        sViewsWithIds.put(R.id.specialCharImg, 19);
        sViewsWithIds.put(R.id.specialCharText, 20);
        sViewsWithIds.put(R.id.confirmPasswordTextLayout, 21);
        sViewsWithIds.put(R.id.confirmPasswordEditText, 22);
        sViewsWithIds.put(R.id.changePasswordButton, 23);
    }
}
