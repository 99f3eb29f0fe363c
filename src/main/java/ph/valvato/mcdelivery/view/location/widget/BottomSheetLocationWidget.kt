package ph.valvato.mcdelivery.view.location.widget

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Ref
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.BottomSheetLocationFragmentBinding
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.updateHighlightLargeButton
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel

/**
 * What the location sheet has chosen so far: the fulfilment ("delivery" or "pick up") and the
 * order type ("normal" for now, "advance" for a scheduled order). The handlers below are what
 * LocationClickListener, LocationSearchFunction and OrderTypeCheckedListener forward to.
 */
class BottomSheetLocationWidget(
    var fulfillmentType: String = "delivery",
    var orderType: String = "normal"
)

/** The delivery button: asks for a delivery time, and a guest's order type follows it. */
fun onDeliveryClicked(
    binding: BottomSheetLocationFragmentBinding, holder: Ref.ObjectRef<BottomSheetLocationWidget>, activity: Activity,
    repository: UserRepository, owner: LifecycleOwner, model: LocationSharedViewModel, view: View?
) {
    holder.element.fulfillmentType = "delivery"
    binding.orderLabel.text = "Choose delivery time"
    showFulfillmentChoice(binding, binding.deliveryButton, binding.pickUpButton, activity)
    repository.userTypeLogin.asLiveData().observeOnce(owner) { LocationSearchFunction(model, holder, 0).invoke(it ?: "") }
}

/** The pick-up button: asks for a pick-up time, and a guest's order type follows it. */
fun onPickUpClicked(
    binding: BottomSheetLocationFragmentBinding, holder: Ref.ObjectRef<BottomSheetLocationWidget>, activity: Activity,
    repository: UserRepository, owner: LifecycleOwner, model: LocationSharedViewModel, view: View?
) {
    holder.element.fulfillmentType = "pick up"
    binding.orderLabel.text = "Choose pick-up time"
    showFulfillmentChoice(binding, binding.pickUpButton, binding.deliveryButton, activity)
    repository.userTypeLogin.asLiveData().observeOnce(owner) { LocationSearchFunction(model, holder, 1).invoke(it ?: "") }
}

private fun showFulfillmentChoice(binding: BottomSheetLocationFragmentBinding, chosen: MaterialButton, other: MaterialButton, activity: Activity) {
    // Each change of fulfilment starts again from an order for now
    binding.radioNow.isChecked = true
    binding.deliveryPickUpLayout.visible(true)
    binding.sendToManyLayout.visible(false)
    other.updateHighlightLargeButton(chosen, activity)
    binding.confirmButton.visible(true)
}

/** Only a guest's choice is stored here; signed-in users keep theirs in the store bind. */
fun saveGuestOrderTypeForDelivery(model: LocationSharedViewModel, holder: Ref.ObjectRef<BottomSheetLocationWidget>, userType: String) {
    if (userType == "Guest") model.saveOrderTypeGuest("delivery")
}

fun saveGuestOrderTypeForPickUp(model: LocationSharedViewModel, holder: Ref.ObjectRef<BottomSheetLocationWidget>, userType: String) {
    if (userType == "Guest") model.saveOrderTypeGuest("pick up")
}

/** "Now": no date and time to pick. */
fun onNormalOrderTypeChecked(
    holder: Ref.ObjectRef<BottomSheetLocationWidget>, binding: BottomSheetLocationFragmentBinding, buttonView: CompoundButton, isChecked: Boolean
) {
    if (!isChecked) return
    holder.element.orderType = "normal"
    binding.dateTextInputLayout.visible(false)
    binding.timeTextInputLayout.visible(false)
}

/** "Schedule": the date and time pickers show. */
fun onAdvanceOrderTypeChecked(
    holder: Ref.ObjectRef<BottomSheetLocationWidget>, binding: BottomSheetLocationFragmentBinding, buttonView: CompoundButton, isChecked: Boolean
) {
    if (!isChecked) return
    holder.element.orderType = "advance"
    binding.dateTextInputLayout.visible(true)
    binding.timeTextInputLayout.visible(true)
}
