// Stand-in for ML Kit's com.google.mlkit.vision.text.latin.TextRecognizerOptions (not served
// here): the Latin-script recogniser's options; the stand-in recogniser reads English.
package com.google.mlkit.vision.text.latin;

import androidx.annotation.NonNull;

public class TextRecognizerOptions {

    @NonNull
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
