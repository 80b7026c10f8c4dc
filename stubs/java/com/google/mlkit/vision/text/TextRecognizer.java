// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizer (not served here): reads the
// text of a picture; the answer comes through a play-services Task.
package com.google.mlkit.vision.text;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

/**
 * No close() here, unlike ML Kit's recogniser, which is Closeable.
 */
public interface TextRecognizer {

    @NonNull
    Task<Text> process(@NonNull InputImage image);
}
