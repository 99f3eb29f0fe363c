// Stand-in for CameraX's ImageCapture (camera-core, replaced with UseCase): a camera that hands back a
// plain grainy image. Once bound, takePicture stores it as a JPEG where the output options say (a new
// row of the given collection) and reports its Uri; unbound, it reports an error, as the real one does.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.Futures;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_INVALID_CAMERA = 4;

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (!Futures.getUnchecked(ProcessCameraProvider.getInstance(null)).isBound(this)) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null)));
            return;
        }
        // A flat image would compress to a few KB, below what apps accept as a photo; grain as a
        // sensor gives it keeps the JPEG at a photo's size.
        Bitmap blank = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[480 * 640];
        Random grain = new Random(pixels.length);
        for (int i = 0; i < pixels.length; i++) pixels[i] = Color.rgb(200 + grain.nextInt(56), 200 + grain.nextInt(56), 200 + grain.nextInt(56));
        blank.setPixels(pixels, 0, 480, 0, 0, 480, 640);
        try {
            Uri uri = options.contentResolver.insert(options.saveCollection, options.contentValues);
            if (uri == null) throw new IOException("Failed to insert a row into " + options.saveCollection);
            try (OutputStream out = options.contentResolver.openOutputStream(uri)) {
                blank.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            executor.execute(() -> callback.onImageSaved(new OutputFileResults(uri)));
        } catch (IOException | RuntimeException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO, e.getMessage(), e)));
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final ContentResolver contentResolver;
        final Uri saveCollection;
        final ContentValues contentValues;

        OutputFileOptions(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
        }

        public static final class Builder {
            private final OutputFileOptions options;

            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                options = new OutputFileOptions(contentResolver, saveCollection, contentValues);
            }

            public OutputFileOptions build() {
                return options;
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
