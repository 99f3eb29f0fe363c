/*
 * Renders each coupon in a list, picks one of five action-button states from CouponConditions and
 * the current selection, and routes every tap back through a Handler. The constructor drops null
 * coupons. selectedCouponId and selectedCouponCode decide which available coupon shows as already
 * applied, and passedMov feeds the buy-more shortfall text. onViewCreated styles each row and
 * wires its listeners, while setSelectedCoupon and updateList change that state and redraw every
 * row. isLoading only gates the use-now and use-later taps and never triggers a redraw when it
 * changes.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemCouponsBinding
import ph.valvato.mcdelivery.models.coupon.CouponData
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponActionButtonUtil
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions

/**
 * Null entries in couponsList are filtered out before a copy goes to the base adapter, so rows are
 * always bound with a non-null CouponData.
 */
class CouponsAdapter(
    context: Context,
    private val handler: Handler,
    couponsList: List<CouponData?>,
    private val passedMov: Double,
    var selectedCouponId: Int,
    var selectedCouponCode: String
) : BaseRecyclerAdapter<ItemCouponsBinding, CouponData>(
    context, R.layout.item_coupons, ArrayList(couponsList.filterNotNull())
) {

    /**
     * While true, taps on the action button of an available coupon are ignored; row taps and the
     * view-details and buy-more actions still go through.
     */
    var isLoading: Boolean = false

    /**
     * Callbacks for row and button taps; the adapter forwards each tap here instead of acting on
     * it itself.
     */
    interface Handler {
        fun onCouponItemClicked(item: CouponData)
        fun onUseNowCouponItemClicked(item: CouponData)
        fun onUseLaterCouponItemClicked(item: CouponData)
        fun onBuyMoreClicked()
        fun onDoneUpselling(): Int
    }

    fun onBuyMoreClicked() {
        handler.onBuyMoreClicked()
    }

    fun onCouponItemClicked(data: CouponData) {
        handler.onCouponItemClicked(data)
    }

    private fun onDoneUpselling(): Int {
        return handler.onDoneUpselling()
    }

    fun onUseLaterCouponItemClicked(data: CouponData) {
        handler.onUseLaterCouponItemClicked(data)
    }

    fun onUseNowCouponItemClicked(data: CouponData) {
        handler.onUseNowCouponItemClicked(data)
    }

    override fun onViewCreated(binding: ItemCouponsBinding, item: CouponData) {
        binding.couponSelectItem = item
        binding.executePendingBindings()

        // Both formats use Locale.ENGLISH so month abbreviations do not follow the device
        // language; endDate must be in yyyy-MM-dd form or parse throws.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
        val inputDate: Date = inputFormat.parse(item.endDate)!!
        val outputDate: String = outputFormat.format(inputDate)

        // Hidden first because rows are recycled; only the buy-more branch below shows it again.
        binding.buyMoreTextView.visible(false)
        binding.voucherTitle.text = item.title
        binding.validityTextView.text = "Valid until $outputDate"

        context?.let { ctx ->
            if (CouponConditions.isAvailable(item) && item.isHighlight == 1) {
                binding.couponLayout.strokeWidth = 4
                binding.couponLayout.strokeColor = ctx.resources.getColor(R.color.gold)
            } else {
                binding.couponLayout.strokeWidth = 0
            }

            // The minimum is shown only when it is nonzero and disableFtValidation is not 1, so a
            // 300 minimum with disableFtValidation 1 still reads as no minimum.
            binding.voucherDescription.text =
                if (item.orderMinimumAmount != 0
                    && item.disableFtValidation != 1
                ) "Minimum order of ₱${item.orderMinimumAmount}"
                else ctx.getString(R.string.no_minimum_order)

            GlideUtil.renderImageWithGlide(
                ctx,
                item.imagePath,
                binding.couponImage,
                ctx.getProgressDrawable()
            )

            // Conditions are tested in order, so a coupon matching several takes the first:
            // available, then view details, then buy more, else unavailable.
            when {
                CouponConditions.isAvailable(item) -> {
                    // A coupon counts as applied when its id matches; a survey-incentive coupon
                    // (isSurveyIncentive 1) must also match selectedCouponCode through
                    // surveyAwardedCouponCode, which separates awarded codes that share an id.
                    val hasSelectedCoupon =
                            item.id == selectedCouponId && item.isSurveyIncentive == 0
                    val hasSelectedSurveyIncentiveCoupon =
                            item.id == selectedCouponId && item.surveyAwardedCouponCode == selectedCouponCode && item.isSurveyIncentive == 1
                    if (hasSelectedCoupon || hasSelectedSurveyIncentiveCoupon) {
                        // hasUseNowStatus false marks the row as the applied coupon, whose button
                        // offers use later instead of use now.
                        binding.hasUseNowStatus = false

                        CouponActionButtonUtil.updateCouponButtonType(
                            ctx,
                            CouponActionButtonUtil.CouponButtonActionType.USE_LATER,
                            binding.btnCouponActionLayout,
                            binding.tvCouponAction
                        )

                    } else {
                        binding.hasUseNowStatus = true

                        CouponActionButtonUtil.updateCouponButtonType(
                            ctx,
                            CouponActionButtonUtil.CouponButtonActionType.USE_NOW,
                            binding.btnCouponActionLayout,
                            binding.tvCouponAction
                        )
                    }
                }

                CouponConditions.isViewDetails(item) -> {
                    CouponActionButtonUtil.updateCouponButtonType(
                        ctx,
                        CouponActionButtonUtil.CouponButtonActionType.VIEW_DETAILS,
                        binding.btnCouponActionLayout,
                        binding.tvCouponAction
                    )
                }

                CouponConditions.isBuyMore(item) -> {
                    // Shortfall to the minimum, kept to two decimals: a minimum of 500 with
                    // passedMov 350.5 gives "150.50".
                    val remaining =
                        String.format("%.2f", item.orderMinimumAmount - passedMov)
                    binding.buyMoreTextView.visible(true)
                    binding.buyMoreTextView.text = "Add " + ctx.resources?.getString(
                        R.string.label_php_amount_placeholder,
                        remaining
                    ) + " more to avail"
                    CouponActionButtonUtil.updateCouponButtonType(
                        ctx,
                        CouponActionButtonUtil.CouponButtonActionType.BUY_MORE,
                        binding.btnCouponActionLayout,
                        binding.tvCouponAction
                    )
                }

                else -> {
                    CouponActionButtonUtil.updateCouponButtonType(
                        ctx,
                        CouponActionButtonUtil.CouponButtonActionType.UNAVAILABLE,
                        binding.btnCouponActionLayout,
                        binding.tvCouponAction
                    )
                }
            }
        }

        binding.couponLayout.setOnClickListener { onCouponItemClicked(item) }

        // Repeats the selection test used for rendering so the button label and the action taken
        // agree; a change to one must be mirrored in the other. Coupons that match no condition
        // get no action.
        binding.tvCouponAction.setOnClickListener {
            if (CouponConditions.isAvailable(item)) {
                if (!isLoading) {
                    if (item.id == selectedCouponId && item.isSurveyIncentive == 0 ||
                        item.id == selectedCouponId && item.surveyAwardedCouponCode == selectedCouponCode && item.isSurveyIncentive == 1
                    ) {
                        onUseLaterCouponItemClicked(item)
                    } else {
                        onUseNowCouponItemClicked(item)
                    }
                }
            } else if (CouponConditions.isViewDetails(item)) {
                onCouponItemClicked(item)
            } else if (CouponConditions.isBuyMore(item)) {
                onBuyMoreClicked()
            }
        }

    }

    fun setIsLoading(updatedItems: ArrayList<CouponData?>, isLoading: Boolean) {
        this.isLoading = isLoading
    }

    /**
     * Redraws every row so the previously applied coupon goes back to use now and the new one
     * shows use later.
     */
    fun setSelectedCoupon(selectedCouponId: Int, selectedCouponCode: String) {
        this.selectedCouponId = selectedCouponId
        this.selectedCouponCode = selectedCouponCode
        notifyDataSetChanged()
    }

    fun updateList(updatedItems: ArrayList<CouponData>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    /**
     * Does not redraw; the flag is read only when an action button is tapped.
     */
    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    /**
     * Selection and items are both set before notifyDataSetChanged, so the rebind sees the new
     * list and the new selection together.
     */
    fun updateList(updatedItems: ArrayList<CouponData>, selectedCouponId: Int, selectedCouponCode: String) {
        this.selectedCouponCode = selectedCouponCode
        this.selectedCouponId = selectedCouponId
        items = updatedItems
        notifyDataSetChanged()
    }

}
