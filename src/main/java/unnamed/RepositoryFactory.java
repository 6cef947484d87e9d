/*
 * Koin creation lambda for the singleton DataRepository. It looks up LocalDataSource first and
 * RemoteDataSource second, so on first use the database is built before the network stack. A
 * failure in either lookup stops the repository from being created.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RepositoryFactory extends Lambda<DataRepository> implements Function2<Scope, ParametersHolder, DataRepository> {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(2);
    }

    @Override
    public final DataRepository invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new DataRepository((LocalDataSource) scope.get(Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, null), (RemoteDataSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null));
    }
}
