// Stand-in for CameraX's androidx.camera.core.ImageCapture (camera-core, not served here). The
// camera is a device these machines lack, so a capture yields a blank picture: a white
// 640x480 image written to the output file as JPEG, then reported saved on the given executor.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {

    /** Error code of a picture that could not be written to its file. */
    public static final int ERROR_FILE_IO = 1;

    private static final int BLANK_WIDTH = 640;
    private static final int BLANK_HEIGHT = 480;

    private ImageCapture() {
    }

    /**
     * Saves even when never bound; CameraX instead reports an error to the callback for a capture
     * on an unbound use case.
     */
    public void takePicture(@NonNull OutputFileOptions outputFileOptions,
            @NonNull Executor executor, @NonNull OnImageSavedCallback callback) {
        File file = outputFileOptions.file;
        Bitmap blank = Bitmap.createBitmap(BLANK_WIDTH, BLANK_HEIGHT, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!blank.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                throw new IOException("JPEG encoding failed");
            }
        } catch (IOException e) {
            ImageCaptureException error = new ImageCaptureException(ERROR_FILE_IO,
                    "Failed to write the picture to " + file, e);
            executor.execute(() -> callback.onError(error));
            return;
        } finally {
            blank.recycle();
        }
        OutputFileResults results = new OutputFileResults(Uri.fromFile(file));
        executor.execute(() -> callback.onImageSaved(results));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(@NonNull OutputFileResults outputFileResults);

        void onError(@NonNull ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        private final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(@NonNull File file) {
                this.file = file;
            }

            @NonNull
            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    /** Handed to onImageSaved; it carries the saved file's uri. */
    public static class OutputFileResults {
        @Nullable
        final Uri savedUri;

        public OutputFileResults(@Nullable Uri savedUri) {
            this.savedUri = savedUri;
        }
    }

    public static final class Builder {
        @NonNull
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
