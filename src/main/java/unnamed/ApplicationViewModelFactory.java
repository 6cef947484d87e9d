package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplicationViewModelFactory extends Lambda<ApplicationViewModel> implements Function2<DependencyScope, InjectionParameters, ApplicationViewModel> {
    public static final ApplicationViewModelFactory INSTANCE = new ApplicationViewModelFactory();

    public ApplicationViewModelFactory() {
        super(2);
    }

    @Override
    public final ApplicationViewModel invoke(DependencyScope scope, InjectionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Takes only the Application from the scope. It has no repository dependency, unlike most
        // view models here.
        return new ApplicationViewModel(ViewExtensions.application(scope));
    }
}
