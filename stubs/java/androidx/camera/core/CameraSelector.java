// Stand-in for CameraX's androidx.camera.core.CameraSelector (camera-core, not served here): the
// back camera is the only one asked for.
package androidx.camera.core;

import androidx.annotation.NonNull;

public final class CameraSelector {

    @NonNull
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
