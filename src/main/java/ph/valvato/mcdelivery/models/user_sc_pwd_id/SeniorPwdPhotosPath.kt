package ph.valvato.mcdelivery.models.user_sc_pwd_id

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Holds paths of file data, selected or captured by a user from their device with the intention
 * of uploading for PWD or Senior Citizen ID discount.
 *
 * @property uploadedGovtIdFrontPhoto Path of the photo of the uploaded government ID, focusing
 *  on the front-facing version.
 * @property uploadedSelfieWithGovtIdPhoto Path of the photo, uploaded by the user, which
 *  shows them holding the government ID referenced in [uploadedGovtIdFrontPhoto].
 * @property uploadedGovtIdBackPhoto Path of the photo of the uploaded government ID,
 *  focusing on the back-facing version.
 */
data class SeniorPwdPhotosPath(
    @SerializedName("upload_supp_gov_id")
    var uploadedGovtIdFrontPhoto: String? = null,
    @SerializedName("upload_selfie_gov_id")
    var uploadedSelfieWithGovtIdPhoto: String? = null,
    @SerializedName("upload_supp_gov_back_id")
    var uploadedGovtIdBackPhoto: String? = null
) : BaseModel
