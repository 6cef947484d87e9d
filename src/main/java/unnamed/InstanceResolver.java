/*
 * Defers a Koin lookup: each invoke asks the owning scope for an instance of clazz under
 * qualifier, passing the parameters supplier through.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class InstanceResolver extends Lambda<Object> implements Function0<Object> {
    public final Function0<ParametersHolder> parameters;
    public final Scope owner;
    public final Qualifier qualifier;
    public final KClass<?> clazz;

    @Override
    public final Object invoke() {
        // Nothing is cached here, so each call asks the scope again. Whether repeated calls return
        // the same object depends on how the scope defines the type.
        return owner.get(clazz, qualifier, parameters);
    }

    public InstanceResolver(Scope owner, Qualifier qualifier, KClass<?> clazz, Function0<? extends ParametersHolder> parameters) {
        // Arity 0 matches Function0.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.clazz = clazz;
        this.parameters = (Function0<ParametersHolder>) parameters;
    }
}
