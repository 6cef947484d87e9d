/*
 * A shared no-op action that returns Unit; ImageSourceDialogFragment uses it as the default
 * gallery callback, so a gallery tap only dismisses the sheet.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultGalleryAction extends Lambda implements Function0 {
    public static final DefaultGalleryAction INSTANCE = new DefaultGalleryAction();

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public DefaultGalleryAction() {
        super(0);
    }

    public final void perform() {
    }
}
