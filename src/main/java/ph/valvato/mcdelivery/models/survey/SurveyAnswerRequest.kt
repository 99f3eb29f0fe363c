package ph.valvato.mcdelivery.models.survey

import android.os.Build
import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Request model for save survey answer.
 * */
data class SurveyAnswerRequest(
    @SerializedName("survey_data")
    val surveyData: ArrayList<SurveyAnswer>,
    @SerializedName("order_history_id")
    val orderHistoryId: Int,
    @SerializedName("platform")
    var deviceModel: String = "${Build.MANUFACTURER} ${Build.MODEL}",
    @SerializedName("app_build")
    var appBuild: String = "v5.0.31-530-20251112_155745",
    @SerializedName("software_version")
    var softwareVersion: String = "Android SDK: ${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})"
) : BaseModel
