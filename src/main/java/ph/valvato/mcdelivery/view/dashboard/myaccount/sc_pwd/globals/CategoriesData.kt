package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals

/**
 * Holds the item list id, item list name and item category values
 * */
object CategoriesData {

    /**
     * Shared by every screen in the process; each value starts empty until assigned.
     */
    var itemListId: String = ""
    var itemListName: String = ""
    var itemCategory2: String = ""
}
