// Stand-in for CameraX's UseCase (androidx.camera:camera-core 1.5.3; it needs a camera device, which
// Robolectric has not): the base of the use cases the app binds, with their target rotation.
package androidx.camera.core;

public abstract class UseCase {
    private int targetRotation;

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }
}
