/*
 * Sets up the rating screen: a white status bar, the custom toolbar's action button and title
 * shown with the text "Rating", and the action wired to back navigation. The support action bar is
 * hidden, so only the bound toolbar is visible.
 */
package ph.valvato.mcdelivery.view.dashboard.survey

import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivitySurveyBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.visible

class SurveyActivity : BaseMainActivity<ActivitySurveyBinding>() {

    companion object {
        const val EXTRA_USER_ID: String = "EXTRA_USER_ID"
        const val EXTRA_ORDER_HISTORY_ID: String = "EXTRA_ORDER_HISTORY_ID"
    }

    override fun getLayoutId(): Int = R.layout.activity_survey

    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, ph.valvato.mcdelivery.R.color.white)

        val action = getToolbarBinding().toolbarAction

        visible(action, true)
        visible(getToolbarBinding().toolbarTitle, true)
        getToolbarBinding().toolbarTitle.text = "Rating"
        // The toolbar action acts as the back button and follows the same path as the system back
        // press.
        getToolbarBinding().toolbarAction.setOnClickListener { onBackPressed() }

        supportActionBar?.hide()
    }

    /**
     * Toggles only the custom toolbar action. Whenever a support action bar exists, it also gets
     * the up indicator and home-as-up enabled, even though onViewCreated hides that bar.
     */
    fun showToolbarBackButton(show: Boolean) {
        val action = getToolbarBinding().toolbarAction
        visible(action, show)

        supportActionBar?.let { ab ->
            ab.setHomeAsUpIndicator(R.drawable.ic_back)
            ab.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Left empty, so nothing is reloaded on this screen.
     */
    override fun reloadApiCalls() {}
}
