package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals

import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdDetails

/**
 * This object is use to store the user
 * and guest temporary data
 * */
object TemporaryID {

    var userTempID: ArrayList<UserScPwdIdDetails> = ArrayList()
    var guestTempID: ArrayList<UserScPwdIdDetails> = ArrayList()
    var tempSelectedID: ArrayList<UserScPwdIdDetails> = ArrayList()

    /**
     * Clear the selected id in the list
     * */
    fun resetSelectedList(data: ArrayList<UserScPwdIdDetails>) {
        // A new list is assigned, so anyone still holding the old one keeps its entries.
        tempSelectedID = ArrayList()
        // Unchecks every entry in the list passed in.
        data.map { it.isChecked = false }
    }
}
