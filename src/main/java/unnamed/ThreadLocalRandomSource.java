package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends AbstractRandom {
    @Override
    public Random asJavaRandom() {
        // The returned instance belongs to the calling thread and should not be handed to others.
        return ThreadLocalRandom.current();
    }
    
    @Override
    public double nextDouble(final double until) {
        // until must be positive; the result lies in [0, until).
        return ThreadLocalRandom.current().nextDouble(until);
    }
    
    @Override
    public int nextInt(final int from, final int until) {
        // until is exclusive, and from must be less than until, or IllegalArgumentException is thrown.
        return ThreadLocalRandom.current().nextInt(from, until);
    }
    
    @Override
    public long nextLong(final long until) {
        return ThreadLocalRandom.current().nextLong(until);
    }
    
    @Override
    public long nextLong(final long from, final long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }
}
