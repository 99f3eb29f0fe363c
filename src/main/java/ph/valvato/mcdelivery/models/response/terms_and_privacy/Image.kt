package ph.valvato.mcdelivery.models.response.terms_and_privacy

import m3.b_2

/**
 * Fields typed Any carry no fixed type, so check their runtime type before use.
 */
data class Image(
    @b_2("created_at")
    val createdAt: String,
    @b_2("created_by")
    val createdBy: Any,
    @b_2("id")
    val id: Int,
    @b_2("is_active")
    val isActive: Int,
    @b_2("name")
    val name: Any,
    @b_2("path")
    val path: String,
    @b_2("updated_at")
    val updatedAt: String,
    @b_2("updated_by")
    val updatedBy: Any
)
