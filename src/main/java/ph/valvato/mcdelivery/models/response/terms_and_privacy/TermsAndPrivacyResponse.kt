package ph.valvato.mcdelivery.models.response.terms_and_privacy

import m3.b_2

/**
 * withBackground is an Int, not a Boolean; deletedAt is typed Any, so test its runtime type before
 * use.
 */
data class TermsAndPrivacyResponse(
	@b_2("cms_image_id")
	val cmsImageId: Int,
	@b_2("content")
	val content: String,
	@b_2("created_at")
	val createdAt: String,
	@b_2("created_by")
	val createdBy: String,
	@b_2("deleted_at")
	val deletedAt: Any,
	@b_2("id")
	val id: Int,
	@b_2("image")
	val image: Image,
	@b_2("status")
	val status: String,
	@b_2("title")
	val title: String,
	@b_2("updated_at")
	val updatedAt: String,
	@b_2("updated_by")
	val updatedBy: String,
	@b_2("with_background")
	val withBackground: Int
)
