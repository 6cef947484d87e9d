package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RepositoryListViewModelFactory extends Lambda<RepositoryListViewModel> implements Function2<DependencyScope, InjectionParameters, RepositoryListViewModel> {
    public static final RepositoryListViewModelFactory INSTANCE = new RepositoryListViewModelFactory();

    public RepositoryListViewModelFactory() {
        super(2);
    }

    @Override
    public final RepositoryListViewModel invoke(DependencyScope scope, InjectionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Needs DataRepository, which in turn needs LocalDataSource and RemoteDataSource, plus the
        // Application.
        return new RepositoryListViewModel((DataRepository) scope.resolve(null, ClassReferences.of(DataRepository.class), null), ViewExtensions.application(scope));
    }
}
