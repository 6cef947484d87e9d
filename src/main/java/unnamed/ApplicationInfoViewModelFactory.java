package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplicationInfoViewModelFactory extends Lambda<ApplicationInfoViewModel> implements Function2<DependencyScope, InjectionParameters, ApplicationInfoViewModel> {
    public static final ApplicationInfoViewModelFactory INSTANCE = new ApplicationInfoViewModelFactory();

    public ApplicationInfoViewModelFactory() {
        super(2);
    }

    @Override
    public final ApplicationInfoViewModel invoke(DependencyScope scope, InjectionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Takes only the Application from the scope. No repository or data source is resolved.
        return new ApplicationInfoViewModel(ViewExtensions.application(scope));
    }
}
