/*
 * Lets a V_2 act as a t_2. Each write hands the source's d value and count straight to delegate.
 */
package app.io.adapters

import H0.k_2
import H0.t_2
import L5.V_2
import java.io.IOException

class ForwardingSink(val delegate: V_2) : t_2 {
    override fun k(source: k_2, byteCount: Long) {
        delegate.write(source.d, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() {
        delegate.flush()
    }

    override fun close() {
        delegate.close()
    }
}
