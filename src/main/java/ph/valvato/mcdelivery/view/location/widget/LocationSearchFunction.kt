package ph.valvato.mcdelivery.view.location.widget

import kotlin.jvm.internal.Ref
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel

/**
 * Forwards a value to the delivery handler (kind 0) or the pick-up handler.
 */
class LocationSearchFunction(
    private val model: LocationSharedViewModel,
    private val holder: Ref.ObjectRef<BottomSheetLocationWidget>,
    private val kind: Int,
) : (String) -> Unit {
    /**
     * Only kind 0 saves for delivery. Any other kind saves the guest order type for pick-up.
     */
    override fun invoke(userType: String) = when (kind) {
        0 -> saveGuestOrderTypeForDelivery(model, holder, userType)
        else -> saveGuestOrderTypeForPickUp(model, holder, userType)
    }
}
