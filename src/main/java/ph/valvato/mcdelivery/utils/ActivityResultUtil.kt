package ph.valvato.mcdelivery.utils

import android.app.Activity
import android.content.Intent
import android.os.Looper

/**
 * Sends an activity's result codes to a Handler and lets the activity return a result and finish
 * itself.
 */
class ActivityResultUtil(private val activity: Activity, private val handler: Handler) {

    /**
     * Only RESULT_OK and RESULT_CANCELED reach the handler; any other code is dropped. The handler
     * runs on a later main-thread pass, never inside this call.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // there can be a chance this API is invoked not on UI thread
        // so we add this to push the function to UI thread which is safe at all cases.
        android.os.Handler(Looper.getMainLooper()).post {


            // pushOK will sent resultCode as Activity.RESULT_OK
            when (resultCode) {

                Activity.RESULT_OK -> {
                    handler.onResultOk(
                        requestCode = requestCode,
                        data = data
                    )
                }

                // pushCancel will sent resultCode as Activity.RESULT_CANCELED
                Activity.RESULT_CANCELED -> {
                    handler.onResultCanceled(
                        requestCode = requestCode,
                        data = data
                    )
                }
                else -> {

                }
            }
        }
    }


    /**
     * Same as pushCancel(null).
     */
    fun pushCancel() {
        pushCancel(data = null)
        activity.finish()
    }

    fun pushOk() {
        pushOk(data = null)
        activity.finish()
    }


    fun pushCancel(data: Intent?) {
        activity.setResult(
            Activity.RESULT_CANCELED,
            data
        )
        activity.finish()
    }



    fun pushOk(data: Intent?) {
        activity.setResult(
            Activity.RESULT_OK,
            data
        )
        activity.finish()
    }

    /**
     * Both callbacks default to empty bodies, so an implementer overrides only the outcome it
     * needs.
     */
    interface Handler {
        fun onResultOk(requestCode: Int, data: Intent?) {}
        fun onResultCanceled(requestCode: Int, data: Intent?) {}
    }
}
