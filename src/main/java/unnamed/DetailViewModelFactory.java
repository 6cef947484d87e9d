/*
 * Builds the template detail view model for Koin. invoke resolves DataRepository from the given
 * scope by its Kotlin class, with no qualifier and no parameters, and pairs it with the scope's
 * Android Application.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DetailViewModelFactory extends Lambda<DetailViewModel> implements Function2<Scope, ParametersHolder, DetailViewModel> {
    public static final DetailViewModelFactory INSTANCE = new DetailViewModelFactory();

    public DetailViewModelFactory() {
        // The 2 is the lambda's arity, matching Function2.
        super(2);
    }

    @Override
    public final DetailViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Both arguments are null-checked, but the parameters holder is never read.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Needs DataRepository, which in turn needs LocalDataSource and RemoteDataSource, plus the
        // Application from this scope.
        return new DetailViewModel((DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), ModuleExtKt.androidApplication(scope));
    }
}
