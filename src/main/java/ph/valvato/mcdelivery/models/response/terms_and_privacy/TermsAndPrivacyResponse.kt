/*
 * Holds one titled content entry that Gson builds from JSON, with its image nested as an Image
 * object parsed by the same key-matching rule.
 */
package ph.valvato.mcdelivery.models.response.terms_and_privacy

import com.google.gson.annotations.SerializedName

/**
 * deletedAt is typed Any, so its JSON value has no fixed type, while withBackground and cmsImageId
 * are read as plain Int numbers.
 */
data class TermsAndPrivacyResponse(
	@SerializedName("cms_image_id")
	val cmsImageId: Int,
	@SerializedName("content")
	val content: String,
	@SerializedName("created_at")
	val createdAt: String,
	@SerializedName("created_by")
	val createdBy: String,
	@SerializedName("deleted_at")
	val deletedAt: Any,
	@SerializedName("id")
	val id: Int,
	@SerializedName("image")
	val image: Image,
	@SerializedName("status")
	val status: String,
	@SerializedName("title")
	val title: String,
	@SerializedName("updated_at")
	val updatedAt: String,
	@SerializedName("updated_by")
	val updatedBy: String,
	@SerializedName("with_background")
	val withBackground: Int
)
