package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals

import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the product details as a JSON object and a JSON array
 * */
object ProductsData {

    /**
     * Shared process-wide; both start empty and any screen can replace them.
     */
    var objProductDetails = JSONObject()
    var arrProductDetails = JSONArray()
}
