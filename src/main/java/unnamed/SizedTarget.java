/*
 * Base for Glide targets that always load at the original size. getSize answers at once with the
 * fixed dimensions, and the request is simply stored and returned. The lifecycle and load
 * callbacks do nothing.
 */
package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import android.graphics.drawable.Drawable;

public abstract class SizedTarget<T> implements Target<T> {
    public Request request;
    public final int width;
    public final int height;

    public SizedTarget() {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which passes this check, so the
        // constructor does not throw.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        cb.onSizeReady(width, height);
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    /**
     * Nothing to remove, since getSize answers at once and never keeps the callback.
     */
    @Override
    public final void removeCallback(SizeReadyCallback cb) {
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public final Request getRequest() {
        return request;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
