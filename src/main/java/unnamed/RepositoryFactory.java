package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RepositoryFactory extends Lambda<DataRepository> implements Function2<DependencyScope, InjectionParameters, DataRepository> {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(2);
    }

    @Override
    public final DataRepository invoke(DependencyScope scope, InjectionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Needs both LocalDataSource and RemoteDataSource to be resolvable in the same scope. Both
        // are registered in AppModuleDefinition under the root qualifier.
        return new DataRepository((LocalDataSource) scope.resolve(null, ClassReferences.of(LocalDataSource.class), null), (RemoteDataSource) scope.resolve(null, ClassReferences.of(RemoteDataSource.class), null));
    }
}
