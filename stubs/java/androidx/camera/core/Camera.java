// Stand-in for CameraX's androidx.camera.core.Camera (camera-core, not served here): what
// ProcessCameraProvider.bindToLifecycle returns, giving the camera's control and its state.
package androidx.camera.core;

import androidx.annotation.NonNull;

public interface Camera {

    @NonNull
    CameraControl getCameraControl();

    @NonNull
    CameraInfo getCameraInfo();
}
