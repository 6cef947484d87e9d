package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import com.lantabex.epsonprinter.canonprinter.data.network.ApiService;

public final class ApiServiceFactory extends Lambda<ApiService> implements Function2<DependencyScope, InjectionParameters, ApiService> {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    @Override
    public final ApiService invoke(DependencyScope scope, InjectionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Context context;
        try {
            // Any exception from resolving Context is replaced by MissingContextException, and the
            // original is not attached as its cause.
            context = (Context) scope.resolve(null, ClassReferences.of(Context.class), null);
        } catch (Exception e) {
            throw new MissingContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
        }
        // Each invocation builds its own HttpClient and Gson. The definition is registered with
        // DefinitionKind.Singleton.
        return AppModuleDefinition.appApi(AppModuleDefinition.provideOkHttpClient(context), AppModuleDefinition.gsonBuilder());
    }
}
