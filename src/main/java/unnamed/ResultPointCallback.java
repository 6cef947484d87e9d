package unnamed;

import com.google.zxing.ResultPoint;

import java.util.List;

public interface ResultPointCallback {
    void setResultCallback(DecodeResult result);

    /**
     * The default does nothing, so implementers only have to supply setResultCallback.
     */
    default void onResultPoints(List<ResultPoint> list) {
    }
}
