package unnamed;

import com.journeyapps.barcodescanner.BarcodeResult;

import com.google.zxing.ResultPoint;

import java.util.List;

public interface BarcodeResultCallback {
    void barcodeResult(BarcodeResult result);

    /**
     * The default does nothing, so implementers only have to supply barcodeResult.
     */
    default void possibleResultPoints(List<ResultPoint> resultPoints) {
    }
}
