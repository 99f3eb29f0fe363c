/*
 * Routes a click on the location bottom sheet to one of two handlers, chosen by an integer kind
 * fixed at construction. Every constructor argument is passed through unchanged, and the widget
 * arrives wrapped in a Ref.ObjectRef holder rather than directly.
 */
package ph.valvato.mcdelivery.view.location.widget

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.BottomSheetLocationFragmentBinding
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel

/**
 * Forwards clicks to the delivery handler (kind 0) or the pick-up handler.
 */
class LocationClickListener(
    private val binding: BottomSheetLocationFragmentBinding,
    private val holder: Ref.ObjectRef<BottomSheetLocationWidget>,
    private val activity: Activity,
    private val repository: UserRepository,
    private val owner: LifecycleOwner,
    private val model: LocationSharedViewModel,
    private val kind: Int
) : View.OnClickListener {
    /**
     * Kind 0 selects the delivery handler. Any other value, not only 1, falls through to the
     * pick-up handler, and the nullable view is forwarded as it is.
     */
    override fun onClick(view: View?) = when (kind) {
        0 -> onDeliveryClicked(binding, holder, activity, repository, owner, model, view)
        else -> onPickUpClicked(binding, holder, activity, repository, owner, model, view)
    }
}
