/*
 * Shows the About screen with the app's package name and a fixed version label, and logs a
 * select-content event when it opens. Once the screen's views exist, onViewCreated draws the
 * layout edge to edge and pads it by the system bar insets, sets up the toolbar, and points both
 * back controls at onBackPressed.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityAboutBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.visible

class AboutActivity : BaseMainActivity<ActivityAboutBinding>() {
    override fun getLayoutId(): Int
        = R.layout.activity_about

    override fun reloadApiCalls() {

    }

    override fun getToolbarBinding(): ToolbarBinding {
        return binding.toolbarView
    }

    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_primary)
        // With decor fitting turned off, content draws under the system bars, so the two inset
        // listeners below must add the padding back.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Pad the root view below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // The top system-bar inset becomes top padding on the view returned by rootView, so
            // content starts below the status bar while the primary color fills the strip behind
            // it.
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary))
            insets
        }
        // Pad the content above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            // Only the bottom padding changes here, so the top padding set by the other listener
            // is kept.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            insets
        }

        // The screen uses the toolbar from the layout instead of the action bar.
        supportActionBar?.hide() //hide the title bar

        visible(binding.toolbarView.toolbarAction, true)
        visible(binding.toolbarView.toolbarTitle, true)
        binding.toolbarView.toolbarTitle.text = "About"

        binding.toolbarView.toolbarAction.setOnClickListener {
            // The toolbar action and the back button both just call onBackPressed.
            onBackPressed()
        }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        getFirebaseEventManager().loggerSelectContent(
            "3",
            "About",
            userID
        )

        // Shows the package name read at runtime, while the version label on the next line is a
        // fixed string.
        binding.packageName.text= this.packageName
        binding.versionName.text="v5.0.31-530-20251112_155745"


    }
}
