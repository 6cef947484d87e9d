// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, not served): the options type getClient takes.
package com.google.mlkit.vision.text;

/** Options of a text recognizer (which script it reads). */
public interface TextRecognizerOptionsInterface {
}
