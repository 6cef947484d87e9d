package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.content.Context;

import com.lantabex.epsonprinter.canonprinter.data.network.ApiService;

public final class ApiServiceFactory extends Lambda<ApiService> implements Function2<Scope, ParametersHolder, ApiService> {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    @Override
    public final ApiService invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Koin replaces any exception from resolving Context by MissingAndroidContextException
        // ("Can't resolve Context instance. Please use androidContext() function in your
        // KoinApplication configuration."), and the original is not attached as its cause.
        Context context = ModuleExtKt.androidContext(scope);
        // Each invocation builds its own OkHttpClient and Gson. The definition is registered with
        // Kind.Singleton.
        return AppModuleDefinition.appApi(context, AppModuleDefinition.provideOkHttpClient(context), AppModuleDefinition.gsonBuilder());
    }
}
