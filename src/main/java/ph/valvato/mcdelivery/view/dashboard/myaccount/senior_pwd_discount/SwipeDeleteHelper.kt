/*
 * Adds a swipe underlay to the discount list's RecyclerView, and asks the fragment for the delete
 * button of each row.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount

import androidx.recyclerview.widget.RecyclerView

public class SwipeDeleteHelper(
    private val fragment: SeniorPwdDiscountListingFragment,
    view: RecyclerView
) : SwipeHelper(view) {
    /**
     * Each row gets exactly one button, built by the fragment for that position.
     */
    public override fun instantiateUnderlayButton(position: Int): ArrayList<UnderlayButton> {
        val buttons = ArrayList<UnderlayButton>()
        buttons.add(fragment.deleteButton(position))
        return buttons
    }
}
