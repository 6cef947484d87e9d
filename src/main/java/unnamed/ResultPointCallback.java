package unnamed;

import com.journeyapps.barcodescanner.BarcodeResult;

import com.google.zxing.ResultPoint;

import java.util.List;

public interface ResultPointCallback {
    void setResultCallback(BarcodeResult result);

    /**
     * The default does nothing, so implementers only have to supply setResultCallback.
     */
    default void onResultPoints(List<ResultPoint> list) {
    }
}
