package unnamed;

import kotlin.random.Random;
import kotlin.random.RandomKt;

/**
 * A Kotlin Random drawing its bits from a java.util.Random (the Kotlin library's
 * AbstractPlatformRandom).
 */
public abstract class AbstractRandom extends Random {
    public abstract java.util.Random asJavaRandom();

    @Override
    public int nextBits(int bitCount) {
        return RandomKt.takeUpperBits(asJavaRandom().nextInt(), bitCount);
    }
}
