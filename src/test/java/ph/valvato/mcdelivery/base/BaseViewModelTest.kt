/*
 * Covers how view models report failed requests, against a fresh backend for each test. The await
 * extension polls a LiveData while idling the main looper, because responses are posted there. One
 * test gets an API error body and reads the combined code text. The other stops the server before
 * the call and reads the generic message and the loading flag.
 */
package ph.valvato.mcdelivery.base

import android.os.Looper
import androidx.lifecycle.LiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.models.survey.GetSurveyListRequest
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreLocatorViewModel
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyViewModel

/** Runs the main looper until the value is set, or [done] holds (requests answer on the main thread). */
fun <T> LiveData<T>.await(done: (T?) -> Boolean = { it != null }): T? {
    // A 20 s cap, so a value that never arrives ends the wait instead of hanging the test.
    val deadline = System.currentTimeMillis() + 20_000
    while (!done(value) && System.currentTimeMillis() < deadline) {
        // Runs the posted work queued on the main looper so setValue and postValue reach the
        // LiveData.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // Returned even on timeout; the caller's assertion then fails, showing whatever value was last
    // set.
    return value
}

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anErrorBodyOfTheApiIsShownAsCodeTitleAndMessage() {
        val viewModel = SurveyViewModel(app)

        // The backend holds no survey for order history id 999999, so it answers with an error
        // body.
        viewModel.getSurveyList(GetSurveyListRequest(orderHistoryId = 999999))

        assertEquals("404 | Survey not found | There is no survey for this order.", viewModel.responseErrorCode.await())
        // The API error went only to responseErrorCode; the generic error LiveData stays unset.
        assertNull(viewModel.responseError.value)
    }

    @Test
    fun aRequestThatCannotReachTheServerEndsLoadingWithTheNoInternetMessage() {
        // Stopped before the request, so the connection itself fails and the view model takes its
        // no-internet path.
        backend.server.stop()
        val viewModel = StoreLocatorViewModel(app)

        viewModel.getAllStores()

        assertEquals("No internet connection, please try again", viewModel.responseError.await())
        // onError posts the two values one after the other from the request's thread.
        assertEquals(false, viewModel.isLoading.await { it == false })
    }
}
