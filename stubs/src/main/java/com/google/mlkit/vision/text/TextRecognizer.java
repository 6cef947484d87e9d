// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, not served): TextRecognizer.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

/** Finds text in an image; the result arrives through the returned Task. */
public interface TextRecognizer {
    Task<Text> process(InputImage image);
}
