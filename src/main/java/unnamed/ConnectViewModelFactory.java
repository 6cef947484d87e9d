/*
 * Builds the connect screen's view model for Koin. invoke takes the Android Application from the
 * scope and passes it to the ConnectViewModel constructor, and the shared INSTANCE serves as the
 * factory lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ConnectViewModelFactory extends Lambda<ConnectViewModel> implements Function2<Scope, ParametersHolder, ConnectViewModel> {
    public static final ConnectViewModelFactory INSTANCE = new ConnectViewModelFactory();

    public ConnectViewModelFactory() {
        // The 2 passed to Lambda is the arity, matching Function2's two arguments.
        super(2);
    }

    @Override
    public final ConnectViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Both arguments are checked for null, but the parameters holder is not otherwise read, so
        // values passed when the view model is requested never reach it.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Takes only the Application from the scope. It has no repository dependency, unlike most
        // view models here.
        return new ConnectViewModel(ModuleExtKt.androidApplication(scope));
    }
}
