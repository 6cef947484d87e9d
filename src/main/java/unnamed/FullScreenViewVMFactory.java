package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FullScreenViewVMFactory extends Lambda<FullScreenViewVM> implements Function2<DependencyScope, InjectionParameters, FullScreenViewVM> {
    public static final FullScreenViewVMFactory INSTANCE = new FullScreenViewVMFactory();

    public FullScreenViewVMFactory() {
        super(2);
    }

    @Override
    public final FullScreenViewVM invoke(DependencyScope scope, InjectionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolves the shared DataRepository definition and the Application. Both must be
        // available in the calling scope.
        return new FullScreenViewVM((DataRepository) scope.resolve(null, ClassReferences.of(DataRepository.class), null), ViewExtensions.application(scope));
    }
}
