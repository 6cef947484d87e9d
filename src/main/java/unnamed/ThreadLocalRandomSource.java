package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends AbstractRandom {
    @Override
    public Random asJavaRandom() {
        // The returned instance belongs to the calling thread and should not be handed to others.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
    
    @Override
    public double nextDouble(final double n) {
        // n must be positive; the result lies in [0, n).
        return ThreadLocalRandom.current().nextDouble(n);
    }
    
    @Override
    public int nextInt(final int n, final int n2) {
        // n2 is exclusive, and n must be less than n2, or IllegalArgumentException is thrown.
        return ThreadLocalRandom.current().nextInt(n, n2);
    }
    
    @Override
    public long nextLong(final long n) {
        return ThreadLocalRandom.current().nextLong(n);
    }
    
    @Override
    public long nextLong(final long n, final long n2) {
        return ThreadLocalRandom.current().nextLong(n, n2);
    }
}
