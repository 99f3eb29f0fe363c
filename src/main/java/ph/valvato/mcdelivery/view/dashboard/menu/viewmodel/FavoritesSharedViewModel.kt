/*
 * Runs three favorites requests (create, delete and fetch) through one FavoritesRepository and
 * publishes each result on its own LiveData. Each method makes a request on a background
 * coroutine, then switches to the main dispatcher to update state. A successful HTTP response
 * clears isLoading and responseError and posts the body, whether or not the body's own status is
 * 200. A failed response is routed by HTTP code to the base class's error handlers.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.models.body.UserIdWStoreIdBody
import ph.valvato.mcdelivery.models.body.favorites.CreateFavoritesBody
import ph.valvato.mcdelivery.models.body.favorites.DeleteFavoritesBody
import ph.valvato.mcdelivery.models.response.favorites.CreateFavoritesResponse
import ph.valvato.mcdelivery.models.response.favorites.DeleteFavoritesResponse
import ph.valvato.mcdelivery.models.response.favorites.GetFavoritesResponse
import ph.valvato.mcdelivery.repositories.FavoritesRepository

class FavoritesSharedViewModel(application: Application) : BaseViewModel(application) {
    override val app = application
    /**
     * Built from the application passed to the constructor; all three requests go through this one
     * instance.
     */
    private var favoritesRepository = FavoritesRepository(app)

    /**
     * Carries the create call's response, not a list of favorites; userFavorites exposes it
     * read-only.
     */
    private val _userFavorites = MutableLiveData<CreateFavoritesResponse>()
    val userFavorites : LiveData<CreateFavoritesResponse>
            get() = _userFavorites

    private val _deleteFavorites = MutableLiveData<DeleteFavoritesResponse>()
    val deleteFavorites : LiveData<DeleteFavoritesResponse>
        get() = _deleteFavorites

    /**
     * Holds the latest fetch result; each successful getFavorites call replaces it.
     */
    private val _getFavorites = MutableLiveData<GetFavoritesResponse>()
    val favorites : LiveData<GetFavoritesResponse>
        get() = _getFavorites

    fun addFavorites( body : CreateFavoritesBody) {

        // Each call makes a fresh IO scope, so the repository request runs off the main thread;
        // unlike getFavorites, isLoading is not set before the request starts.
        val scope = CoroutineScope(Dispatchers.IO)

        // Exceptions thrown inside this coroutine go to the base class's exceptionHandler rather
        // than escaping the scope.
        scope.launch(exceptionHandler) {

            val createFavorites = favoritesRepository.postCreateFavorites(body)

            // LiveData.value may only be set on the main thread, so every state update below
            // happens after this switch.
            withContext(Dispatchers.Main) {
                if (createFavorites.isSuccessful) {

                    isLoading.value = false
                    responseError.value = null
                    // body() can be null on a successful response, in which case observers receive
                    // null.
                    _userFavorites.value = createFavorites.body()

                    createFavorites.body()?.let {

                        // The body's status is separate from the HTTP code: for example, HTTP 200
                        // with status 404 still posts the body and clears responseError, and only
                        // the log is written.
                        if (it.status != 200){
                            logErrorOnFireBase("An error occurred. Please try again.", "addFavorites")
                        }
                    }
                }
                else {
                    // Routing example: 404 parses the error body, 503 goes to the 500..599 branch,
                    // and 302 falls to else; both non-4xx branches pass message() to onError.
                    when (createFavorites.code()) {
                        in 400..499 -> {
                            try {
                                // A null errorBody throws here and is caught below, as is any
                                // failure inside assignApiErrorToLiveData.
                                val errResponse: String = createFavorites.errorBody()!!.string()
                                assignApiErrorToLiveData(errResponse, "addFavorites")

                            } catch (e: Exception) {
                                // an error response that can't be handled is reported as an unexpected error
                                onError(null, "addFavorites")
                            }
                        }
                        in 500..599 -> {
                            onError(createFavorites.message(),"addFavorites")
                        }
                        else -> {
                            onError(createFavorites.message(),"addFavorites")
                        }
                    }
                }

            }

        }
    }

    /**
     * Follows the same steps as addFavorites, but posts a delete body and fills _deleteFavorites.
     */
    fun deleteFavorites( body: DeleteFavoritesBody) {

        val scope = CoroutineScope(Dispatchers.IO)

        scope.launch(exceptionHandler) {

            val deleteFavourites = favoritesRepository.postDeleteFavorites(body)

            withContext(Dispatchers.Main) {
                if (deleteFavourites.isSuccessful) {

                    isLoading.value = false
                    responseError.value = null
                    // Posts the delete response, which may be null, before its status is checked.
                    _deleteFavorites.value = deleteFavourites.body()

                    deleteFavourites.body()?.let {

                        if (it.status != 200)
                            logErrorOnFireBase("An error occurred. Please try again.", "deleteFavorites")
                    }
                }
                else {
                    // Uses the same HTTP-code routing as addFavorites, with "deleteFavorites"
                    // passed as the source name.
                    when (deleteFavourites.code()) {
                        in 400..499 -> {
                            try {
                                val errResponse: String = deleteFavourites.errorBody()!!.string()
                                assignApiErrorToLiveData(errResponse, "deleteFavorites")
                            } catch (e: Exception) {
                                // an error response that can't be handled is reported as an unexpected error
                                onError(null, "deleteFavorites")
                            }
                        }
                        in 500..599 -> {
                            onError(deleteFavourites.message(),"deleteFavorites")
                        }
                        else -> {
                            onError(deleteFavourites.message(),"deleteFavorites")
                        }
                    }
                }

            }

        }
    }

    /**
     * Unlike the other two methods, this one gets its scope from ViewHelpers, passing isLoading
     * and true; the success branch sets isLoading back to false.
     */
    fun getFavorites (body : UserIdWStoreIdBody) {
        val scope = ViewHelpers.postAndCreateScope(isLoading, true)

        scope.launch(exceptionHandler) {

            val getFavorites = favoritesRepository.postGetFavorites(body)

            withContext(Dispatchers.Main) {
                if (getFavorites.isSuccessful) {

                    isLoading.value = false
                    responseError.value = null
                    // Replaces any earlier fetch result; observers of favorites get the new body,
                    // even if it is null.
                    _getFavorites.value = getFavorites.body()

                    getFavorites.body()?.let {

                        if (it.status != 200)
                            logErrorOnFireBase("An error occurred. Please try again.", "getFavorites")
                    }
                }
                else {
                    when (getFavorites.code()) {
                        in 400..499 -> {
                            try {
                                // string() consumes the error body, so it is read once and handed
                                // to assignApiErrorToLiveData.
                                val errResponse: String = getFavorites.errorBody()!!.string()
                                assignApiErrorToLiveData(errResponse, "getFavorites")
                            } catch (e: Exception) {
                                // an error response that can't be handled is reported as an unexpected error
                                onError(null, "getFavorites")
                            }
                        }
                        in 500..599 -> {
                            onError(getFavorites.message(),"getFavorites")
                        }
                        else -> {
                            onError(getFavorites.message(),"getFavorites")
                        }
                    }
                }

            }

        }
    }
}
