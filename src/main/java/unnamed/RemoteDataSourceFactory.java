/*
 * Koin creation lambda for RemoteDataSource. Called once under its singleton definition, it wraps
 * the ApiService from the scope. The first lookup therefore builds the Retrofit service, OkHttp
 * client and Gson, and fails if Koin has no Android context.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import com.lantabex.epsonprinter.canonprinter.data.network.ApiService;

public final class RemoteDataSourceFactory extends Lambda<RemoteDataSource> implements Function2<Scope, ParametersHolder, RemoteDataSource> {
    public static final RemoteDataSourceFactory INSTANCE = new RemoteDataSourceFactory();

    public RemoteDataSourceFactory() {
        super(2);
    }

    @Override
    public final RemoteDataSource invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new RemoteDataSource((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
