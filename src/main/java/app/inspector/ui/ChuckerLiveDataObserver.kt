/*
 * Sends LiveData updates to one of many screens, choosing how to cast both the observed value and
 * the target object by the integer kind given at construction. Kinds 0 to 5 update inspector views
 * directly: the error detail screen, the error list, a transaction title, a menu icon, the
 * transaction list and the transaction overview. Kinds 6 to 19, and any other value, pass the
 * value to a static handler on an app activity or fragment. Every branch casts without checks, so
 * a kind paired with the wrong target or value type throws ClassCastException on the first update.
 */
package app.inspector.ui

import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import bindings.ThrowableItemBinding
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableActivity
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableListFragment
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import com.chuckerteam.chucker.internal.ui.transaction.TransactionListFragment
import com.chuckerteam.chucker.internal.ui.transaction.TransactionOverviewFragment
import java.text.DateFormat
import java.util.ArrayList
import kotlin.Pair
import ph.valvato.mcdelivery.base.BaseActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.GuestEditMealDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle.GuestEditMealBundleDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.checkout.widget.MyBagFulfillmentTypeBottomSheet
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponsActivity
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponsFragment
import ph.valvato.mcdelivery.view.dashboard.home.SelectAddressActivity
import ph.valvato.mcdelivery.view.dashboard.home.SyncGuestAddressActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.ContactNumberActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdUpdateActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountListingFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.EmailRequestOTPFragment
import ph.valvato.mcdelivery.view.dashboard.order.OrdersFragment
import ph.valvato.mcdelivery.view.dashboard.search.SearchMealListFragment
import records.ThrowableRecord
import records.ThrowableSummary

/**
 * target is the object each update acts on and kind selects the branch; both stay fixed for the
 * observer's lifetime, so one instance serves exactly one screen element.
 */
