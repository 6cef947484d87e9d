package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The buffer is always reported empty. Kind 0 reports it never full, and every other kind reports
 * it always full.
 */
public final class BufferedChannel extends ChannelBase {
    public final int kind;

    @Override
    public boolean isBufferAlwaysEmpty() {
        return true;
    }

    @Override
    public boolean isBufferEmpty() {
        return true;
    }

    public BufferedChannel(Function1 function1, int kind) {
        super(function1);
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
    public Object offerInternal(LazyElement l) {
        LazyElement lazyElement = l;
        int n = this.kind;
        switch (n) {
        case 0:
            while (true) {
                // A success result returns at once and a closed state is passed back to the
                // caller. Any result other than failure is invalid.
                Object offerInternalResult = super.offerInternal(lazyElement);
                ThreadContextSymbol symbol = ViewExtensions.OFFER_SUCCESS;
                if (offerInternalResult == symbol) {
                    return symbol;
                }
                if (offerInternalResult != ViewExtensions.OFFER_FAILED) {
                    if ((offerInternalResult instanceof ClosedState))
                        return offerInternalResult;
                    throw new IllegalStateException(("Invalid offerInternal result " + offerInternalResult).toString());
                }
                // Buffer the element at the tail unless a receiver is already waiting there.
                LinkedListHead linkedListHead = this.queue;
                SendChannelBase.BufferedSend bufferedSend = new SendChannelBase.BufferedSend<>(lazyElement);
                Object res = null;
                while (true) {
                    // Reads the tail on each pass. A pending receiver there means the element is
                    // not queued, and the outer loop retries the offer.
                    LinkedListNode affected = linkedListHead.getPrevNode();
                    if ((affected instanceof PendingReceiver)) {
                        res = affected;
                        break;
                    }
                    // addNext fails if the tail changed meanwhile. The loop then re-reads the tail
                    // and tries again.
                    if (affected.addNext(bufferedSend, linkedListHead)) {
                        break;
                    }
                }
                // Queuing the element counts as a successful offer.
                if (res == null)
                    return symbol;
                // A tail receiver that is a closed state ends the offer with that state.
                if ((res instanceof ClosedState))
                    return res;
            }
        default:
            // Other kinds keep the base behaviour unchanged.
            return super.offerInternal(lazyElement);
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
