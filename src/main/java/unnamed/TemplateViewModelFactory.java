/*
 * Gives Koin the way to build TemplateViewModel. invoke receives the resolving scope and the
 * call's parameters. It fetches DataRepository from that scope, gets the Application through
 * androidApplication, and builds a new view model on every call. INSTANCE holds one shared
 * instance of this lambda, which keeps no state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TemplateViewModelFactory extends Lambda<TemplateViewModel> implements Function2<Scope, ParametersHolder, TemplateViewModel> {
    public static final TemplateViewModelFactory INSTANCE = new TemplateViewModelFactory();

    public TemplateViewModelFactory() {
        super(2);
    }

    @Override
    public final TemplateViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Needs DataRepository, which in turn needs LocalDataSource and RemoteDataSource, plus the
        // Application.
        return new TemplateViewModel((DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), ModuleExtKt.androidApplication(scope));
    }
}
