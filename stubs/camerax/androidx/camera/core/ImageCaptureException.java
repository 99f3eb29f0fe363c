// Stand-in for CameraX's ImageCaptureException (camera-core, replaced with UseCase).
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
    }
}
