package ph.valvato.mcdelivery.view.dashboard.checkout

import java.util.concurrent.atomic.AtomicBoolean

/** Process-wide checkout flags: giftCertificateRemoved is false while the removal notice shows. */
object SharedPreferenceUtil {
    val giftCertificateRemoved = AtomicBoolean(true)
}
