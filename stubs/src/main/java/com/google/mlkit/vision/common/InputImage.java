// Stand-in for ML Kit (com.google.mlkit:vision-common, not served): InputImage, as the app calls it.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** An image to run a detector on: a bitmap and how far it is rotated. */
public class InputImage {
    private final Bitmap mBitmap;
    private final int mRotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("rotationDegrees must be a multiple of 90");
        }
        mBitmap = bitmap;
        mRotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (bitmap == null) {
            throw new NullPointerException("bitmap");
        }
        return new InputImage(bitmap, rotationDegrees);
    }

    /** Decodes the image at {@code uri} now; throws IOException if it can't be read or decoded. */
    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Could not decode an image from " + uri);
            }
            return new InputImage(bitmap, 0);
        }
    }

    /** The pixels a recognizer reads (ML Kit's own name for this accessor). */
    public Bitmap getBitmapInternal() {
        return mBitmap;
    }

    public int getRotationDegrees() {
        return mRotationDegrees;
    }
}
