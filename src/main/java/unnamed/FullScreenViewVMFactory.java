/*
 * Koin creation lambda for FullScreenViewVM. It runs on every lookup under Kind.Factory, building
 * a new view model from the shared DataRepository and the Android Application. Resolving
 * DataRepository can create it, and both data sources, on first use.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FullScreenViewVMFactory extends Lambda<FullScreenViewVM> implements Function2<Scope, ParametersHolder, FullScreenViewVM> {
    public static final FullScreenViewVMFactory INSTANCE = new FullScreenViewVMFactory();

    public FullScreenViewVMFactory() {
        super(2);
    }

    @Override
    public final FullScreenViewVM invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new FullScreenViewVM((DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), ModuleExtKt.androidApplication(scope));
    }
}
