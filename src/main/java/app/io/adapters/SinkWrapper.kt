/*
 * Lets a t_2 act as a V_2, the reverse of ForwardingSink. Each write wraps the l_2 source in a new
 * k_2.
 */
package app.io.adapters

import H0.k_2
import H0.t_2
import L5.V_2
import L5.a0_2
import L5.l_2
import java.io.IOException

class SinkWrapper(val delegate: t_2) : V_2 {
    override fun write(source: l_2, byteCount: Long) {
        val wrapped = k_2(source)
        delegate.k(wrapped, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() {
        delegate.flush()
    }

    override fun close() {
        delegate.close()
    }

    /**
     * No timeout is applied at this layer, whatever delegate does internally.
     */
    override fun timeout(): a0_2 {
        return a0_2.NONE
    }
}
