/*
 * Notifies registered listeners about paste activity in this edit text through two routes. On
 * Android S and later, a content receiver hands the pasted text to each listener's onPaste. A
 * context-menu paste calls each listener's onUpdate. Add listeners before the input connection is
 * created, because that is when the receiver is set and the connection is wrapped.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText

class PasterListerEditText : AppCompatEditText {
    var listeners: ArrayList<GoEditTextListener> = ArrayList()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun addListener(listener: GoEditTextListener) {
        try {
            listeners.add(listener)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // Set a content receiver for supporting paste in Android S+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setOnReceiveContentListener(MIME_TYPES) { _, payload ->
                // Take the pasted text, or an empty string if the clip has no items
                var insertText: CharSequence? = ""
                try {
                    // A clip with no item at index 0 throws IndexOutOfBoundsException, which the
                    // empty catch absorbs, keeping the empty default; a null item text also
                    // becomes empty.
                    insertText = payload.clip.getItemAt(0).text ?: ""
                } catch (e: IndexOutOfBoundsException) {}

                for (listener in listeners) {
                    listener.onPaste(insertText!!)
                }

                // Returning the whole payload leaves it unconsumed, so the view still inserts the
                // content after the listeners are told.
                payload
            }
        }

        // On Android O+ wrap the connection for the first registered listener
        val eventWrapper = super.onCreateInputConnection(outAttrs)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (listener in listeners) {
                // This returns on the first pass, so only the first listener is wrapped; with no
                // listeners the loop falls through to a plain connection.
                return OTPInputConnectionWrapper(listener, eventWrapper, false)
            }
        }
        return super.onCreateInputConnection(outAttrs)
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // The platform action runs first, so when onUpdate fires the pasted text is already in the
        // field.
        val consumed = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.cut -> onTextCut()
            android.R.id.copy -> onTextCopy()
            android.R.id.paste -> onTextPaste()
        }
        return consumed
    }

    fun onTextPaste() {
        for (listener in listeners) {
            listener.onUpdate()
        }
    }

    fun onTextCopy() {}

    fun onTextCut() {}

    companion object {
        val MIME_TYPES = arrayOf("text/*")
    }
}
