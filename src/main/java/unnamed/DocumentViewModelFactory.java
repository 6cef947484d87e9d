/*
 * Koin definition that builds DocumentViewModel. It takes DataRepository from the scope and the
 * Application from Koin's Android context, and the parameters are checked but otherwise unused.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DocumentViewModelFactory extends Lambda<DocumentViewModel> implements Function2<Scope, ParametersHolder, DocumentViewModel> {
    /**
     * The factory holds no state, so one shared instance serves every request.
     */
    public static final DocumentViewModelFactory INSTANCE = new DocumentViewModelFactory();

    public DocumentViewModelFactory() {
        super(2);
    }

    @Override
    public final DocumentViewModel invoke(Scope scope, ParametersHolder parameters) {
        // If Koin passes null, these checks throw at once with the parameter's name.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Needs DataRepository, which needs both data sources, so a failure anywhere in that chain
        // surfaces here.
        return new DocumentViewModel((DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), ModuleExtKt.androidApplication(scope));
    }
}
