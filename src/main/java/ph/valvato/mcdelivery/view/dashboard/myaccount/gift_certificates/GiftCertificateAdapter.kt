/*
 * Binds gift certificates to list rows and turns taps into calls on a Handler. Each bind fills in
 * the title, amount and image from the item's giftCertificateInfo, then picks the button state.
 * Unavailable items get UNAVAILABLE. Available ones get USE_NOW, unless their code equals
 * selectedGiftCertificateCode, in which case they get USE_LATER. The choice is stored in the
 * binding's hasUseNowStatus, and the button listener reads it at tap time to choose a callback.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates

import android.content.Context
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemGiftCertificateBinding
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.getProgressDrawable
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateActionButtonUtil.updateGiftCertificateButtonType

/**
 * The incoming list is copied into a new ArrayList, so later changes to the caller's list are not
 * seen until updateList is called.
 */
class GiftCertificateAdapter(
    context: Context,
    private val handler: GiftCertificateAdapter.Handler,
    giftCertificateList: List<GiftCertificateData>
) : BaseRecyclerAdapter<ItemGiftCertificateBinding, GiftCertificateData>(
    context,
    R.layout.item_gift_certificate,
    ArrayList(giftCertificateList)
) {
    /**
     * Every assignment rebinds all rows. The previously selected row goes back to USE_NOW and the
     * newly matching row shows USE_LATER.
     */
    var selectedGiftCertificateCode: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private fun onGiftCertificateItemClicked(item: GiftCertificateData) {
        handler.onGiftCertificateItemClicked(item)
    }

    private fun onUseLaterGiftCertificateItemClicked(item: GiftCertificateData) {
        handler.onUseLaterGiftCertificateItemClicked(item)
    }

    private fun onUseNowGiftCertificateItemClicked(item: GiftCertificateData) {
        handler.onUseNowGiftCertificateItemClicked(item)
    }

    interface Handler {
        fun onGiftCertificateItemClicked(item: GiftCertificateData)
        fun onUseLaterGiftCertificateItemClicked(item: GiftCertificateData)
        fun onUseNowGiftCertificateItemClicked(item: GiftCertificateData)
    }

    /**
     * Swaps in the given list by reference and redraws every row without diffing.
     */
    fun updateList(updatedItems: ArrayList<GiftCertificateData>){
        items = updatedItems
        this.notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemGiftCertificateBinding, item: GiftCertificateData) {
        binding.apply {

            // Pending data binding is flushed now so the layout's own expressions apply first, and
            // the manual view changes below override them.
            selectedGiftCertificateItem = item
            executePendingBindings()
            // Cleared first so that a reused row whose item has no giftCertificateInfo does not
            // keep the listener from the item it showed before.
            btnGiftCertificateActionLayout.setOnClickListener(null)


            item.giftCertificateInfo?.apply {

                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val simpleDateFormatAvailabiltyFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
                // The end date must be in yyyy-MM-dd form, otherwise parse throws ParseException
                // and the bind stops here.
                var strDate = simpleDateFormat.parse(this.giftCertificateAvailabilityEndDate)
                var printedDate = simpleDateFormatAvailabiltyFormat.format(strDate)

                tvGiftCertificateTitle.text = this.giftCertificateActivityName
                // Uses two decimals with the default locale's separator, e.g. a discount of 150.5
                // shows as "Amount: 150.50".
                tvGiftCertificateDescription.text = "Amount: ${String.format("%.2f", BigDecimal.valueOf(this.giftCertificateDiscountAmount))}"

                if (context != null) {

                    // Joins base and path with one slash, e.g. base "img" and path "gc.png" give
                    // "img/gc.png".
                    val imagePath = "${this.giftCertificateImageBasePath}/${this.giftCertificateImagePath}"


                    GlideUtil.renderImageWithGlide(
                        context,
                        imagePath,
                        ivGiftCertificate,
                        getProgressDrawable(context))

                    when (this.isAvailable) {
                        true -> {
                            btnGiftCertificateActionLayout.enable(true)
                            hasUseNowStatus = true

                            var giftCertificateActionType = GiftCertificateActionButtonUtil.GiftCertificateAvailabiltyType.USE_NOW.type
                            updateGiftCertificateButtonType(
                                context,
                                giftCertificateActionType,
                                btnGiftCertificateActionLayout, tvGiftCertificateAction)

                            // The selected certificate switches to USE_LATER with hasUseNowStatus
                            // false, so tapping it calls the use-later callback.
                            if(item.giftCertificateCode == selectedGiftCertificateCode) {
                                hasUseNowStatus = false
                                giftCertificateActionType = GiftCertificateActionButtonUtil.GiftCertificateAvailabiltyType.USE_LATER.type

                                updateGiftCertificateButtonType(
                                    context,
                                    giftCertificateActionType,
                                    btnGiftCertificateActionLayout, tvGiftCertificateAction)

                            } else
                            {
                                hasUseNowStatus = true
                                giftCertificateActionType = GiftCertificateActionButtonUtil.GiftCertificateAvailabiltyType.USE_NOW.type

                                updateGiftCertificateButtonType(
                                    context,
                                    giftCertificateActionType,
                                    btnGiftCertificateActionLayout, tvGiftCertificateAction)                        }

                        }

                        false -> {


                            // hasUseNowStatus is not set here, because the click listener below
                            // ignores taps on unavailable items.
                            val giftCertificateActionType = GiftCertificateActionButtonUtil.GiftCertificateAvailabiltyType.UNAVAILABLE.type

                            updateGiftCertificateButtonType(
                                context,
                                giftCertificateActionType,
                                btnGiftCertificateActionLayout, tvGiftCertificateAction)


                        }

                    }
                }

                // The listener reads binding.hasUseNowStatus when tapped, not when bound, so it
                // follows the latest state chosen above.
                btnGiftCertificateActionLayout.setOnClickListener { view ->
                    if(this.isAvailable){

                        if(binding.hasUseNowStatus) {
                            onUseNowGiftCertificateItemClicked(item)
                        } else {
                            onUseLaterGiftCertificateItemClicked(item)
                        }

                    }
                }

            }


            // Fires for every item, available or not, even when giftCertificateInfo is null.
            layoutGiftCertificate.setOnClickListener {
                onGiftCertificateItemClicked(item)
            }

        }
    }

}
