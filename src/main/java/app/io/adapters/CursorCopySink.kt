/*
 * Sink decorator that passes each contiguous byte run of an incoming write to the subclass's
 * writeChunk, then forwards the whole write to delegate. Flush and close go straight through.
 */
package app.io.adapters

import H0.k_2
import H0.t_2
import L5.i_2
import java.io.IOException

abstract class CursorCopySink(
    val delegate: t_2
) : t_2 {
    val buffer = i_2()

    override fun k(source: k_2, byteCount: Long) {
        val sourceBuffer = source.d
        // Attach the cursor to the source buffer to pass its segments to writeChunk without copying
        val cursor = if (buffer === L5.b_2.a) i_2() else buffer
        // Fails at once if this cursor is still attached to another buffer.
        check(cursor.d == null) { "already attached to a buffer" }
        cursor.d = sourceBuffer
        cursor.e = false
        try {
            var remaining = byteCount
            var readable = buffer.g(0L)
            while (readable > 0 && remaining > 0L) {
                // Each chunk is capped by the bytes still owed. With byteCount 10 and readable
                // runs of 8 and 8, writeChunk gets 8 and then 2, and the loop stops when remaining
                // reaches 0.
                val count = minOf(readable, remaining.toInt())
                writeChunk(checkNotNull(buffer.h), buffer.i, count)
                remaining -= count
                readable = buffer.a()
            }
        } finally {
            buffer.close()
        }
        // Forwarding happens only after every chunk has reached writeChunk. It is skipped if any
        // of those calls throws.
        delegate.k(source, byteCount)
    }

    abstract fun writeChunk(data: ByteArray, offset: Int, byteCount: Int)

    @Throws(IOException::class)
    override fun flush() {
        delegate.flush()
    }

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }
}
