/*
 * Routes clicks from several checkout, gift certificate and address screens through a single
 * View.OnClickListener type. Callers create it with a kind code and up to four captured values.
 * When clicked, it casts those values back to the types that the chosen handler expects and passes
 * them on with the clicked view. The listener keeps no state of its own beyond these fields.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import java.io.Serializable
import kotlin.jvm.internal.Ref
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.BottomSheetLocationFragmentBinding
import ph.valvato.mcdelivery.databinding.ItemGiftCertificateBinding
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateInfo
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateAdapter
import ph.valvato.mcdelivery.view.dashboard.shared.CompleteAddressDetailsActivity
import ph.valvato.mcdelivery.view.location.widget.onSendToManyClicked
import ph.valvato.mcdelivery.view.stm.StmRecipientAddressStoreDetailsActivity

/**
 * Shared click listener that forwards the click, together with the captured values,
 * to the handler selected by [kind].
 */
class CheckoutActionListener(
    val kind: Int,
    val data: Serializable?,
    val target: Any?,
    val extra: Any?,
    val dialog: Any?,
) : View.OnClickListener {

    /**
     * Passes its arguments to the primary constructor in a different order, putting the activity
     * in target. The String/String/AlertDialog shape fits kind 2 and the last branch. Their casts
     * also need the activity to be that specific screen.
     */
    constructor(
        activity: BaseMainActivity,
        extra: String?,
        data: String?,
        dialog: AlertDialog,
        kind: Int,
    ) : this(kind, data, activity, extra, dialog)

    override fun onClick(view: View) {
        // These casts are not checked when the code compiles. A field of the wrong type, or a null
        // cast to a non-null type, throws an exception only at click time. Any kind outside 0 to 3
        // goes to the last branch.
        when (kind) {
            0 -> CheckoutMyBagFragment.onGuestDeleteConfirmed(
                target as java.util.ArrayList<*>,
                extra as CheckoutMyBagFragment,
                dialog as AlertDialog,
                data as GuestCartListData,
                view,
            )
            // For kind 1, the field named dialog holds the adapter, not a dialog.
            1 -> GiftCertificateAdapter.onCouponActionClicked(
                target as GiftCertificateInfo,
                extra as ItemGiftCertificateBinding,
                dialog as GiftCertificateAdapter,
                data as GiftCertificateData,
                view,
            )
            2 -> CompleteAddressDetailsActivity.onDeleteConfirmClicked(
                target as CompleteAddressDetailsActivity,
                extra as String,
                data as String,
                dialog as AlertDialog,
                view,
            )
            // For kind 3, data is a Ref.BooleanRef and extra is a Ref.ObjectRef. This lets the
            // handler read and update values it shares with the code that built this listener.
            3 -> onSendToManyClicked(
                target as BottomSheetLocationFragmentBinding,
                extra as Ref.ObjectRef<*>,
                dialog as Activity,
                data as Ref.BooleanRef,
                view,
            )
            else -> StmRecipientAddressStoreDetailsActivity.onConfirmDeleteAddress(
                target as StmRecipientAddressStoreDetailsActivity,
                extra as String,
                data as String,
                dialog as AlertDialog,
                view,
            )
        }
    }
}
