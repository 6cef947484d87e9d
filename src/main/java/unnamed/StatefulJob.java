package unnamed;

import kotlinx.coroutines.JobSupport;

/** kotlinx-coroutines' JobSupport, with its state (the list of handlers, or the final state) readable as getState(). */
public class StatefulJob extends JobSupport {
    public StatefulJob(boolean active) {
        super(active);
    }

    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }
}