internal class ChuckerLiveDataObserver(
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {

    /**
     * The suppression covers the cast to List<ThrowableSummary>, whose element type cannot be
     * checked at run time; a list of another type fails only later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val throwable = value as ThrowableRecord
                val activity = target as ThrowableActivity
                val binding = activity.errorBinding
                // Short date with medium time, the same format the list rows in
                // ThrowableListAdapter use, so the detail header matches the row the user tapped.
                val formattedDate = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM)
                    .format(throwable.date)
                (binding.dateView as TextView).text = formattedDate
                // throwableItem is a list-row binding reused as the detail header, so it shows the
                // same title, subtitle and message fields as a row.
                val item = binding.throwableItem as ThrowableItemBinding
                item.tvPath.text = throwable.title
                item.tvMethod.text = throwable.subtitle
                item.tvRequestMessage.text = throwable.message
                (binding.contentView as TextView).text = throwable.content
            }
            1 -> {
                val throwables = value as List<ThrowableSummary>
                val fragment = target as ThrowableListFragment
                val adapter = fragment.errorsAdapter
                // Replaces the whole list and redraws every row; the empty-state view shows only
                // for an empty list, e.g. 0 items shows it and 3 items hides it.
                adapter.throwables = throwables
                adapter.notifyDataSetChanged()
                fragment.errorsBinding.emptyStateView.visibility =
                    if (throwables.isEmpty()) View.VISIBLE else View.GONE
            }
            2 -> {
                val title = value as String?
                val activity = target as TransactionActivity
                (activity.transactionBinding.titleView as TextView).text = title
            }
            3 -> {
                // Picks one of two drawable resource ids by the flag; here the target is a
                // MenuItem rather than a screen.
                val encode = value as Boolean
                (target as MenuItem).setIcon(if (encode) 2131230856 else 2131230854)
            }
            4 -> {
                val transactionTuples = value as List<Any?>
                val fragment = target as TransactionListFragment
                val adapter = fragment.transactionsAdapter
                adapter.transactions = transactionTuples
                adapter.notifyDataSetChanged()
                fragment.transactionsBinding.emptyStateView.visibility =
                    if (transactionTuples.isEmpty()) View.VISIBLE else View.GONE
            }
            5 -> {
                // The value pairs a nullable transaction with the flag that getFormattedUrl takes
                // to decide URL encoding.
                val pair = value as Pair<*, *>
                val fragment = target as TransactionOverviewFragment
                val transaction = pair.first as HttpTransaction?
                val encodeUrl = pair.second as Boolean
                val binding = fragment.overviewBinding
                // With a null transaction each safe call below gives null and the text view is
                // blanked, except status, where toString on null gives the text "null".
                binding.url.text = transaction?.getFormattedUrl(encodeUrl)
                binding.method.text = transaction?.method
                binding.protocol.text = transaction?.protocol
                binding.status.text = transaction?.status.toString()
                binding.response.text = transaction?.responseSummaryText
                val isSsl = transaction?.isSsl
                val sslGroup = binding.sslGroup
                // Three cases: an unknown SSL state hides the group, while true and false both
                // show it with one of two string resources.
                if (isSsl == null) {
                    sslGroup.visibility = View.GONE
                } else if (isSsl == true) {
                    sslGroup.visibility = View.VISIBLE
                    binding.ssl.setText(2131951839)
                } else {
                    sslGroup.visibility = View.VISIBLE
                    binding.ssl.setText(2131951802)
                }
                // The TLS version and cipher suite rows are filled and made visible only when the
                // transaction carries each value.
                if (transaction?.responseTlsVersion != null) {
                    binding.tlsVersionValue.text = transaction.responseTlsVersion
                    binding.tlsGroup.visibility = View.VISIBLE
                }
                if (transaction?.responseCipherSuite != null) {
                    binding.cipherSuiteValue.text = transaction.responseCipherSuite
                    binding.cipherSuiteGroup.visibility = View.VISIBLE
                }
                binding.requestTime.text = transaction?.requestDateString
                binding.responseTime.text = transaction?.responseDateString
                binding.duration.text = transaction?.durationString
                binding.requestSize.text = transaction?.requestSizeString
                binding.responseSize.text = transaction?.responseSizeString
                binding.totalSize.text = transaction?.totalSizeString
            }
            // Kinds 6 to 19 and the else branch hand the value to static screen handlers; each
            // cast must match the handler: a nullable Boolean for 6, an ArrayList for 17 and 18,
            // and a String for the rest.
            6 -> BaseActivity.onConnectionEvent(target as BaseActivity, value as Boolean?)
            7 -> DashboardHomeActivity.onUserTypeLoggedIn(target as DashboardHomeActivity, value as String?)
            8 -> GuestEditMealDetailFragmentNested.onUserIdLoaded(target as GuestEditMealDetailFragmentNested, value as String?)
            9 -> GuestEditMealBundleDetailFragmentNested.setCustomerUserId(target as GuestEditMealBundleDetailFragmentNested, value as String?)
            10 -> MyBagFulfillmentTypeBottomSheet.onStoreBindLoaded(target as MyBagFulfillmentTypeBottomSheet, value as String?)
            11 -> CouponsActivity.onUserIdReceived(target as CouponsActivity, value as String?)
            12 -> CouponsFragment.handleUserStoreBind(target as CouponsFragment, value as String?)
            13 -> SelectAddressActivity.onUserIdLoaded(target as SelectAddressActivity, value as String?)
            14 -> SyncGuestAddressActivity.handleUserProfileJson(target as SyncGuestAddressActivity, value as String?)
            15 -> ContactNumberActivity.onUserIdLoaded(target as ContactNumberActivity, value as String?)
            16 -> ScPwdIdUpdateActivity.onUserIdLoaded(target as ScPwdIdUpdateActivity, value as String?)
            17 -> SeniorPwdDiscountListingFragment.onUserIdLoaded(target as SeniorPwdDiscountListingFragment, value as ArrayList<*>?)
            18 -> EmailRequestOTPFragment.onRegisteredDetailsChanged(target as EmailRequestOTPFragment, value as ArrayList<*>?)
            // Any kind outside 0 to 19, including negatives, falls through to the search result
            // handler below.
            19 -> OrdersFragment.onUserIdLoaded(target as OrdersFragment, value as String?)
            else -> SearchMealListFragment.onProductMealResultLoaded(target as SearchMealListFragment, value as String?)
        }
    }
}
