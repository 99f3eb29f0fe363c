/*
 * Exposes the context's cache directory and, as a Function, casts each input to CameraX before
 * forwarding it with the context to ProcessCameraProvider.d.
 */
package interceptor

import android.content.Context
import androidx.arch.core.util.Function
import androidx.camera.core.CameraX
import androidx.camera.lifecycle.ProcessCameraProvider
import app.storage.CacheFileProvider
import java.io.File

public class CameraProviderCache(public val context: Context) : CacheFileProvider, Function<Any?, Any?> {
    override val cacheFile: File
        get() = context.cacheDir

    override fun apply(input: Any?): Any? = ProcessCameraProvider.d(context, input as CameraX)
}
