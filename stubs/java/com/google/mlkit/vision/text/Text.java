// Stand-in for ML Kit's com.google.mlkit.vision.text.Text (not served here): the text found in a
// picture, one recognised line a line; empty when the picture holds none.
package com.google.mlkit.vision.text;

import androidx.annotation.NonNull;

/**
 * Only the whole text here; ML Kit's Text also gives blocks, lines and their boxes.
 */
public class Text {

    private final String text;

    public Text(@NonNull String text) {
        this.text = text;
    }

    @NonNull
    public String getText() {
        return text;
    }
}
