/*
 * A shared no-op action that returns Unit; ImageSourceDialogFragment uses it as the default camera
 * callback, so tapping camera does nothing extra.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCameraAction extends Lambda implements Function0 {
    public static final DefaultCameraAction INSTANCE = new DefaultCameraAction();

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public DefaultCameraAction() {
        super(0);
    }

    public final void perform() {
    }
}
