/*
 * Opens TermsAndConditionActivity with or without the userSelected extra. It then checks the
 * toolbar title the screen settles on and the HTML its web view was last given. open builds the
 * intent and runs a fresh activity to resumed, and the single test loops over both cases.
 */
package ph.valvato.mcdelivery.view.account

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ph.valvato.mcdelivery.databinding.ActivityTermsAndConditionsBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.terms_and_condition.TermsAndConditionActivity

/** Legal pages: the terms by default, the privacy policy when asked for, both from the CMS. */
@RunWith(RobolectricTestRunner::class)
class TermsAndConditionTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * A null userSelected leaves the extra off the intent entirely instead of storing a null
     * value.
     */
    private fun open(userSelected: Int?): TermsAndConditionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TermsAndConditionActivity::class.java)
        userSelected?.let { intent.putExtra("userSelected", it) }
        return Robolectric.buildActivity(TermsAndConditionActivity::class.java, intent).setup().get()
    }

    @Test
    fun theTermsShowUnlessThePrivacyPolicyIsAskedFor() {
        // Each pair holds an extra and its expected title: no extra expects the terms, and 1
        // expects the privacy policy.
        for ((extra, title) in listOf(null to "Terms and Conditions", 1 to "Privacy Policy")) {
            val screen = open(extra)
            val binding = screen.binding as ActivityTermsAndConditionsBinding
            // The title is polled until it matches, because the page comes from the CMS after
            // setup returns.
            awaitMain { binding.toolbarView.toolbarTitle.text.toString().takeIf { it == title } }
            // lastLoadDataWithBaseURL records the latest loadDataWithBaseURL call. Its data must
            // be non-blank and its MIME type text/html.
            val page = shadowOf(binding.termsAndConditionWebView).lastLoadDataWithBaseURL
            assertEquals("text/html", page.mimeType)
            assertTrue(page.data.isNotBlank())
        }
    }
}
