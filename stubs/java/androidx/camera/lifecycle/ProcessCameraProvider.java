// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (camera-lifecycle, not
// served here). The camera is a device these machines lack: binding use cases gives a camera that
// sends the preview no frames, whose ImageCapture yields blank pictures, and whose torch only
// records the state it is switched to (read back through getCameraInfo().getTorchState()).
// Binding runs on the main thread, as with the real provider.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private BlankCamera boundCamera;

    private ProcessCameraProvider() {
    }

    /** The process's one provider, already available: listeners run at once on their executor. */
    @NonNull
    public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        return new DoneFuture<>(INSTANCE);
    }

    @NonNull
    public Camera bindToLifecycle(@NonNull LifecycleOwner lifecycleOwner,
            @NonNull CameraSelector cameraSelector, @NonNull UseCase... useCases) {
        // Selector and use cases are ignored, and later calls return the first camera without
        // watching their owner; CameraX binds each use case to its owner.
        if (boundCamera == null) {
            BlankCamera camera = new BlankCamera();
            boundCamera = camera;
            // Like the real provider, the camera is closed when its owner is destroyed.
            lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && boundCamera == camera) {
                    unbindAll();
                }
            });
        }
        return boundCamera;
    }

    /** Closes the bound camera, which puts its torch out. */
    public void unbindAll() {
        if (boundCamera != null) {
            boundCamera.torchState.setValue(TorchState.OFF);
            boundCamera = null;
        }
    }

    /** A camera without a picture or a lamp: the torch state is what was last asked for. */
    private static final class BlankCamera implements Camera, CameraControl, CameraInfo {
        private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);

        @NonNull
        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @NonNull
        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @NonNull
        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            torchState.setValue(torch ? TorchState.ON : TorchState.OFF);
            return new DoneFuture<>(null);
        }

        @NonNull
        @Override
        public LiveData<Integer> getTorchState() {
            return torchState;
        }
    }

    /** A future that is complete from the start. */
    private static final class DoneFuture<V> implements ListenableFuture<V> {
        private final V value;

        DoneFuture(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
