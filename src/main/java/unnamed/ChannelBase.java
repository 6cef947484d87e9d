package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** kotlinx-coroutines' AbstractChannel as the base of BufferedChannel. */
public abstract class ChannelBase<E> extends AbstractChannel<E> {
    public ChannelBase(Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }
}
