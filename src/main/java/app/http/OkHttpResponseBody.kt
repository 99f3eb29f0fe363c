/*
 * Exposes a byte stream as a StreamBody in one of two modes fixed by the constructor used:
 * wrapping an OkHttp Response that is read once, or holding a caller-supplied StreamSource that
 * can be reopened.
 */
package app.http

import app.content.StreamBody
import app.io.StreamSource
import app.io.adapters.SourceAdapter
import app.io.adapters.SourceWrapper
import java.io.Closeable
import okhttp3.Response

class OkHttpResponseBody : StreamBody {
  val mode: Int
  val body: Closeable
  override val contentLength: Long?
  override val repeatable: Boolean

  constructor (response: Response) {
    this.mode = 0
    this.body = response
    this.repeatable = false
    val responseBody = response.body!!
    // OkHttp reports -1 for an unknown length, which is stored here as null.
    this.contentLength = responseBody.contentLength().let { if (it >= 0) it else null }
  }

  constructor (contentLength: Long?, body: StreamSource) {
    this.mode = 1
    this.body = body
    this.contentLength = contentLength
    this.repeatable = true
  }

  override fun openSource(): StreamSource {
    return when (mode) {
      0 -> {
        val source = (body as Response).body!!.source()
        // A source already wrapping a StreamSource is unwrapped instead of being adapted a second
        // time.
        if (source is SourceWrapper) source.delegate
        else SourceAdapter(source)
      }

      else -> (body as StreamSource)
    }
  }
}
