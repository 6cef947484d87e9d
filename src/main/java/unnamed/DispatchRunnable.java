/*
 * Runs one of three deferred jobs, chosen by kind, with the receiver in target and the argument in
 * payload. Kind 1 hands a Typeface to FontResources.TypefaceCallback.deliverTypeface, and kind 2
 * hands JobParameters to JobInfoSchedulerService.a. Any other kind treats target as a scan
 * callback and payload as a ScanResult. It may save the camera frame as a JPEG in the cache
 * directory, then packs the barcode, its metadata and the image path into a SCAN result intent set
 * with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.zxing.ResultMetadataType;
import com.journeyapps.barcodescanner.b;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: 1 and 2 are named cases, and every other value falls to the
     * default scan branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Argument order differs from field order, with kind passed last.
     */
    public DispatchRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public final void run() {
        switch (this.kind) {
            default:
                b.a callback = (b.a)this.target;
                ScanResult rawResult = (ScanResult)this.payload;
                b manager = callback.this$0;
                int index = 0;
                String imagePath;
                // The frame is written to disk only when d is true; otherwise imagePath stays null
                // and no image extra is added.
                if (manager.d) {
                    CameraFrame frame = rawResult.frame;
                    YuvBuffer buffer = frame.buffer;
                    Rect rect = new Rect(0, 0, buffer.width, buffer.height);
                    // The raw frame bytes are wrapped with their own format and size, then
                    // compressed at quality 90 over the full-frame rect.
                    YuvImage yuvImage = new YuvImage(buffer.data, frame.imageFormat, buffer.width, buffer.height, null);
                    ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, jpegStream);
                    byte[] data = jpegStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decoding at sample size 2 halves each side, so a 1280x720 frame becomes a
                    // 640x360 bitmap.
                    options.inSampleSize = 2;
                    Bitmap image = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                    // A non-zero rotation makes a rotated copy; at 90 degrees the 640x360 bitmap
                    // becomes 360x640.
                    if (frame.rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(frame.rotation);
                        image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, false);
                    }

                    // A failed write only logs a warning and leaves imagePath null, so the result
                    // is still delivered without an image.
                    try {
                        File tempFile = File.createTempFile("barcodeimage", ".jpg", manager.a.getCacheDir());
                        FileOutputStream stream = new FileOutputStream(tempFile);
                        image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.close();
                        imagePath = tempFile.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("b", "Unable to create temporary file and store bitmap! " + e);
                        imagePath = null;
                    }

                } else {
                    imagePath = null;
                }

                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                // The result text comes from ScanResult.toString, while the format and raw bytes
                // come from the wrapped zxing Result.
                intent.putExtra("SCAN_RESULT", rawResult.toString());
                intent.putExtra("SCAN_RESULT_FORMAT", rawResult.result.getBarcodeFormat().toString());
                byte[] rawBytes = rawResult.result.getRawBytes();
                // Null or empty raw bytes add no extra.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }

                // The map itself may be null, and each metadata extra is added only when its key
                // is present.
                Map objectMap = rawResult.result.getResultMetadata();
                if (objectMap != null) {
                    ResultMetadataType extensionType = ResultMetadataType.UPC_EAN_EXTENSION;
                    if (objectMap.containsKey(extensionType)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", objectMap.get(extensionType).toString());
                    }

                    Number orientation = (Number)objectMap.get(ResultMetadataType.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }

                    String errorCorrectionLevel = (String)objectMap.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }

                    // Segments become numbered extras counting from 0, so two segments yield
                    // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                    Iterable segments = (Iterable)objectMap.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (segments != null) {
                        for (byte[] bytes : (Iterable<byte[]>)segments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + index, bytes);
                            index++;
                        }
                    }
                }

                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }

                // The result is set on a before a() is called.
                manager.a.setResult(Activity.RESULT_OK, intent);
                manager.a();
                return;
            case 1:
                FontResources.TypefaceCallback.deliverTypeface((FontResources.TypefaceCallback)this.target, (Typeface) this.payload);
                return;
            case 2:
                JobInfoSchedulerService.a((JobInfoSchedulerService)this.target, (JobParameters)this.payload);
                return;
        }
    }
}
