/*
 * Lets an X_2 act as a u_2, reading into the sink's d value and returning delegate's count
 * unchanged.
 */
package app.io.adapters

import H0.k_2
import H0.u_2
import L5.X_2
import java.io.IOException

class ForwardingSource(val delegate: X_2) : u_2 {
    override fun j(sink: k_2, byteCount: Long): Long {
        return delegate.read(sink.d, byteCount)
    }

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }
}
