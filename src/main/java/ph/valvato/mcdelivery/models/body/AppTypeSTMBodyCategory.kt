/*
 * Holds three non-null strings that Gson reads and writes under the JSON keys app_type, start_time
 * and user_id.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AppTypeSTMBodyCategory(@SerializedName("app_type") var appType:String,
                                  @SerializedName("start_time") var start_time:String,
                                  @SerializedName("user_id") var userId: String):BaseModel
