package ph.valvato.mcdelivery.models.base

/**
 * Body of a failed (non-2xx) call.
 */
data class ApiError(
    val errorCode: String?,
    val title: String?,
    val message: String?
)
