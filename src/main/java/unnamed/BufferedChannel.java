/*
 * A channel whose buffer answers depend on kind. Kind 0 is never full, so sends do not wait for
 * space, and an element no receiver takes is queued in the channel's own list as a SendBuffered
 * node. Any other kind reports the buffer as always full and leaves offers to the base class
 * unchanged. Both empty checks return true for every kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.AbstractSendChannel;
import kotlinx.coroutines.channels.Closed;
import kotlinx.coroutines.channels.ReceiveOrClosed;
import kotlinx.coroutines.internal.LockFreeLinkedListHead;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.Symbol;

public final class BufferedChannel<E> extends ChannelBase<E> {
    /**
     * 0 selects the queue-everything behaviour; every other value keeps the base class's offer
     * logic.
     */
    public final int kind;

    @Override
    public boolean isBufferAlwaysEmpty() {
        return true;
    }

    @Override
    public boolean isBufferEmpty() {
        return true;
    }

    public BufferedChannel(Function1 onUndeliveredElement, int kind) {
        super(onUndeliveredElement);
        this.kind = kind;
    }

    @Override
    public boolean isBufferFull() {
        int kind = this.kind;
        switch (kind) {
        case 0:
            return false;
        }
        return true;
    }

    @Override
    public Object offerInternal(E element) {
        int n = this.kind;
        switch (n) {
        case 0:
            while (true) {
                Object offerInternalResult = super.offerInternal(element);
                Symbol symbol = ViewExtensions.OFFER_SUCCESS;
                if (offerInternalResult == symbol) {
                    return symbol;
                }
                if (offerInternalResult != ViewExtensions.OFFER_FAILED) {
                    if ((offerInternalResult instanceof Closed))
                        return offerInternalResult;
                    throw new IllegalStateException(("Invalid offerInternal result " + offerInternalResult).toString());
                }
                // Buffer the element at the tail unless a receiver is already waiting there.
                LockFreeLinkedListHead linkedListHead = getQueue();
                AbstractSendChannel.SendBuffered bufferedSend = new AbstractSendChannel.SendBuffered<>(element);
                Object res = null;
                // Retries when addNext loses a race for the tail. If the last node is a receiver
                // or a Closed marker, the element is not added.
                while (true) {
                    LockFreeLinkedListNode affected = linkedListHead.getPrevNode();
                    if ((affected instanceof ReceiveOrClosed)) {
                        res = affected;
                        break;
                    }
                    if (affected.addNext(bufferedSend, linkedListHead)) {
                        break;
                    }
                }
                // With no receiver at the tail the element was queued, so success is reported. A
                // Closed tail is returned so the sender sees the close. A waiting receiver sends
                // control back to the outer loop to try the direct handoff again.
                if (res == null)
                    return symbol;
                if ((res instanceof Closed))
                    return res;
            }
        // Reached only for kinds other than 0, because the kind-0 loop leaves only by return or
        // throw.
        default:
            return super.offerInternal(element);
        }
    }

    @Override
    public boolean isBufferAlwaysFull() {
        int kind = this.kind;
        switch (kind) {
        case 0:
            return false;
        }
        return true;
    }
}
