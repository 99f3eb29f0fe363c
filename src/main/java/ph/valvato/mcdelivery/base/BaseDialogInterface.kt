package ph.valvato.mcdelivery.base

import androidx.appcompat.app.AlertDialog

/** What a BaseDialog supplies: the builder it shows, its content layout and the hook run once bound. */
interface BaseDialogInterface {
    val builder: AlertDialog.Builder
    val layoutId: Int
    fun onViewCreated()
}
