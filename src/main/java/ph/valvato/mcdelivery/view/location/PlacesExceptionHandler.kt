/*
 * Acts as a coroutine exception handler that, when an installed coroutine fails, republishes the
 * places error body the view model stored earlier. It ignores the thrown exception itself.
 */
package ph.valvato.mcdelivery.view.location

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ph.valvato.mcdelivery.models.grab_maps.PlacesBody

class PlacesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: LocationSharedViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        try {
            val errorPlacesResponse: PlacesBody? = model.errorPlacesResponseEception
            // If no error body was stored, the failure passes silently.
            errorPlacesResponse?.let {
                // postValue lets this run from whatever thread the failed coroutine used.
                model._errorPlacesResponse.postValue(it)
            }
        } catch (e: Throwable) {
            // Errors while posting are printed, not rethrown.
            e.printStackTrace()
        }
    }
}
