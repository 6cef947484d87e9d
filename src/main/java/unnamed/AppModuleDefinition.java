package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lantabex.epsonprinter.canonprinter.data.network.ApiService;
import com.lantabex.epsonprinter.canonprinter.data.source.local.LocalDatabase;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

/**
 * Declares every definition of the app module. AppModules runs it once on a fresh ModuleRegistry.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    /**
     * Builds a new Retrofit instance and ApiService on every call.
     */
    static final ApiService appApi(HttpClient client, GsonBuilder gsonBuilder) {
        // Retrofit rejects a base URL whose path does not end in "/", so keep the trailing slash
        // when changing it. Relative endpoint paths resolve against it.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl("https://service.example/api/v1/");
        Gson gson = gsonBuilder.create();
        // Fails early with a clear message instead of handing a null Gson to the converter
        // factory.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        Object service = retrofitBuilder.addConverterFactory(new JsonConverterFactory(gson)).client(client).build().create(ApiService.class);
        return (ApiService) service;
    }

    static final HttpClient provideOkHttpClient(Context context) {
        // Level NONE keeps the interceptor in the chain but logs nothing.
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor(0);
        loggingInterceptor.level = LoggingInterceptor.Level.NONE;
        HttpClient.Builder builder = new HttpClient.Builder();
        // The list keeps insertion order: logging first, then RequestInterceptor.
        builder.interceptors.add(loggingInterceptor);
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        builder.interceptors.add(requestInterceptor);
        // All timeouts are zero, i.e. no timeout
        TimeUnit unit = TimeUnit.MILLISECONDS;
        builder.connectTimeout = DurationUtils.checkDuration(unit);
        builder.writeTimeout = DurationUtils.checkDuration(unit);
        builder.readTimeout = DurationUtils.checkDuration(unit);
        return new HttpClient(builder);
    }

    @Override
    public Object invoke(Object module) {
        invoke((ModuleRegistry) module);
        return Unit.INSTANCE;
    }

    public AppModuleDefinition() {
        super(1);
    }

    /**
     * Registers nine view models with DefinitionKind.Factory and five data-layer types with
     * DefinitionKind.Singleton, all under the root qualifier.
     */
    public final void invoke(ModuleRegistry moduleRegistry) {
        Intrinsics.checkNotNullParameter(moduleRegistry, "$this$module");
        Function2 applicationViewModelFactory = ApplicationViewModelFactory.INSTANCE;
        Qualifier qualifier = ScopeRegistry.rootQualifier;
        // One kind value is shared by every view-model definition below, so changing it here
        // changes all nine.
        DefinitionKind kind = DefinitionKind.Factory;
        ScopeInstance applicationViewModelDefinition = new ScopeInstance(qualifier, ClassReferences.of(ApplicationViewModel.class), applicationViewModelFactory, kind, ApplicationHolder.INSTANCE);
        // The key is built only from the primary type and the qualifier, so two definitions of the
        // same class under the root qualifier produce the same key.
        String applicationViewModelKey = ViewExtensions.indexKey(applicationViewModelDefinition.primaryType, null, qualifier);
        FactoryInstanceFactory applicationViewModelInstances = new FactoryInstanceFactory(applicationViewModelDefinition);
        // The third argument, false, is passed for every registration in this module.
        moduleRegistry.register(applicationViewModelKey, applicationViewModelInstances, false);
        // The binding object is created but not stored. Any effect it has comes from its
        // constructor receiving the registry and the instance factory.
        new DefinitionBinding(moduleRegistry, applicationViewModelInstances);
        Function2 repositoryViewModelFactory = RepositoryViewModelFactory.INSTANCE;
        ScopeInstance repositoryViewModelDefinition = new ScopeInstance(qualifier, ClassReferences.of(RepositoryViewModel.class), repositoryViewModelFactory, kind, ApplicationHolder.INSTANCE);
        String repositoryViewModelKey = ViewExtensions.indexKey(repositoryViewModelDefinition.primaryType, null, qualifier);
        FactoryInstanceFactory repositoryViewModelInstances = new FactoryInstanceFactory(repositoryViewModelDefinition);
        moduleRegistry.register(repositoryViewModelKey, repositoryViewModelInstances, false);
        new DefinitionBinding(moduleRegistry, repositoryViewModelInstances);
        Function2 documentDetailSaverFactory = DocumentDetailSaverFactory.INSTANCE;
        ScopeInstance documentDetailSaverDefinition = new ScopeInstance(qualifier, ClassReferences.of(DocumentDetailSaver.class), documentDetailSaverFactory, kind, ApplicationHolder.INSTANCE);
        String documentDetailSaverKey = ViewExtensions.indexKey(documentDetailSaverDefinition.primaryType, null, qualifier);
        FactoryInstanceFactory documentDetailSaverInstances = new FactoryInstanceFactory(documentDetailSaverDefinition);
        moduleRegistry.register(documentDetailSaverKey, documentDetailSaverInstances, false);
        new DefinitionBinding(moduleRegistry, documentDetailSaverInstances);
        Function2 documentDetailVMFactory = DocumentDetailVMFactory.INSTANCE;
        ScopeInstance documentDetailVMDefinition = new ScopeInstance(qualifier, ClassReferences.of(DocumentDetailVM.class), documentDetailVMFactory, kind, ApplicationHolder.INSTANCE);
        String documentDetailVMKey = ViewExtensions.indexKey(documentDetailVMDefinition.primaryType, null, qualifier);
        FactoryInstanceFactory documentDetailVMInstances = new FactoryInstanceFactory(documentDetailVMDefinition);
        moduleRegistry.register(documentDetailVMKey, documentDetailVMInstances, false);
        new DefinitionBinding(moduleRegistry, documentDetailVMInstances);
        Function2 fullScreenViewVMFactory = FullScreenViewVMFactory.INSTANCE;
        ScopeInstance fullScreenViewVMDefinition = new ScopeInstance(qualifier, ClassReferences.of(FullScreenViewVM.class), fullScreenViewVMFactory, kind, ApplicationHolder.INSTANCE);
        String fullScreenViewVMKey = ViewExtensions.indexKey(fullScreenViewVMDefinition.primaryType, null, qualifier);
        FactoryInstanceFactory fullScreenViewVMInstances = new FactoryInstanceFactory(fullScreenViewVMDefinition);
        moduleRegistry.register(fullScreenViewVMKey, fullScreenViewVMInstances, false);
        new DefinitionBinding(moduleRegistry, fullScreenViewVMInstances);
        Function2 applicationStateViewModelFactory = ApplicationStateViewModelFactory.INSTANCE;
        ScopeInstance applicationStateViewModelDefinition = new ScopeInstance(qualifier, ClassReferences.of(ApplicationStateViewModel.class), applicationStateViewModelFactory, kind, ApplicationHolder.INSTANCE);
        String applicationStateViewModelKey = ViewExtensions.indexKey(applicationStateViewModelDefinition.primaryType, null, qualifier);
        FactoryInstanceFactory applicationStateViewModelInstances = new FactoryInstanceFactory(applicationStateViewModelDefinition);
        moduleRegistry.register(applicationStateViewModelKey, applicationStateViewModelInstances, false);
        new DefinitionBinding(moduleRegistry, applicationStateViewModelInstances);
        Function2 applicationInfoViewModelFactory = ApplicationInfoViewModelFactory.INSTANCE;
        ScopeInstance applicationInfoViewModelDefinition = new ScopeInstance(qualifier, ClassReferences.of(ApplicationInfoViewModel.class), applicationInfoViewModelFactory, kind, ApplicationHolder.INSTANCE);
        String applicationInfoViewModelKey = ViewExtensions.indexKey(applicationInfoViewModelDefinition.primaryType, null, qualifier);
        FactoryInstanceFactory applicationInfoViewModelInstances = new FactoryInstanceFactory(applicationInfoViewModelDefinition);
        moduleRegistry.register(applicationInfoViewModelKey, applicationInfoViewModelInstances, false);
        new DefinitionBinding(moduleRegistry, applicationInfoViewModelInstances);
        Function2 repositoryListViewModelFactory = RepositoryListViewModelFactory.INSTANCE;
        ScopeInstance repositoryListViewModelDefinition = new ScopeInstance(qualifier, ClassReferences.of(RepositoryListViewModel.class), repositoryListViewModelFactory, kind, ApplicationHolder.INSTANCE);
        String repositoryListViewModelKey = ViewExtensions.indexKey(repositoryListViewModelDefinition.primaryType, null, qualifier);
        FactoryInstanceFactory repositoryListViewModelInstances = new FactoryInstanceFactory(repositoryListViewModelDefinition);
        moduleRegistry.register(repositoryListViewModelKey, repositoryListViewModelInstances, false);
        new DefinitionBinding(moduleRegistry, repositoryListViewModelInstances);
        Function2 repositoryDetailViewModelFactory = RepositoryDetailViewModelFactory.INSTANCE;
        ScopeInstance repositoryDetailViewModelDefinition = new ScopeInstance(qualifier, ClassReferences.of(RepositoryDetailViewModel.class), repositoryDetailViewModelFactory, kind, ApplicationHolder.INSTANCE);
        String repositoryDetailViewModelKey = ViewExtensions.indexKey(repositoryDetailViewModelDefinition.primaryType, null, qualifier);
        FactoryInstanceFactory repositoryDetailViewModelInstances = new FactoryInstanceFactory(repositoryDetailViewModelDefinition);
        moduleRegistry.register(repositoryDetailViewModelKey, repositoryDetailViewModelInstances, false);
        new DefinitionBinding(moduleRegistry, repositoryDetailViewModelInstances);
        // Data-layer definitions use SingleInstanceFactory and DefinitionKind.Singleton instead of
        // the factory kind used for the view models.
        ScopeInstance databaseDefinition = new ScopeInstance(qualifier, ClassReferences.of(LocalDatabase.class), DatabaseFactory.INSTANCE, DefinitionKind.Singleton, ApplicationHolder.INSTANCE);
        String databaseKey = ViewExtensions.indexKey(databaseDefinition.primaryType, null, qualifier);
        SingleInstanceFactory single = new SingleInstanceFactory(databaseDefinition);
        moduleRegistry.register(databaseKey, single, false);
        // A singleton is queued in eagerInstances only when createdAtStart is set. AppModules
        // passes false to the ModuleRegistry constructor.
        if (moduleRegistry.createdAtStart) {
            moduleRegistry.eagerInstances.add(single);
        }
        new DefinitionBinding(moduleRegistry, single);
        // ApiService's factory resolves Context from the scope, so the application must supply
        // one. Otherwise ApiServiceFactory throws MissingContextException.
        Function2 apiServiceFactory = ApiServiceFactory.INSTANCE;
        ScopeInstance apiServiceDefinition = new ScopeInstance(qualifier, ClassReferences.of(ApiService.class), apiServiceFactory, DefinitionKind.Singleton, ApplicationHolder.INSTANCE);
        String apiServiceKey = ViewExtensions.indexKey(apiServiceDefinition.primaryType, null, qualifier);
        SingleInstanceFactory apiServiceSingle = new SingleInstanceFactory(apiServiceDefinition);
        moduleRegistry.register(apiServiceKey, apiServiceSingle, false);
        if (moduleRegistry.createdAtStart) {
            moduleRegistry.eagerInstances.add(apiServiceSingle);
        }
        new DefinitionBinding(moduleRegistry, apiServiceSingle);
        // Dependency chain: LocalDatabase feeds LocalDataSource and ApiService feeds
        // RemoteDataSource. Both feed DataRepository, which the repository-backed view models
        // take.
        Function2 repositoryFactory = RepositoryFactory.INSTANCE;
        ScopeInstance repositoryDefinition = new ScopeInstance(qualifier, ClassReferences.of(DataRepository.class), repositoryFactory, DefinitionKind.Singleton, ApplicationHolder.INSTANCE);
        String repositoryKey = ViewExtensions.indexKey(repositoryDefinition.primaryType, null, qualifier);
        SingleInstanceFactory repositorySingle = new SingleInstanceFactory(repositoryDefinition);
        moduleRegistry.register(repositoryKey, repositorySingle, false);
        if (moduleRegistry.createdAtStart) {
            moduleRegistry.eagerInstances.add(repositorySingle);
        }
        new DefinitionBinding(moduleRegistry, repositorySingle);
        Function2 localDataSourceFactory = LocalDataSourceFactory.INSTANCE;
        ScopeInstance localDataSourceDefinition = new ScopeInstance(qualifier, ClassReferences.of(LocalDataSource.class), localDataSourceFactory, DefinitionKind.Singleton, ApplicationHolder.INSTANCE);
        String localDataSourceKey = ViewExtensions.indexKey(localDataSourceDefinition.primaryType, null, qualifier);
        SingleInstanceFactory localDataSourceSingle = new SingleInstanceFactory(localDataSourceDefinition);
        moduleRegistry.register(localDataSourceKey, localDataSourceSingle, false);
        if (moduleRegistry.createdAtStart) {
            moduleRegistry.eagerInstances.add(localDataSourceSingle);
        }
        new DefinitionBinding(moduleRegistry, localDataSourceSingle);
        Function2 remoteDataSourceFactory = RemoteDataSourceFactory.INSTANCE;
        ScopeInstance remoteDataSourceDefinition = new ScopeInstance(qualifier, ClassReferences.of(RemoteDataSource.class), remoteDataSourceFactory, DefinitionKind.Singleton, ApplicationHolder.INSTANCE);
        String remoteDataSourceKey = ViewExtensions.indexKey(remoteDataSourceDefinition.primaryType, null, qualifier);
        SingleInstanceFactory remoteDataSourceSingle = new SingleInstanceFactory(remoteDataSourceDefinition);
        moduleRegistry.register(remoteDataSourceKey, remoteDataSourceSingle, false);
        if (moduleRegistry.createdAtStart) {
            moduleRegistry.eagerInstances.add(remoteDataSourceSingle);
        }
        new DefinitionBinding(moduleRegistry, remoteDataSourceSingle);
    }

    /**
     * A plain GsonBuilder with no adapters or options. appApi calls create() on it.
     */
    static final GsonBuilder gsonBuilder() {
        return new GsonBuilder();
    }
}
