package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplicationStateViewModelFactory extends Lambda<ApplicationStateViewModel> implements Function2<DependencyScope, InjectionParameters, ApplicationStateViewModel> {
    public static final ApplicationStateViewModelFactory INSTANCE = new ApplicationStateViewModelFactory();

    public ApplicationStateViewModelFactory() {
        super(2);
    }

    @Override
    public final ApplicationStateViewModel invoke(DependencyScope scope, InjectionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Takes only the Application from the scope. No repository or data source is resolved.
        return new ApplicationStateViewModel(ViewExtensions.application(scope));
    }
}
