/*
 * Exposes a u_2 as an X_2. Each read wraps the destination in a fresh k_2 and returns delegate's
 * result as is.
 */
package app.io.adapters

import H0.k_2
import H0.u_2
import L5.X_2
import L5.a0_2
import L5.l_2
import java.io.IOException

class SourceWrapper(val delegate: u_2) : X_2 {
    override fun read(sink: l_2, byteCount: Long): Long {
        val wrapped = k_2(sink)
        return delegate.j(wrapped, byteCount)
    }

    override fun timeout(): a0_2 {
        return a0_2.NONE
    }

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }
}
