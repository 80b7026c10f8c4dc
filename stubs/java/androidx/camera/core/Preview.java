// Stand-in for CameraX's androidx.camera.core.Preview (camera-core, not served here). The camera
// is a device these machines lack: the preview only keeps the surface provider it is given and
// sends it no frames.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preview extends UseCase {

    /** Where the preview's frames would go; a PreviewView hands one out. */
    public interface SurfaceProvider {
    }

    @Nullable
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        @NonNull
        public Preview build() {
            return new Preview();
        }
    }
}
