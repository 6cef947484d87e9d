/*
 * Builds the app's Koin module: invoke fills a Module with thirteen definitions, each by the same
 * four steps of BeanDefinition, index key, instance factory and saveMapping. The view models get a
 * FactoryInstanceFactory, so every lookup makes a new one. The database, API service, repository
 * and two data sources get a SingleInstanceFactory, so each is created once and then reused. The
 * static helpers appApi, provideOkHttpClient and gsonBuilder are what ApiServiceFactory calls to
 * build the Retrofit service. Definitions only record lambdas, so a dependency such as
 * DataRepository needing both data sources is resolved when an instance is first requested, not in
 * registration order.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.data.network.ApiService;
import com.lantabex.epsonprinter.canonprinter.data.source.local.LocalDatabase;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Declares every definition of the app module. AppModules runs it once on a fresh Koin Module.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    /**
     * Shared instance that AppModules invokes; the class has no fields, so reusing it across calls
     * carries no state.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    /**
     * Builds the Retrofit implementation of ApiService, with JSON going through a Gson converter
     * and HTTP through the given client. The resource string is read even when the property is
     * set, because Java evaluates the default argument before getProperty runs.
     */
    static final ApiService appApi(Context context, OkHttpClient client, GsonBuilder gsonBuilder) {
        // Retrofit rejects a base URL whose path does not end in "/", so keep the trailing slash
        // when changing it (system property api.base.url, else string resource api_base_url). Relative endpoint paths resolve against it.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(System.getProperty("api.base.url", context.getString(R.string.api_base_url)));
        // create() runs once here, so the Gson reflects only what the builder holds at this
        // moment; a null result stops with a NullPointerException before the converter is added.
        Gson gson = gsonBuilder.create();
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        // build() needs the base URL set earlier; create() then returns a proxy whose methods are
        // driven by ApiService's annotations, and Retrofit throws IllegalArgumentException there
        // if ApiService is not an interface.
        return retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson)).client(client).build().create(ApiService.class);
    }

    /**
     * Makes a new OkHttpClient, with its own connection pool, on every call; a caller that wants
     * one shared client has to keep the result.
     */
    static final OkHttpClient provideOkHttpClient(Context context) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the logging interceptor pass requests through without writing anything;
        // BASIC, HEADERS or BODY would log traffic.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(loggingInterceptor);
        // Application interceptors run in the order added, so the logging interceptor wraps
        // RequestInterceptor: it sees each request before RequestInterceptor does and each
        // response after it.
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        builder.addInterceptor(requestInterceptor);
        // All timeouts are zero, i.e. no timeout
        TimeUnit unit = TimeUnit.MILLISECONDS;
        builder.connectTimeout(0, unit);
        builder.writeTimeout(0, unit);
        builder.readTimeout(0, unit);
        return builder.build();
    }

    /**
     * Erased Function1 entry point: casts the argument to Module, so any other type fails with
     * ClassCastException, and returns Unit as a Kotlin lambda must.
     */
    @Override
    public Object invoke(Object module) {
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    public AppModuleDefinition() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
    }

    /**
     * Registers eight view models with Kind.Factory and five data-layer types with
     * Kind.Singleton, all under the root qualifier.
     */
    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        Function2 connectViewModelFactory = ConnectViewModelFactory.INSTANCE;
        // Every definition is bound to the root scope qualifier, so all of them resolve from
        // Koin's root scope rather than from a custom scope.
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // One kind value is shared by every view-model definition below, so changing it here
        // changes all eight.
        Kind kind = Kind.Factory;
        // Arguments are scope qualifier, primary type, name qualifier (null, so unnamed), creating
        // lambda, kind and secondary types; with an empty secondary list the view model is found
        // only by its own class.
        BeanDefinition connectViewModelDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ConnectViewModel.class), null, connectViewModelFactory, kind, CollectionsKt.emptyList());
        // The key combines the class, the absent name qualifier and the scope qualifier; a second
        // definition of the same class here would produce the same key.
        String connectViewModelKey = BeanDefinitionKt.indexKey(connectViewModelDefinition.getPrimaryType(), null, qualifier);
        // FactoryInstanceFactory calls the lambda on every lookup and keeps nothing, matching
        // Kind.Factory.
        FactoryInstanceFactory connectViewModelInstances = new FactoryInstanceFactory(connectViewModelDefinition);
        // The last argument is allowOverride; it is false for every mapping in this module.
        module.saveMapping(connectViewModelKey, connectViewModelInstances, false);
        new Pair(module, connectViewModelInstances);
        Function2 repositoryViewModelFactory = DocumentViewModelFactory.INSTANCE;
        BeanDefinition repositoryViewModelDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DocumentViewModel.class), null, repositoryViewModelFactory, kind, CollectionsKt.emptyList());
        String repositoryViewModelKey = BeanDefinitionKt.indexKey(repositoryViewModelDefinition.getPrimaryType(), null, qualifier);
        FactoryInstanceFactory repositoryViewModelInstances = new FactoryInstanceFactory(repositoryViewModelDefinition);
        module.saveMapping(repositoryViewModelKey, repositoryViewModelInstances, false);
        new Pair(module, repositoryViewModelInstances);
        Function2 documentDetailSaverFactory = DocumentDetailSaverFactory.INSTANCE;
        BeanDefinition documentDetailSaverDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DocumentDetailSaver.class), null, documentDetailSaverFactory, kind, CollectionsKt.emptyList());
        String documentDetailSaverKey = BeanDefinitionKt.indexKey(documentDetailSaverDefinition.getPrimaryType(), null, qualifier);
        FactoryInstanceFactory documentDetailSaverInstances = new FactoryInstanceFactory(documentDetailSaverDefinition);
        module.saveMapping(documentDetailSaverKey, documentDetailSaverInstances, false);
        new Pair(module, documentDetailSaverInstances);
        Function2 documentDetailVMFactory = DocumentDetailVMFactory.INSTANCE;
        BeanDefinition documentDetailVMDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DocumentDetailVM.class), null, documentDetailVMFactory, kind, CollectionsKt.emptyList());
        String documentDetailVMKey = BeanDefinitionKt.indexKey(documentDetailVMDefinition.getPrimaryType(), null, qualifier);
        FactoryInstanceFactory documentDetailVMInstances = new FactoryInstanceFactory(documentDetailVMDefinition);
        module.saveMapping(documentDetailVMKey, documentDetailVMInstances, false);
        new Pair(module, documentDetailVMInstances);
        Function2 fullScreenViewVMFactory = FullScreenViewVMFactory.INSTANCE;
        BeanDefinition fullScreenViewVMDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FullScreenViewVM.class), null, fullScreenViewVMFactory, kind, CollectionsKt.emptyList());
        String fullScreenViewVMKey = BeanDefinitionKt.indexKey(fullScreenViewVMDefinition.getPrimaryType(), null, qualifier);
        FactoryInstanceFactory fullScreenViewVMInstances = new FactoryInstanceFactory(fullScreenViewVMDefinition);
        module.saveMapping(fullScreenViewVMKey, fullScreenViewVMInstances, false);
        new Pair(module, fullScreenViewVMInstances);
        Function2 viewDocumentViewModelFactory = ViewDocumentViewModelFactory.INSTANCE;
        BeanDefinition viewDocumentViewModelDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ViewDocumentViewModel.class), null, viewDocumentViewModelFactory, kind, CollectionsKt.emptyList());
        String viewDocumentViewModelKey = BeanDefinitionKt.indexKey(viewDocumentViewModelDefinition.getPrimaryType(), null, qualifier);
        FactoryInstanceFactory viewDocumentViewModelInstances = new FactoryInstanceFactory(viewDocumentViewModelDefinition);
        module.saveMapping(viewDocumentViewModelKey, viewDocumentViewModelInstances, false);
        new Pair(module, viewDocumentViewModelInstances);
        Function2 repositoryListViewModelFactory = TemplateViewModelFactory.INSTANCE;
        BeanDefinition repositoryListViewModelDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TemplateViewModel.class), null, repositoryListViewModelFactory, kind, CollectionsKt.emptyList());
        String repositoryListViewModelKey = BeanDefinitionKt.indexKey(repositoryListViewModelDefinition.getPrimaryType(), null, qualifier);
        FactoryInstanceFactory repositoryListViewModelInstances = new FactoryInstanceFactory(repositoryListViewModelDefinition);
        module.saveMapping(repositoryListViewModelKey, repositoryListViewModelInstances, false);
        new Pair(module, repositoryListViewModelInstances);
        Function2 repositoryDetailViewModelFactory = DetailViewModelFactory.INSTANCE;
        BeanDefinition repositoryDetailViewModelDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DetailViewModel.class), null, repositoryDetailViewModelFactory, kind, CollectionsKt.emptyList());
        String repositoryDetailViewModelKey = BeanDefinitionKt.indexKey(repositoryDetailViewModelDefinition.getPrimaryType(), null, qualifier);
        FactoryInstanceFactory repositoryDetailViewModelInstances = new FactoryInstanceFactory(repositoryDetailViewModelDefinition);
        module.saveMapping(repositoryDetailViewModelKey, repositoryDetailViewModelInstances, false);
        new Pair(module, repositoryDetailViewModelInstances);
        // Data-layer definitions use SingleInstanceFactory and Kind.Singleton instead of
        // the factory kind used for the view models.
        BeanDefinition databaseDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LocalDatabase.class), null, DatabaseFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        String databaseKey = BeanDefinitionKt.indexKey(databaseDefinition.getPrimaryType(), null, qualifier);
        // SingleInstanceFactory runs DatabaseFactory on the first lookup and returns the stored
        // instance afterwards, so every user of LocalDatabase from this module gets the same
        // database.
        SingleInstanceFactory databaseSingle = new SingleInstanceFactory(databaseDefinition);
        module.saveMapping(databaseKey, databaseSingle, false);
        // A singleton is queued in eagerInstances only when createdAtStart is set. AppModules
        // passes false to the Module constructor.
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(databaseSingle);
        }
        new Pair(module, databaseSingle);
        // ApiService's factory resolves Context from the scope, so the application must supply
        // one. Otherwise ApiServiceFactory throws MissingAndroidContextException.
        Function2 apiServiceFactory = ApiServiceFactory.INSTANCE;
        // As a singleton, ApiService is built through ApiServiceFactory on its first lookup,
        // including the OkHttpClient and Gson, and that one result is then reused, also by
        // RemoteDataSourceFactory.
        BeanDefinition apiServiceDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ApiService.class), null, apiServiceFactory, Kind.Singleton, CollectionsKt.emptyList());
        String apiServiceKey = BeanDefinitionKt.indexKey(apiServiceDefinition.getPrimaryType(), null, qualifier);
        SingleInstanceFactory apiServiceSingle = new SingleInstanceFactory(apiServiceDefinition);
        module.saveMapping(apiServiceKey, apiServiceSingle, false);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(apiServiceSingle);
        }
        new Pair(module, apiServiceSingle);
        Function2 repositoryFactory = RepositoryFactory.INSTANCE;
        // DataRepository is registered before LocalDataSource and RemoteDataSource; this works
        // because its lambda looks them up only when DataRepository is first requested.
        BeanDefinition repositoryDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DataRepository.class), null, repositoryFactory, Kind.Singleton, CollectionsKt.emptyList());
        String repositoryKey = BeanDefinitionKt.indexKey(repositoryDefinition.getPrimaryType(), null, qualifier);
        SingleInstanceFactory repositorySingle = new SingleInstanceFactory(repositoryDefinition);
        module.saveMapping(repositoryKey, repositorySingle, false);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(repositorySingle);
        }
        new Pair(module, repositorySingle);
        Function2 localDataSourceFactory = LocalDataSourceFactory.INSTANCE;
        BeanDefinition localDataSourceDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, localDataSourceFactory, Kind.Singleton, CollectionsKt.emptyList());
        String localDataSourceKey = BeanDefinitionKt.indexKey(localDataSourceDefinition.getPrimaryType(), null, qualifier);
        SingleInstanceFactory localDataSourceSingle = new SingleInstanceFactory(localDataSourceDefinition);
        module.saveMapping(localDataSourceKey, localDataSourceSingle, false);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(localDataSourceSingle);
        }
        new Pair(module, localDataSourceSingle);
        Function2 remoteDataSourceFactory = RemoteDataSourceFactory.INSTANCE;
        BeanDefinition remoteDataSourceDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, remoteDataSourceFactory, Kind.Singleton, CollectionsKt.emptyList());
        String remoteDataSourceKey = BeanDefinitionKt.indexKey(remoteDataSourceDefinition.getPrimaryType(), null, qualifier);
        SingleInstanceFactory remoteDataSourceSingle = new SingleInstanceFactory(remoteDataSourceDefinition);
        module.saveMapping(remoteDataSourceKey, remoteDataSourceSingle, false);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(remoteDataSourceSingle);
        }
        new Pair(module, remoteDataSourceSingle);
    }

    /**
     * Returns a new default GsonBuilder on each call, so settings added to one result never reach
     * another.
     */
    static final GsonBuilder gsonBuilder() {
        return new GsonBuilder();
    }
}
