// Stand-in for CameraX's androidx.camera.core.CameraInfo (camera-core, not served here): the
// camera's torch state, TorchState.ON or TorchState.OFF, as set through CameraControl.enableTorch.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

public interface CameraInfo {

    @NonNull
    LiveData<Integer> getTorchState();
}
