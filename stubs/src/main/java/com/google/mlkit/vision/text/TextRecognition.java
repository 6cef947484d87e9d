// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, not served): TextRecognition.
// ML Kit's on-device model is not available here; the text is read by Tesseract instead (tess4j, on Debian's
// libtesseract5 with tesseract-ocr-eng's data), from the pixels of the image. As in ML Kit, the work runs off the
// calling thread and the Task's listeners are called on the main thread; each Tesseract block is a TextBlock.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import net.sourceforge.tess4j.ITessAPI.TessPageIteratorLevel;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.TesseractException;
import net.sourceforge.tess4j.Word;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Entry point for text recognizers. */
public class TextRecognition {
    /** Debian's tesseract-ocr-eng puts its data here (the same path on every architecture). */
    private static final String DEBIAN_TESSDATA = "/usr/share/tesseract-ocr/5/tessdata";

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "text-recognition");
        thread.setDaemon(true);
        return thread;
    });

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
                BufferedImage pixels = toBufferedImage(image.getBitmapInternal(), image.getRotationDegrees());
                return Tasks.call(EXECUTOR, () -> recognize(pixels));
            }
        };
    }

    private static Text recognize(BufferedImage image) throws Exception {
        String prefix = System.getenv("TESSDATA_PREFIX");
        Tesseract tesseract = new Tesseract();
        tesseract.setDatapath(prefix != null && new File(prefix, "eng.traineddata").isFile() ? prefix : DEBIAN_TESSDATA);
        tesseract.setLanguage("eng");
        List<Text.TextBlock> blocks = new ArrayList<>();
        try {
            // libtesseract is found by JNA in the system's library folders (/usr/lib/<arch>-linux-gnu).
            for (Word word : tesseract.getWords(image, TessPageIteratorLevel.RIL_BLOCK)) {
                String text = word.getText().trim();
                if (!text.isEmpty()) {
                    blocks.add(new Text.TextBlock(text));
                }
            }
        } catch (LinkageError e) {
            // A missing native library must still fail the Task rather than the worker thread.
            throw new TesseractException("Tesseract could not be loaded: " + e.getMessage(), e);
        }
        return new Text(blocks);
    }

    /** The bitmap's ARGB pixels, turned upright by the image's rotation (a multiple of 90 degrees). */
    private static BufferedImage toBufferedImage(Bitmap bitmap, int rotationDegrees) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        int turns = ((rotationDegrees / 90) % 4 + 4) % 4;
        boolean swap = turns % 2 == 1;
        BufferedImage out = new BufferedImage(swap ? height : width, swap ? width : height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = argb[y * width + x];
                // Transparent parts read as white paper, not black.
                int alpha = pixel >>> 24;
                int rgb = 0;
                for (int shift = 0; shift <= 16; shift += 8) {
                    int c = (pixel >> shift) & 0xFF;
                    rgb |= ((c * alpha + 255 * (255 - alpha)) / 255) << shift;
                }
                if (turns == 0) {
                    out.setRGB(x, y, rgb);
                } else if (turns == 1) {
                    out.setRGB(height - 1 - y, x, rgb);
                } else if (turns == 2) {
                    out.setRGB(width - 1 - x, height - 1 - y, rgb);
                } else {
                    out.setRGB(y, width - 1 - x, rgb);
                }
            }
        }
        return out;
    }
}
