package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.lantabex.epsonprinter.canonprinter.data.network.ApiService;

public final class RemoteDataSourceFactory extends Lambda<RemoteDataSource> implements Function2<DependencyScope, InjectionParameters, RemoteDataSource> {
    public static final RemoteDataSourceFactory INSTANCE = new RemoteDataSourceFactory();

    public RemoteDataSourceFactory() {
        super(2);
    }

    @Override
    public final RemoteDataSource invoke(DependencyScope scope, InjectionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Depends on the ApiService definition, whose factory is ApiServiceFactory. A missing
        // Context therefore surfaces here too.
        return new RemoteDataSource((ApiService) scope.resolve(null, ClassReferences.of(ApiService.class), null));
    }
}
