package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RepositoryViewModelFactory extends Lambda<RepositoryViewModel> implements Function2<DependencyScope, InjectionParameters, RepositoryViewModel> {
    public static final RepositoryViewModelFactory INSTANCE = new RepositoryViewModelFactory();

    public RepositoryViewModelFactory() {
        super(2);
    }

    @Override
    public final RepositoryViewModel invoke(DependencyScope scope, InjectionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Needs DataRepository, which needs both data sources, so a failure anywhere in that chain
        // surfaces here.
        return new RepositoryViewModel((DataRepository) scope.resolve(null, ClassReferences.of(DataRepository.class), null), ViewExtensions.application(scope));
    }
}
