/*
 * Builds the "Send to Many" start screen: it pads the toolbar and content around the system bars,
 * starts two view-model fetches and reacts to their LiveData results. Carousel results refill a
 * shared list, rebuild the ViewPager2 adapter and start a five-second auto-scroller kept on the
 * view model. Delivery-fee results are passed back to the view model to save. The continue button
 * stays disabled until the acknowledgement checkbox is checked. Four guide rows each expand or
 * collapse a text block with an arrow rotation, and a 401 signal sends the user to the
 * login-expired flow.
 */
package ph.valvato.mcdelivery.view.stm

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import app.autoscroll.AutoPagerScroller
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityStmStartBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.carousel.Carousel
import ph.valvato.mcdelivery.models.carousel.CarouselResponse
import ph.valvato.mcdelivery.models.delivery.DeliveryFeeResponse
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.makeLinks
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.stm.adapters.StmStartCarouselAdapter

class StmStartActivity : BaseMainActivity<ActivityStmStartBinding>() {
    private val stmVM: StmProductsViewModel by viewModels()
    /**
     * One list reused across carousel emissions; onCarouselLoaded clears and refills it and hands
     * it to each new adapter.
     */
    private val carouselItems = ArrayList<Carousel>()

    override fun getLayoutId(): Int = R.layout.activity_stm_start

