// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, not served): TextRecognition.
// NO REAL OCR: ML Kit's on-device model is not available here, so every recognition succeeds with an empty
// Text (no blocks). The API shape (a gms Task delivered to the listeners on the main thread) is the real one.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;

/** Entry point for text recognizers. */
public class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        if (options == null) {
            throw new NullPointerException("options");
        }
        return new TextRecognizer() {
            @Override
            public Task<Text> process(InputImage image) {
                if (image == null) {
                    throw new NullPointerException("image");
                }
                return Tasks.forResult(new Text(Collections.<Text.TextBlock>emptyList()));
            }
        };
    }
}
