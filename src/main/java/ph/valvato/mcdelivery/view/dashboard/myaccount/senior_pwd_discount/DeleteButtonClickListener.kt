/*
 * Handles a tap on a row's swipe delete button by giving the fragment's removeDiscount two
 * callbacks: one deletes the item in the view model, the other redraws the list.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount

import ph.valvato.mcdelivery.view.dashboard.adapters.SCPWDAdapter

public class DeleteButtonClickListener(
    private val fragment: SeniorPwdDiscountListingFragment
) : SwipeHelper.UnderlayButtonClickListener {
    override fun onClick(position: Int?) {
        fragment.removeDiscount(
            { deleteItemAt(position, fragment) },
            { refreshAdapter(fragment) }
        )
    }

    companion object {
        private fun deleteItemAt(
            position: Int?,
            fragment: SeniorPwdDiscountListingFragment
        ) {
            // A null position deletes nothing, but the refresh callback is still passed on.
            if (position != null) {
                // The row position is shifted down by one before deletion, so swiping row 3
                // removes item 2.
                fragment.seniorPwdDiscountIdViewModel.deleteSeniorPwdEmailValidateDetailsItem(
                    position - 1
                )
            }
        }

        private fun refreshAdapter(fragment: SeniorPwdDiscountListingFragment) {
            // The adapter is cast to SCPWDAdapter, so any other adapter type throws here.
            if (fragment.binding.rvMultipleSCPWDList.adapter != null) {
                (fragment.binding.rvMultipleSCPWDList.adapter as SCPWDAdapter).notifyDataSetChanged()
            }
        }
    }
}
