package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

/**
 * Captures the owner, qualifier, class and parameter supplier so that resolution waits until
 * invoke.
 */
public final class InstanceResolver extends Lambda<Object> implements Function0<Object> {
    public final Function0<Parameters> parameters;
    public final InstanceScope owner;
    public final Qualifier qualifier;
    public final KClass<?> clazz;

    @Override
    public final Object invoke() {
        InstanceScope answer = owner;
        Qualifier qualifier = this.qualifier;
        KClass<?> clazz = this.clazz;
        // Resolves again on every call; nothing is cached here. The parameter supplier is passed
        // on as a function, not called.
        return answer.resolve(parameters, clazz, qualifier);
    }

    public InstanceResolver(InstanceScope owner, Qualifier qualifier, KClass<?> clazz, Function0<? extends Parameters> parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.clazz = clazz;
        this.parameters = (Function0<Parameters>) parameters;
    }
}
