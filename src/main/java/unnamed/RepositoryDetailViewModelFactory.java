package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RepositoryDetailViewModelFactory extends Lambda<RepositoryDetailViewModel> implements Function2<DependencyScope, InjectionParameters, RepositoryDetailViewModel> {
    public static final RepositoryDetailViewModelFactory INSTANCE = new RepositoryDetailViewModelFactory();

    public RepositoryDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final RepositoryDetailViewModel invoke(DependencyScope scope, InjectionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Needs DataRepository, which in turn needs LocalDataSource and RemoteDataSource, plus the
        // Application from this scope.
        return new RepositoryDetailViewModel((DataRepository) scope.resolve(null, ClassReferences.of(DataRepository.class), null), ViewExtensions.application(scope));
    }
}
