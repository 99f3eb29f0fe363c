/*
 * Builds an AlertDialog whose view is a shared frame (title row and three buttons) with the
 * subclass layout inflated into a ViewStub inside it. initView() inflates the frame, fills the
 * stub, resets title and buttons to hidden defaults, runs onViewCreated(), and hands the frame to
 * the builder. create() then builds the dialog from that builder and styles its window. Setters
 * return this for chaining. setOnCancelListener() needs create() first, because it touches dialog.
 */
package ph.valvato.mcdelivery.base

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.databinding.DialogBinding

/**
 * Subclasses supply the content layout through layoutId. Call initView() before any setter,
 * since every setter touches root, which initView() assigns.
 */
abstract class BaseDialog<B : ViewDataBinding>(val activity: Activity) : BaseDialogInterface {

    /**
     * Assigned in initView() from the inflated stub; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    /**
     * Assigned only in create(); the click listeners' dismiss calls and setOnCancelListener()
     * depend on it.
     */
    private lateinit var dialog: AlertDialog
    private lateinit var root: DialogBinding

    override val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
    val TAG: String = this::class.java.simpleName

    /**
     * Each entry pairs a default title text with a color resource that tints both the title icon
     * and the title text.
     */
    enum class Type(val label: CharSequence, val foreground: Int) {
        NONE("Information", R.color.black),
        CONFIRM("Confirmation", R.color.black),
        SUCCESS("Success", R.color.black),
        ERROR("Error", R.color.black),
        WARNING("Warning", R.color.black),
    }

    open fun create(): AlertDialog = builder.create().also {

        dialog = it
        // The window is dereferenced with !!, so this throws if the created dialog has no window.
        dialog.window!!.apply {
            attributes.windowAnimations = R.style.AnimationDialog
        }

        // Only outside touches are blocked here; back-press cancelling is still decided by
        // isStrong() through the builder.
        dialog.setCanceledOnTouchOutside(false)
        // A transparent window background lets the frame layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.CENTER)
    }

    open fun initView(): BaseDialog<B> = apply {

        root = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog, null, false)

        root
            .content
            .viewStub!!
            .apply {
                setLayoutResource(layoutId)
            }
            .also {
                // getBinding() returns null for a layout that is not a data-binding layout, so the
                // !! throws in that case.
                binding = DataBindingUtil.getBinding(it.inflate())!!
            }

        // Defaults are cancelable, no title, and all three buttons hidden; subclass calls made
        // after initView() override them.
        isStrong()
        setTitle()
        setPositiveButton(null)
        setNegativeButton(null)
        setNeutralButton(null)
        onViewCreated()

        // The view must be on the builder before create(), since builder.create() uses whatever
        // view is set at that moment.
        builder.setView(root.root)
    }

    /**
     * true makes the dialog non-cancelable by back press; because this sets the builder, it only
     * takes effect if called before create().
     */
    open fun isStrong(isStrong: Boolean = false): BaseDialog<B> {

        builder.setCancelable(isStrong.not())

        return this
    }

    open fun onNegativeClicked(dismiss: () -> Boolean): BaseDialog<B> {

        // The dialog is closed only when the callback returns true
        root.bNegative.setOnClickListener {
            if (dismiss()) {
                dialog.dismiss()
            }
        }

        return this
    }

    /**
     * Each call replaces the button's previous listener.
     */
    open fun onNeutralClicked(dismiss: () -> Boolean): BaseDialog<B> {

        root.bNeutral.setOnClickListener {
            if (dismiss()) {
                dialog.dismiss()
            }
        }

        return this
    }

    open fun onPositiveClicked(dismiss: () -> Boolean): BaseDialog<B> {

        root.bPositive.setOnClickListener {
            if (dismiss()) {
                dialog.dismiss()
            }
        }

        return this
    }

    /**
     * A null label hides the button with GONE, so it takes no space; any non-null label, even an
     * empty one, shows it.
     */
    open fun setNegativeButton(label: CharSequence?): BaseDialog<B> {

        root.bNegative.visibility = if (label == null) View.GONE else View.VISIBLE
        root.bNegative.text = label

        return this
    }

    open fun setNeutralButton(label: CharSequence?): BaseDialog<B> {

        root.bNeutral.visibility = if (label == null) View.GONE else View.VISIBLE
        root.bNeutral.text = label

        return this
    }

    open fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener): BaseDialog<B> {

        dialog.setOnCancelListener(onCancelListener)

        return this
    }

    open fun setPositiveButton(label: CharSequence?): BaseDialog<B> {

        root.bPositive.visibility = if (label == null) View.GONE else View.VISIBLE
        root.bPositive.text = label

        return this
    }

    open fun setTitle(
        type: Type = Type.NONE,
        label: CharSequence? = null,
    ): BaseDialog<B> {

        // The row is hidden only when type is NONE and label is null; setTitle(Type.ERROR) shows
        // "Error", and setTitle(label = "Hi") shows "Hi".
        root.title.visibility = if (type == Type.NONE && label == null) View.GONE else View.VISIBLE

        // The icon image is cleared on every call, so only the tint is set here.
        root.ivTitle.setImageDrawable(null)
        root.ivTitle.setColorFilter(ContextCompat.getColor(activity, type.foreground))
        root.tvTitle.setTextColor(ContextCompat.getColor(activity, type.foreground))
        root.tvTitle.text = label ?: type.label

        return this
    }
}
