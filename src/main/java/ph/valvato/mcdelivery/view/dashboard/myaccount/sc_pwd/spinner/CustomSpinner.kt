package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.spinner

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatSpinner

/**
 * Spinner that notifies a listener when it is opened or closed
 * */
class CustomSpinner(context: Context, attrs: AttributeSet) : AppCompatSpinner(context, attrs) {

    private var mListener: OnSpinnerEventsListener? = null

    private var mOpenInitiated = false

    /**
     * This is to check if the spinner has been opened
     * */
    fun hasBeenOpened(): Boolean = mOpenInitiated

    override fun onWindowFocusChanged(hasBeenOpened: Boolean) {
        super.onWindowFocusChanged(hasBeenOpened)
        if (hasBeenOpened() && hasBeenOpened) {
            performClosedEvent()
        }
    }

    /**
     * Marks the spinner open and notifies the listener before the base class shows the dropdown.
     */
    override fun performClick(): Boolean {
        mOpenInitiated = true
        mListener?.onSpinnerOpened(this)
        return super.performClick()
    }

    /**
     * The owner must call this when the dropdown closes; otherwise hasBeenOpened keeps returning
     * true.
     */
    fun performClosedEvent() {
        mOpenInitiated = false
        mListener?.onSpinnerClosed(this)
    }

    /**
     * This is the callback when the spinner is opened or closed
     * */
    fun setSpinnerEventsListener(onSpinnerEventsListener: OnSpinnerEventsListener?) {
        mListener = onSpinnerEventsListener
    }

    /**
     * Callbacks for the spinner open and close events
     * */
    interface OnSpinnerEventsListener {

        fun onSpinnerOpened(spinner: Spinner?)
        fun onSpinnerClosed(spinner: Spinner?)
    }
}
