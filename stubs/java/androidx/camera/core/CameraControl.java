// Stand-in for CameraX's androidx.camera.core.CameraControl (camera-core, not served here): the
// torch switch. The stand-in camera has no lamp; it records the state asked for, which
// CameraInfo.getTorchState() then reports.
package androidx.camera.core;

import androidx.annotation.NonNull;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {

    @NonNull
    ListenableFuture<Void> enableTorch(boolean torch);
}
