package ph.valvato.mcdelivery.base

/** Intent extra keys shared between screens. */
object BaseIntent {
    const val EXTRA_UPSELL_SUBTOTAL = "EXTRA_UPSELL_SUBTOTAL"
}
