// Stand-in for CameraX's ImageAnalysis (camera-core, replaced with UseCase): no analyzer is set by the
// app, so it only takes part in binding.
package androidx.camera.core;

public final class ImageAnalysis extends UseCase {
    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
