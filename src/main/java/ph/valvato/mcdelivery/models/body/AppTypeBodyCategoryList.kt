/*
 * Request body with app type and order time; app type defaults to "mobile" when not passed, while
 * order time must be passed.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AppTypeBodyCategoryList(
    @SerializedName("app_type")
    var appType: String? = "mobile",
    @SerializedName("order_time")
    var orderTime: String?
) : BaseModel
