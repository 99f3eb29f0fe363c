/*
 * Lists a user's contact numbers, showing each with the first 0 rewritten as +63 and reporting
 * taps on a number to the Handler.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.annotation.SuppressLint
import android.content.Context
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemContactNumberBinding
import ph.valvato.mcdelivery.models.user_profile.UserContactNumber

class ContactNumberAdapter(context: Context, private val handler: Handler, userContactNumber: ArrayList<UserContactNumber>) :
    BaseRecyclerAdapter<ItemContactNumberBinding, UserContactNumber>(context, R.layout.item_contact_number,userContactNumber) {
    /**
     * Implemented by the host to receive the tapped entry.
     */
    interface Handler {
        fun onContactNumberClicked(userContactNumber: UserContactNumber?)
    }

    private fun onContactNumberClicked(userContactNumber: UserContactNumber?){
        handler.onContactNumberClicked(userContactNumber)
    }

    fun updateList(updatedItems: ArrayList<UserContactNumber>) {
        // Swaps in the caller's list as is and redraws all rows.
        items = updatedItems
        notifyDataSetChanged()
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(binding: ItemContactNumberBinding, item: UserContactNumber) {

        // Replaces the first 0 anywhere in the number, e.g. 09171234567 becomes +63 9171234567.
        val phoneNum = item.contactNumber.replaceFirst("0", "+63 ")

        binding.contactNumberTextView.text = phoneNum
        // Taps pass the bound item through to the handler.
        binding.contactNumberTextView.setOnClickListener{
            onContactNumberClicked(item)
        }
    }
}
