/*
 * Holds one image record that Gson fills from JSON, matching each property to the snake_case key
 * in its SerializedName annotation.
 */
package ph.valvato.mcdelivery.models.response.terms_and_privacy

import com.google.gson.annotations.SerializedName

/**
 * createdBy, name and updatedBy are typed Any, so their JSON values are kept without a fixed type.
 */
data class Image(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("created_by")
    val createdBy: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_active")
    val isActive: Int,
    @SerializedName("name")
    val name: Any,
    @SerializedName("path")
    val path: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("updated_by")
    val updatedBy: Any
)
