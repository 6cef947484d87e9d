package unnamed;

import kotlinx.coroutines.channels.Send;

/** kotlinx-coroutines' Send (a sender waiting in a channel's queue) under the name the copies use. */
public abstract class PendingSend extends Send {
}
