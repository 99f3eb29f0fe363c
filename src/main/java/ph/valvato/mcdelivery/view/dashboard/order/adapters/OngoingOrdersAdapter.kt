/*
 * Binds each ongoing order to a list row: a status label, a price, an order number and a creation
 * time, with a click on the row forwarded to Handler. onViewCreated fills a row. The status text
 * comes from a series of independent checks, so a later match overwrites an earlier one, and the
 * transaction-status checks are last. The constructor copies the given list. updateList swaps in
 * the caller's list and redraws every row.
 */
package ph.valvato.mcdelivery.view.dashboard.order.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemOngoingOrdersBinding
import ph.valvato.mcdelivery.models.order_status_history_logged_user.OngoingOrder
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OngoingOrdersAdapter(
  context: Context,
  private val handler: Handler,
  assignedStoreList: List<OngoingOrder>
) :
  BaseRecyclerAdapter<ItemOngoingOrdersBinding, OngoingOrder>(
    context,
    R.layout.item_ongoing_orders,
    ArrayList(assignedStoreList)
  ) {

  /**
   * Parses orderCreatedDatetime, which must match this pattern; a time of 14:05:00 is read as 2:05
   * PM.
   */
  val dateFormatter: SimpleDateFormat = SimpleDateFormat(
    "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH
  )

  /**
   * Formats the date with an abbreviated English month name, then a two-digit day and the year.
   */
  private val displayDateFormatter: SimpleDateFormat = SimpleDateFormat(
    "MMM dd, yyyy", Locale.ENGLISH
  )

  /**
   * Formats a 12-hour clock with an AM/PM marker, for example 2:05 PM.
   */
  private val timeFormatter: SimpleDateFormat = SimpleDateFormat(
    "h:mm a",
    Locale.ENGLISH
  )

  interface Handler {
    fun onOngoingOrderItemClicked(order: OngoingOrder)
  }

  private fun onOngoingOrderItemClicked(order: OngoingOrder) {
    handler.onOngoingOrderItemClicked(order)
  }

  /**
   * Uses the passed list itself rather than a copy, and notifyDataSetChanged rebinds every visible
   * row.
   */
  fun updateList(updatedItems: ArrayList<OngoingOrder>) {
    items = updatedItems
    notifyDataSetChanged()
  }

  /**
   * Applies the layout's own bindings at once, so the text set by hand below is not overwritten by
   * them afterwards.
   */
  override fun onViewCreated(binding: ItemOngoingOrdersBinding, item: OngoingOrder) {
    binding.onGoingOrdersItem = item
    binding.executePendingBindings()

    //ORDER DATE AND PRICE
    val formatPrice = String.format("%.2f", BigDecimal(item.totalAmount))
    // Without a context, none of the status, price, order number or date is set; only the click
    // listener below is. The price is formatted to two decimals, so a total of 149.5 shows as
    // 149.50.
    context?.let { context ->
      //ORDER STATUS
      if (item.status == "Received" || item.status == "On Queue") {
        // These ifs are not chained with else. A status that matches none of them leaves the text
        // as the binding above set it.
        binding.orderStatusText.text = "Order Confirmed"
        binding.orderStatusText.setTextColor(
          ContextCompat.getColor(
            context,
            R.color.color_orange
          )
        )
      }


      if (item.status == "Acknowledge") {
        binding.orderStatusText.text = "Order being prepared"
        binding.orderStatusText.setTextColor(
          ContextCompat.getColor(
            context,
            R.color.color_orange
          )
        )

      }

      if (item.status == "Rider Assigned") {
        binding.orderStatusText.text = "Rider on his way to store"
        binding.orderStatusText.setTextColor(
          ContextCompat.getColor(
            context,
            R.color.color_orange
          )
        )

      }

      // A Closed order still counts as "Delivery on its way" in this list.
      if (item.status == "Rider Out" || item.status == "Rider Back" || item.status == "Closed"
      ) {
        binding.orderStatusText.text = "Delivery on its way"
        binding.orderStatusText.setTextColor(
          ContextCompat.getColor(
            context,

            R.color.color_orange
          )
        )

      }

      // Runs after the block above, so a pickup order that is Rider Out or Rider Back changes from
      // "Delivery on its way" to "Order ready for pickup".
      if ((item.isForPickup == 1 && (item.status == "Rider Out"
          || item.status == "Rider Back"))
      ) {
        binding.orderStatusText.setTextColor(
          ContextCompat.getColor(
            context,
            R.color.color_orange
          )
        )
        binding.orderStatusText.text =
          "Order ready for pickup"
      }

      if (item.status == "Cancelled") {
        binding.orderStatusText.text = "Cancelled"
        binding.orderStatusText.setTextColor(
          ContextCompat.getColor(
            context,
            R.color.color_orange
          )
        )
      }

      // The transaction checks come last and so win over any status. Example: status Rider Out,
      // isForPickup 1 and payment_failed ends as "Payment Failed".
      if (item.transactionStatus == "pending_cashless") {
        binding.orderStatusText.text = "Order being validated"
        binding.orderStatusText.setTextColor(
          ContextCompat.getColor(
            context,
            R.color.color_orange
          )
        )
      }

      if (item.transactionStatus == "payment_failed") {
        binding.orderStatusText.text = "Payment Failed"
        binding.orderStatusText.setTextColor(
          ContextCompat.getColor(
            context,
            R.color.color_orange
          )
        )
      }

      //PRICE
      binding.totalPriceText.text =
        context.resources.getString(R.string.text_price_with_currency, formatPrice)

      //ORDER - ID
      if (item.mainOrderId != null) {
        // mainOrderId takes precedence, and orderId is shown only when it is null.
        binding.orderNumberLabel.text = item.mainOrderId
      } else {
        binding.orderNumberLabel.text = item.orderId
      }

      //DATE
      val date: Date? = dateFormatter.parse(item.orderCreatedDatetime.toString())

      // DATE and TIME
      val time: String = timeFormatter.format(date!!) // Time

      // CALENDAR
      val month: String = displayDateFormatter.format(date) // MONTH
      // A null or differently formatted orderCreatedDatetime makes parse throw before this point
      // is reached.
      binding.dateTransactionLabel.text = "$month $time"

    }
    // Set outside the context block, so the row is clickable even when the other fields were not
    // filled.
    binding.onGoingOrderLayout.setOnClickListener {
      onOngoingOrderItemClicked(item)
    }


  }
}
