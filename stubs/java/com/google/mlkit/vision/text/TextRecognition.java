// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition (on-device text recognition,
// not served here). A small working replacement: the recogniser writes the picture to a temporary
// PNG and hands it to Debian's tesseract (packages tesseract-ocr and tesseract-ocr-eng), as
// `tesseract <png> stdout -l eng`, on a background thread. The Task it returns is completed from
// that thread with a TaskCompletionSource; listeners added without an executor are called on the
// main thread, as play-services-tasks does. A picture without text gives an empty Text; a
// tesseract that is missing or fails gives a failed Task.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class TextRecognition {

    private static final long TESSERACT_TIMEOUT_SECONDS = 60;

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "text-recognition");
        thread.setDaemon(true);
        return thread;
    });

    private TextRecognition() {
    }

    @NonNull
    public static TextRecognizer getClient(@NonNull TextRecognizerOptions options) {
        // The options are ignored: tesseract reads English only, where ML Kit's Latin recogniser
        // takes any Latin-script text.
        return TextRecognition::process;
    }

    private static Task<Text> process(InputImage image) {
        TaskCompletionSource<Text> result = new TaskCompletionSource<>();
        File png;
        try {
            // The picture is encoded on the caller's thread; only tesseract runs in the background.
            png = writePng(upright(image));
        } catch (IOException e) {
            result.setException(e);
            return result.getTask();
        }
        WORKER.execute(() -> {
            try {
                result.setResult(new Text(lines(tesseract(png))));
            } catch (Exception e) {
                result.setException(e);
            } finally {
                png.delete();
            }
        });
        return result.getTask();
    }

    private static Bitmap upright(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(image.getRotationDegrees());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static File writePng(Bitmap bitmap) throws IOException {
        File png = File.createTempFile("text-recognition", ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG encoding failed");
            }
        } catch (IOException e) {
            png.delete();
            throw e;
        }
        return png;
    }

    private static String tesseract(File png) throws IOException, InterruptedException {
        ProcessBuilder builder = new ProcessBuilder("tesseract", png.getAbsolutePath(), "stdout",
                "-l", "eng");
        // tesseract reports its progress and warnings on stderr; only stdout is the text.
        builder.redirectError(ProcessBuilder.Redirect.DISCARD);
        Process process = builder.start();
        process.getOutputStream().close();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                text.write(buffer, 0, n);
            }
        }
        if (!process.waitFor(TESSERACT_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            throw new IOException("tesseract took longer than " + TESSERACT_TIMEOUT_SECONDS + " s");
        }
        if (process.exitValue() != 0) {
            throw new IOException("tesseract failed with exit code " + process.exitValue());
        }
        return new String(text.toByteArray(), StandardCharsets.UTF_8);
    }

    /** tesseract's page: lines with blank lines between blocks and a form feed at the end. */
    private static String lines(String page) {
        StringBuilder text = new StringBuilder();
        for (String line : page.replace("\f", "").split("\r?\n")) {
            String trimmed = line.trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(trimmed);
        }
        return text.toString();
    }
}
