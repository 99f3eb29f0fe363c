package ph.valvato.mcdelivery.view.account

import android.graphics.ImageDecoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import java.io.FileDescriptor
import java.io.FileInputStream

/**
 * Robolectric's (legacy) image decoder has no file-descriptor entry, which content Uris decode
 * through on SDK 35; the descriptor's bytes go to its byte-array entry instead.
 */
@Implements(value = ImageDecoder::class, isInAndroidSdk = false)
class FdImageDecoderShadow : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation(minSdk = 34)
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, src: ImageDecoder.Source): ImageDecoder {
            val bytes = FileInputStream(fd).readBytes()
            return ShadowImageDecoder::class.java.getDeclaredMethod(
                "nCreate", ByteArray::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, ImageDecoder.Source::class.java
            ).apply { isAccessible = true }.invoke(null, bytes, 0, bytes.size, preferAnimation, src) as ImageDecoder
        }
    }
}
