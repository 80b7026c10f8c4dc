// Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage (not served here): the picture
// handed to a recogniser, kept as a bitmap with its rotation.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class InputImage {

    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    /** rotationDegrees (0, 90, 180 or 270) turns the bitmap upright, clockwise. */
    @NonNull
    public static InputImage fromBitmap(@NonNull Bitmap bitmap, int rotationDegrees) {
        // Here 360 or -90 also pass; ML Kit takes only 0, 90, 180 or 270.
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("Invalid rotation: " + rotationDegrees);
        }
        return new InputImage(bitmap, rotationDegrees);
    }

    @NonNull
    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
