// Stand-in for CameraX's androidx.camera.core.ImageCaptureException (camera-core, not served
// here): why a capture failed, handed to ImageCapture.OnImageSavedCallback.onError.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageCaptureException extends Exception {

    /**
     * Drops the error code, which CameraX keeps.
     */
    public ImageCaptureException(int imageCaptureError, @NonNull String message,
            @Nullable Throwable cause) {
        super(message, cause);
    }
}
