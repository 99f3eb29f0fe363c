/*
 * Exercises the survey screen for a delivered order, and the merge of a saved draft into a freshly
 * loaded questionnaire. rateOrder does the shared setup. It signs in, places and delivers an order
 * on the backend rule's server, and opens the survey with the order id. It then taps one star id
 * on every row, presses submit, and returns the order id and the screen. The tests read the
 * server's order record, the submit button or the latest dialog. The last test calls
 * responseAddAnswer on models built in memory, with no screen.
 */
package ph.valvato.mcdelivery.view.dashboard.survey

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.models.survey.SurveyDataResponse
import ph.valvato.mcdelivery.models.survey.SurveyQuestionData
import ph.valvato.mcdelivery.models.survey.SurveyQuestionaire
import ph.valvato.mcdelivery.models.survey.responseAddAnswer
import ph.valvato.mcdelivery.view.dashboard.checkout.Shop

@RunWith(RobolectricTestRunner::class)
class SurveyTest {
    @get:Rule
    val backend = BackendRule()

    /** Opens the survey of a delivered order, rates every question and submits it. */
    private fun rateOrder(stars: Int?): Pair<String, SurveyActivity> {
        val userId = Shop.signIn()
        Shop.addToBag(userId)
        val orderId = Shop.post("auth/logicCustomerDeliveryOrder3", """{"user_id":"$userId","store_details":{"store_id":"1"}}""")["order_id"].asString
        // Four advances take the order to delivered, as in the order and tracking tests.
        repeat(4) { backend.server.state().advanceOrder(orderId) }
        val intent = Intent(RuntimeEnvironment.getApplication(), SurveyActivity::class.java)
            .putExtra(SurveyActivity.EXTRA_ORDER_HISTORY_ID, orderId.toInt())
        val survey = Robolectric.buildActivity(SurveyActivity::class.java, intent).setup().get()
        // Waits until the question list has rows, because they arrive after the screen is set up.
        val list = Shop.await { survey.findViewById<RecyclerView>(R.id.rvSurvey).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        assertTrue(list.isShown)
        Shop.layOut(list)
        // With null stars no row is tapped, so submit is pressed with nothing rated; the star view
        // is looked up as nullable, so a row without that id is passed over instead of failing.
        if (stars != null) for (i in 0 until list.adapter!!.itemCount) {
            list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View?>(starIds[stars - 1])?.performClick()
        }
        survey.findViewById<View>(R.id.btn_submit).performClick()
        return orderId to survey
    }

    /**
     * A star count indexes this list at stars minus one, so 4 selects the fourth id,
     * R.id.ic_rate2_analog, and 5 selects R.id.ic_rate3.
     */
    private val starIds = listOf(R.id.ic_rate1, R.id.ic_rate1_analog, R.id.ic_rate2, R.id.ic_rate2_analog, R.id.ic_rate3)

    @Test
    fun ratingEveryQuestionSubmitsTheSurveyForTheOrder() {
        val (orderId, _) = rateOrder(stars = 4)

        // Polls until the server marks this order's survey as answered, since the submit completes
        // after the click returns.
        val order = Shop.await { backend.server.state().orders().firstOrNull { it["order_id"].asString == orderId && it["survey_answered"]?.asInt == 1 } }
        // The first stored answer above zero must be the 4 that the fourth star id gives.
        assertEquals(4, order["_survey"].asJsonArray.first { it.asJsonObject["answer"].asInt > 0 }.asJsonObject["answer"].asInt)
    }

    @Test
    fun theSubmitButtonStaysOffUntilTheRatingsAreGiven() {
        val (orderId, survey) = rateOrder(stars = null)

        assertFalse(survey.findViewById<View>(R.id.btn_submit).isEnabled)
        // With nothing rated, no answers reach the server and the order gets no _survey field.
        assertFalse(backend.server.state().orders().first { it["order_id"].asString == orderId }.has("_survey"))
    }

    @Test
    fun aWonCouponIsToldInTheThanksMessage() {
        rateOrder(stars = 4)

        // Waits for a dialog to be showing after submit; its description must be the coupon
        // string.
        val thanks = Shop.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val won = RuntimeEnvironment.getApplication().getString(R.string.you_have_won_a_coupon_please_wait)
        assertEquals(won, thanks.findViewById<TextView>(R.id.tv_description).text.toString())
    }

    @Test
    fun aSavedDraftGivesEachTextQuestionItsOwnAnswer() {
        // Builds a text-type question carrying only an id, a label and an optional typed answer.
        fun text(id: Int, answer: String?) = SurveyQuestionData(id = id, question = "Q$id", answer = null, answerText = answer, type = "text", updatedAt = null)
        val survey = SurveyDataResponse(SurveyQuestionaire(questionnaire = arrayListOf(text(1, null), text(2, null))))
        val draft = SurveyDataResponse(SurveyQuestionaire(questionnaire = arrayListOf(text(1, "Hot food"), text(2, "Quick rider"))))

        // Both questions have the same type, and each must come back with the draft answer of its
        // own id, in order.
        assertEquals(listOf("Hot food", "Quick rider"), survey.responseAddAnswer(draft)!!.map { it.answerText })
    }
}
