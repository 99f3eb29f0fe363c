/*
 * Binds each finished order to a list row: a status label, a price, an order number, a creation
 * time and a "rate" button that appears only for unanswered surveys. Row clicks and rate clicks go
 * to separate Handler callbacks. The status checks overwrite one another in order, and the
 * transaction-status checks come last. Unlike the ongoing list, the date is parsed and shown even
 * when no context is available.
 */
package ph.valvato.mcdelivery.view.dashboard.order.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemPastOrdersBinding
import ph.valvato.mcdelivery.models.order_status_history_logged_user.OngoingOrder
import ph.valvato.mcdelivery.utils.visible
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PastOrdersAdapter(
  context: Context,
  private val handler: Handler,
  assignedStoreList: List<OngoingOrder>
) :
  BaseRecyclerAdapter<ItemPastOrdersBinding, OngoingOrder>(
    context,
    R.layout.item_past_orders,
    ArrayList(assignedStoreList)
  ) {

  val dateFormatter: SimpleDateFormat = SimpleDateFormat(
    "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH
  )

  private val displayDateFormatter: SimpleDateFormat = SimpleDateFormat(
    "MMM dd, yyyy", Locale.ENGLISH
  )

  private val timeFormatter: SimpleDateFormat = SimpleDateFormat(
    "h:mm a",
    Locale.ENGLISH
  )

  /**
   * The host gets both the opening of an order and the rating request.
   */
  interface Handler {
    fun onPastOrderItemClicked(order: OngoingOrder)
    fun onPastRateNowOrderItemClicked(order: OngoingOrder)
  }

  private fun onPastOrderItemClicked(order: OngoingOrder) {
    handler.onPastOrderItemClicked(order)
  }
  private fun onPastRateNowOrderItemClicked(order: OngoingOrder) {
    handler.onPastRateNowOrderItemClicked(order)
  }

  /**
   * Replaces the item list by reference and rebinds every row.
   */
  fun updateList(updatedItems: ArrayList<OngoingOrder>) {
    items = updatedItems
    notifyDataSetChanged()
  }

  /**
   * Applies the pending layout bindings before the manual text changes below, so those changes
   * stay.
   */
  override fun onViewCreated(binding: ItemPastOrdersBinding, item: OngoingOrder) {
    binding.pastOrdersItem = item
    binding.executePendingBindings()

    //ORDER DATE AND PRICE
    val formatPrice = String.format("%.2f", BigDecimal(item.totalAmount))
    // The rate button is shown only when surveyAnswered is not 1 and surveyId is neither null nor
    // 0. For example, surveyAnswered 0 with surveyId 5 shows it, while surveyId 0 hides it.
    context?.let { context ->

      binding.rateOrder.visible(item.surveyAnswered != 1 && item.surveyId != null && item.surveyId != 0)

      //ORDER STATUS
      if (item.status == "Cancelled") {
        binding.orderStatusText.text = "Cancelled"
        binding.orderStatusText.setTextColor(
          ContextCompat.getColor(
            context,
            R.color.color_red
          )
        )
      }

      // The comparison ignores case, so Closed and CLOSED both match; isForPickup 1 picks the
      // pickup wording.
      if (item.status.equals("closed", true)) {
        if (item.isForPickup == 1) {
          binding.orderStatusText.text = "Order picked up"
          binding.orderStatusText.setTextColor(
            ContextCompat.getColor(
              context,
              R.color.color_red
            )
          )
        } else {
          // Delivered orders take their label from a string resource, unlike the hard-coded texts
          // around them.
          binding.orderStatusText.text =
            context.resources.getString(R.string.order_status_delivered)
          binding.orderStatusText.setTextColor(
            ContextCompat.getColor(
              context,
              R.color.color_red
            )
          )
        }
      }

      // Checked after the status, so "Order being validated" replaces "Cancelled" or the closed
      // wording.
      if (item.transactionStatus == "pending_cashless") {
        binding.orderStatusText.text = "Order being validated"
        binding.orderStatusText.setTextColor(
          ContextCompat.getColor(
            context,
            R.color.color_red
          )
        )
      }

      if (item.transactionStatus == "payment_failed") {
        binding.orderStatusText.text = "Payment Failed"
        binding.orderStatusText.setTextColor(
          ContextCompat.getColor(
            context,
            R.color.color_red
          )
        )
      }

      //PRICE
      binding.totalPriceText.text =
        context.resources.getString(R.string.text_price_with_currency, formatPrice)

      //ORDER - ID
      if (item.mainOrderId != null) {
        // mainOrderId is shown when present, and orderId otherwise.
        binding.orderNumberLabel.text = item.mainOrderId
      } else {
        binding.orderNumberLabel.text = item.orderId
      }
    }

    //DATE
    val date: Date? = dateFormatter.parse(item.orderCreatedDatetime.toString())

    // DATE and TIME
    val time: String = timeFormatter.format(date!!) // Time

    // CALENDAR
    val month: String = displayDateFormatter.format(date) // MONTH
    // Because this runs outside the context block, a bad or null orderCreatedDatetime throws here
    // even when there is no context.
    binding.dateTransactionLabel.text = "$month $time"

    binding.pastOrderLayout.setOnClickListener {
      onPastOrderItemClicked(item)
    }

    // The listener is attached even while the button is hidden.
    binding.rateOrder.setOnClickListener {
      onPastRateNowOrderItemClicked(item)
    }


  }
}