    override fun getToolbarBinding(): ToolbarBinding = binding.toolbarView

    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.green)
        // Pad the toolbar below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(
            getToolbarBinding().root,
        ) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // Only the top padding changes, so padding from the layout on the other sides is kept.
            // Returning the insets unchanged leaves them unconsumed, so other views still receive
            // them.
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            insets
        }
        // Pad the content above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
        ) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            // The background is set again each time insets are dispatched, alongside the bottom
            // padding.
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            insets
        }

        supportActionBar?.hide()
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)

        getToolbarBinding().toolbarTitle.text = "Send to Many"
        getToolbarBinding().toolbarAction.setOnClickListener {
            onBackButtonClick(it)
        }

        // Both requests start before the observers below attach; LiveData hands a newly active
        // observer its latest value, so a result that arrives first is still delivered.
        stmVM.getCarouselWelcomePage()
        stmVM.getStmDeliveryFeeData()

        stmVM.stmDeliveryFee.observe(this) {
            onDeliveryFeeLoaded(it)
        }

        stmVM.carouselSTMStartPage.observe(this) {
            onCarouselLoaded(it)
        }

        // The button starts disabled; only the acknowledgement checkbox below turns it on.
        setButtonEnabled(false)

        binding.stmGuideLayout2.setOnClickListener {
            toggleOrderingText(it)
        }

        binding.stmGuideLayout3.setOnClickListener {
            toggleDeliveryText(it)
        }

        binding.stmGuideLayout4.setOnClickListener {
            toggleMopText(it)
        }

        binding.stmGuideLayout5.setOnClickListener {
            togglePaymentAcknowledgement(it)
        }

        // The button's enabled state follows the checkbox in both directions, so unchecking
        // disables it again.
        binding.stmAcknowledgement.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setButtonEnabled(true)
            } else {
                setButtonEnabled(false)
            }
        }

        binding.continueButton.setOnClickListener {
            openEventDetails(it)
        }

        binding.tosPpText.makeLinks(
            Pair(
                "Terms and Conditions and Data Sharing Agreement",
                View.OnClickListener { openTermsAndConditions(it) },
            ),
        )

        // Only a true value acts; onLoginExpired ignores false.
        stmVM.is401.observe(this) {
            onLoginExpired(it)
        }
    }

    /**
     * Empty, so a reload request from the base class triggers no API calls on this screen.
     */
    override fun reloadApiCalls() {
    }

    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    private fun openEventDetails(view: View) {
        startActivity(Intent(this, StmEventDetailsActivity::class.java))
    }

    private fun openTermsAndConditions(view: View) {
        startActivity(Intent(this, StmTermsAndCondition::class.java))
    }

    private fun onCarouselLoaded(carousel: CarouselResponse) {
        // Clearing first makes a repeated emission replace the items instead of appending
        // duplicates.
        carouselItems.clear()
        carouselItems.addAll(carousel.carousel)

        binding.apply {
            carouselSlider.adapter =
                StmStartCarouselAdapter(
                    applicationContext,
                    carouselItems,
                )
            carouselSlider.clipToPadding = false
            carouselSlider.clipChildren = false
            // Keeps every page bound; with 4 items, up to 4 pages on each side of the current one
            // stay attached.
            carouselSlider.offscreenPageLimit = carouselItems.size

            val pageTransformer =
                CompositePageTransformer()
            pageTransformer.addTransformer(MarginPageTransformer(40))
            dotsIndicator.setViewPager(carouselSlider)

            // A new scroller is built on every carousel emission and replaces the one on the view
            // model, with a 5000 ms interval tied to this activity's lifecycle.
            stmVM.autoScroller = AutoPagerScroller(
                    carouselSlider,
                    this@StmStartActivity.lifecycle,
                    5000L,
                )
            stmVM.autoScroller.also { scroller ->
                scroller.autoScrollEnabled = true
                // After stopAutoScroll, the task is posted directly on the scroller's handler, so
                // the first page change comes one interval (5000 ms) after the carousel loads.
                scroller.stopAutoScroll()
                scroller.handler.postDelayed(scroller.autoScrollTask, scroller.intervalMillis)
            }
        }
    }

    private fun onDeliveryFeeLoaded(data: DeliveryFeeResponse) {
        // Only the fee value nested under data is saved; the rest of the response is not used
        // here.
        stmVM.saveStmDeliveryFee(data.data.deliveryFee)
    }

    private fun setButtonEnabled(isEnabled: Boolean) {
        binding.continueButton.enable(isEnabled)
    }

    /**
     * The text's visibility is the only open/closed state. Opening rotates the arrow to 180
     * degrees and fades the text in; closing rotates it back to 0 and hides the text at once, with
     * no fade.
     */
    private fun toggleDeliveryText(view: View) {
        if (binding.mcDeliveryText3.isVisible) {
            binding.imgDelivery.animate().rotation(0f).start()
            binding.mcDeliveryText3.isVisible = false
        } else {
            binding.imgDelivery
                .animate()
                .rotation(180f)
                .start()
            binding.mcDeliveryText3.isVisible = true
            val animation = AnimationUtils.loadAnimation(this, R.anim.fade_in)
            binding.mcDeliveryText3.startAnimation(animation)
        }
    }

    /**
     * Same expand/collapse pattern as toggleDeliveryText, for the mcDeliveryText4 block and the
     * imgMoP arrow.
     */
    private fun toggleMopText(view: View) {
        if (binding.mcDeliveryText4.isVisible) {
            binding.imgMoP.animate().rotation(0f).start()
            binding.mcDeliveryText4.isVisible = false
        } else {
            binding.imgMoP
                .animate()
                .rotation(180f)
                .start()
            binding.mcDeliveryText4.isVisible = true
            val animation = AnimationUtils.loadAnimation(this, R.anim.fade_in)
            binding.mcDeliveryText4.startAnimation(animation)
        }
    }

    /**
     * Same pattern, for mcDeliveryText2 and the imgOrderingAndLeadTime arrow.
     */
    private fun toggleOrderingText(view: View) {
        if (binding.mcDeliveryText2.isVisible) {
            binding.imgOrderingAndLeadTime.animate().rotation(0f).start()
            binding.mcDeliveryText2.isVisible = false
        } else {
            binding.imgOrderingAndLeadTime
                .animate()
                .rotation(180f)
                .start()
            binding.mcDeliveryText2.isVisible = true
            val animation = AnimationUtils.loadAnimation(this, R.anim.fade_in)
            binding.mcDeliveryText2.startAnimation(animation)
        }
    }

    /**
     * Same pattern, for mcDeliveryText5 and the imgPaymentAcknowledgement arrow; this does not
     * change the acknowledgement checkbox.
     */
    private fun togglePaymentAcknowledgement(view: View) {
        if (binding.mcDeliveryText5.isVisible) {
            binding.imgPaymentAcknowledgement.animate().rotation(0f).start()
            binding.mcDeliveryText5.isVisible = false
        } else {
            binding.imgPaymentAcknowledgement
                .animate()
                .rotation(180f)
                .start()
            binding.mcDeliveryText5.isVisible = true
            val animation = AnimationUtils.loadAnimation(this, R.anim.fade_in)
            binding.mcDeliveryText5.startAnimation(animation)
        }
    }

    /**
     * A false value is ignored, so the screen only reacts when the view model reports a 401.
     */
    private fun onLoginExpired(isExpired: Boolean) {
        if (isExpired) {
            accountLoginExpired()
        }
    }
}
