/*
 * Lets one function object stand in for three callbacks. It stores four untyped arguments and a
 * kind. When called with a value, it casts the arguments and the value to the chosen handler's
 * parameter types and returns that handler's result. If a kind is paired with objects of the wrong
 * types, it fails only at call time, with a cast exception.
 */
package ph.valvato.mcdelivery.view.dashboard.widget

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref
import ph.valvato.mcdelivery.databinding.BottomSheetHomeFragmentBinding
import ph.valvato.mcdelivery.databinding.BottomSheetLocationFragmentBinding
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel
import ph.valvato.mcdelivery.view.location.widget.handleGuestLoginResult
import ph.valvato.mcdelivery.view.stm.StmEventDetailsActivity

// Routes the callback value to one of three handlers, chosen by kind.
class DispatchFunction(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Kinds 0 and 1 pick their own handlers, and every other kind, negative ones included,
        // goes to the date handler.
        return when (kind) {
            0 -> bindChangeOrderType(
                first as BottomSheetHomeFragmentBinding,
                second as () -> Unit,
                third as Activity,
                fourth as BottomSheetDialog,
                value as String,
            )
            // A null value fails this String cast, as it does for kind 0. Only the date branch
            // accepts null, as a Long?.
            1 -> handleGuestLoginResult(
                first as Ref.BooleanRef,
                second as LocationSharedViewModel,
                third as Ref.ObjectRef<*>,
                fourth as BottomSheetLocationFragmentBinding,
                value as String,
            )
            else -> StmEventDetailsActivity.handleDateSelected(
                first as StmEventDetailsActivity,
                second as SimpleDateFormat,
                third as Ref.ObjectRef<*>,
                fourth as SimpleDateFormat,
                value as Long?,
            )
        }
    }
}
