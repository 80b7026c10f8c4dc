// Stand-in for CameraX's androidx.camera.core.UseCase (camera-core, not served here): the common
// type of the use cases (Preview, ImageCapture) that ProcessCameraProvider.bindToLifecycle takes.
package androidx.camera.core;

public abstract class UseCase {
}
