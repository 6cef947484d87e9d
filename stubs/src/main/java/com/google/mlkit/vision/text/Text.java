// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, not served): Text, as the app calls it.
package com.google.mlkit.vision.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Recognized text, as blocks (paragraphs). */
public class Text {
    private final List<TextBlock> mTextBlocks;

    public Text(List<TextBlock> textBlocks) {
        mTextBlocks = Collections.unmodifiableList(new ArrayList<>(textBlocks));
    }

    public List<TextBlock> getTextBlocks() {
        return mTextBlocks;
    }

    /** One block of recognized text. */
    public static class TextBlock {
        private final String mText;

        public TextBlock(String text) {
            mText = text;
        }

        public String getText() {
            return mText;
        }
    }
}
