/*
 * Assembles the chat SDK's object graph from Dagger providers. A root component is built from an
 * Android Context, and chat subcomponents are built from a Fragment and read the root's providers
 * directly. The root holds the database and its DAOs, a preferences DataStore, a pinned OkHttp
 * client, Gson, the socket API and a base Retrofit client, and returns five repositories through
 * its getters. Each chat component adds an upload Retrofit client, the message, file, feedback and
 * configuration repositories and the interactors, then builds a ChatViewModel through a factory
 * and sets it on ChatView. Providers wrapped in DoubleCheck hand out one lazily built instance per
 * component, while the others build a new object on each get. The call order is
 * builder().context(...).build(), then createChatComponent().parentFragment(...).build(), then
 * inject(chatView).
 */
package com.calvizo.chat.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;

import com.calvizo.chat.data.api.rest.ConfigurationApi;
import com.calvizo.chat.data.api.rest.FileApi;
import com.calvizo.chat.data.api.rest.MessageApi;
import com.calvizo.chat.data.api.rest.NotificationApi;
import com.calvizo.chat.data.api.rest.PersonApi;
import com.calvizo.chat.data.api.socket.SocketApi;
import com.calvizo.chat.data.helper.file.FileInfoHelper;
import com.calvizo.chat.data.helper.file.FileInfoHelper_Factory;
import com.calvizo.chat.data.helper.file.RequestHelper;
import com.calvizo.chat.data.helper.file.RequestHelper_Factory;
import com.calvizo.chat.data.local.db.dao.FileDao;
import com.calvizo.chat.data.local.db.dao.MessagesDao;
import com.calvizo.chat.data.local.db.dao.PersonDao;
import com.calvizo.chat.data.local.db.database.ChatDatabase;
import com.calvizo.chat.data.repository.AuthRepository;
import com.calvizo.chat.data.repository.AuthRepository_Factory;
import com.calvizo.chat.data.repository.ConditionRepository;
import com.calvizo.chat.data.repository.ConditionRepository_Factory;
import com.calvizo.chat.data.repository.ConfigurationRepository;
import com.calvizo.chat.data.repository.ConfigurationRepository_Factory;
import com.calvizo.chat.data.repository.FeedbackRepository;
import com.calvizo.chat.data.repository.FeedbackRepository_Factory;
import com.calvizo.chat.data.repository.FileRepository;
import com.calvizo.chat.data.repository.FileRepository_Factory;
import com.calvizo.chat.data.repository.MessageRepository;
import com.calvizo.chat.data.repository.MessageRepository_Factory;
import com.calvizo.chat.data.repository.NotificationRepository;
import com.calvizo.chat.data.repository.NotificationRepository_Factory;
import com.calvizo.chat.data.repository.PersonRepository;
import com.calvizo.chat.data.repository.PersonRepository_Factory;
import com.calvizo.chat.data.repository.VisitorRepository;
import com.calvizo.chat.data.repository.VisitorRepository_Factory;
import com.calvizo.chat.di.modules.chat.NetworkModule_ProvideConfigurationApiFactory;
import com.calvizo.chat.di.modules.chat.NetworkModule_ProvideFileApiFactory;
import com.calvizo.chat.di.modules.chat.NetworkModule_ProvideMessageApiFactory;
import com.calvizo.chat.di.modules.chat.NetworkModule_ProvideRetrofitClientUploadFactory;
import com.calvizo.chat.di.modules.chat.ViewModelModule;
import com.calvizo.chat.di.modules.chat.ViewModelModule_ProvideChatViewModelFactory;
import com.calvizo.chat.di.modules.chat.ViewModelModule_ProvideChatViewModelFactoryFactory;
import com.calvizo.chat.di.modules.init.DBModule;
import com.calvizo.chat.di.modules.init.DBModule_ProvideChatDatabaseFactory;
import com.calvizo.chat.di.modules.init.DBModule_ProvideFileDaoFactory;
import com.calvizo.chat.di.modules.init.DBModule_ProvideMessagesDaoFactory;
import com.calvizo.chat.di.modules.init.DBModule_ProvidePersonDaoFactory;
import com.calvizo.chat.di.modules.init.GsonModule;
import com.calvizo.chat.di.modules.init.GsonModule_ProvideGsonFactory;
import com.calvizo.chat.di.modules.init.NetworkModule;
import com.calvizo.chat.di.modules.init.NetworkModule_ProvideBaseRetrofitClientFactory;
import com.calvizo.chat.di.modules.init.NetworkModule_ProvideCertificatePinnerFactory;
import com.calvizo.chat.di.modules.init.NetworkModule_ProvideNotificationApiFactory;
import com.calvizo.chat.di.modules.init.NetworkModule_ProvideOkHttpClientFactory;
import com.calvizo.chat.di.modules.init.NetworkModule_ProvidePersonApiFactory;
import com.calvizo.chat.di.modules.init.NetworkModule_ProvideSocketApiFactory;
import com.calvizo.chat.di.modules.init.SharedPreferencesModule;
import com.calvizo.chat.di.modules.init.SharedPreferencesModule_ProvideSharedPreferencesFactory;
import com.calvizo.chat.domain.interactors.AuthInteractor;
import com.calvizo.chat.domain.interactors.AuthInteractor_Factory;
import com.calvizo.chat.domain.interactors.ConditionInteractor;
import com.calvizo.chat.domain.interactors.ConditionInteractor_Factory;
import com.calvizo.chat.domain.interactors.ConfigurationInteractor;
import com.calvizo.chat.domain.interactors.ConfigurationInteractor_Factory;
import com.calvizo.chat.domain.interactors.FeedbackInteractor;
import com.calvizo.chat.domain.interactors.FeedbackInteractor_Factory;
import com.calvizo.chat.domain.interactors.FileInteractor;
import com.calvizo.chat.domain.interactors.FileInteractor_Factory;
import com.calvizo.chat.domain.interactors.MessageInteractor;
import com.calvizo.chat.domain.interactors.MessageInteractor_Factory;
import com.calvizo.chat.domain.interactors.NotificationInteractor;
import com.calvizo.chat.domain.interactors.NotificationInteractor_Factory;
import com.calvizo.chat.domain.interactors.PersonInteractor;
import com.calvizo.chat.domain.interactors.PersonInteractor_Factory;
import com.calvizo.chat.domain.interactors.SearchInteractor;
import com.calvizo.chat.domain.interactors.SearchInteractor_Factory;
import com.calvizo.chat.domain.interactors.VisitorInteractor;
import com.calvizo.chat.domain.interactors.VisitorInteractor_Factory;
import com.calvizo.chat.domain.repository.IAuthRepository;
import com.calvizo.chat.domain.repository.IConditionRepository;
import com.calvizo.chat.domain.repository.IConfigurationRepository;
import com.calvizo.chat.domain.repository.IFeedbackRepository;
import com.calvizo.chat.domain.repository.IFileRepository;
import com.calvizo.chat.domain.repository.IMessageRepository;
import com.calvizo.chat.domain.repository.INotificationRepository;
import com.calvizo.chat.domain.repository.IPersonRepository;
import com.calvizo.chat.domain.repository.IVisitorRepository;
import com.calvizo.chat.presentation.ChatView;
import com.calvizo.chat.presentation.ChatViewModel;
import com.calvizo.chat.presentation.ChatViewModelFactory;
import com.calvizo.chat.presentation.ChatView_MembersInjector;
import com.google.gson.Gson;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The raw (Provider) casts in both initialize methods are why unchecked and rawtypes warnings are
 * suppressed. Each cast reuses a concrete repository factory as the provider of its interface
 * type.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class DaggerSdkComponent {
    // Components are only ever created through the nested builder, so the outer class itself is
    // never instantiated.
    private DaggerSdkComponent() {
    }

    // Each call returns a fresh builder. Every component built from it memoizes its own instances,
    // so two separate builds share no database, HTTP client or socket API objects.
    public static SdkComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements SdkComponent.Builder {
        /**
         * The only required input. It stays null until context() is called, and build() refuses to
         * proceed without it.
         */
        private Context context;

        private Builder() {
        }

        @Override
        public Builder context(Context context) {
            // A null context fails at once with a NullPointerException rather than later in
            // build(). Calling this twice keeps the second context.
            Objects.requireNonNull(context);
            this.context = context;
			return this;
        }

        @Override
        public SdkComponent build() {
            // Throws IllegalStateException if context() was never called. New module objects are
            // created on every build, so repeated builds on one builder still produce independent
            // graphs.
            Preconditions.checkBuilderRequirement(context, Context.class);
            return new SdkComponentImpl(new NetworkModule(), new SharedPreferencesModule(), new GsonModule(), new DBModule(), context);
        }
    }

    // Root component. Its provider fields are read directly by ChatComponentImpl, which the
    // enclosing class allows even though they are private.
    public static final class SdkComponentImpl implements SdkComponent {
        /**
         * Self-reference handed to each subcomponent builder so the subcomponent can reach these
         * providers.
         */
        private final SdkComponentImpl sdkComponentImpl = this;

        /**
         * Every provider field is assigned once in initialize and never reassigned. A
         * DoubleCheck-wrapped provider builds its value on the first get and returns that same
         * object afterwards.
         */
        private Provider<ChatDatabase> provideChatDatabaseProvider;

        private Provider<FileDao> provideFileDaoProvider;

        private Provider<MessagesDao> provideMessagesDaoProvider;

        private Provider<PersonDao> providePersonDaoProvider;

        private Provider<DataStore<Preferences>> provideSharedPreferencesProvider;

        private Provider<CertificatePinner> provideCertificatePinnerProvider;

        private Provider<OkHttpClient> provideOkHttpClientProvider;

        private Provider<Gson> provideGsonProvider;

        /**
         * Constant provider around the builder's Context. The database, DataStore, socket API and
         * the chat component's message repository, file helpers and view-model factory all draw
         * from it.
         */
        private Provider<Context> contextProvider;

        private Provider<SocketApi> provideSocketApiProvider;

        /**
         * Unmemoized factory that is read only through bindAuthRepositoryProvider. The same
         * pattern holds for the other repository and bind field pairs.
         */
        private Provider<AuthRepository> authRepositoryProvider;

        private Provider<IAuthRepository> bindAuthRepositoryProvider;

        private Provider<ConditionRepository> conditionRepositoryProvider;

        private Provider<IConditionRepository> bindConditionRepositoryProvider;

        private Provider<VisitorRepository> visitorRepositoryProvider;

        private Provider<IVisitorRepository> bindVisitorRepositoryProvider;

        private Provider<NotificationApi> provideNotificationApiProvider;

        private Provider<Retrofit> provideBaseRetrofitClientProvider;

        private Provider<PersonRepository> personRepositoryProvider;

        private Provider<IPersonRepository> bindPersonRepositoryProvider;

        private Provider<NotificationRepository> notificationRepositoryProvider;

        private Provider<INotificationRepository> bindNotificationRepositoryProvider;

        private Provider<PersonApi> providePersonApiProvider;

        /**
         * Assignment order follows dependency order. Each create call captures the provider fields
         * passed to it at that moment, so a provider must be assigned before any line that passes
         * it on. For example, the database comes before the three DAOs, and the OkHttp client
         * before the socket API and Retrofit.
         */
        private void initialize(
                final NetworkModule networkModuleParam,
                final SharedPreferencesModule sharedPreferencesModuleParam,
                final GsonModule gsonModuleParam,
                final DBModule dBModuleParam,
				final Context instanceParam) {
            // Must come first because the database, DataStore and socket API providers below
            // capture it.
            this.contextProvider = InstanceFactory.create(instanceParam);
            // The database is memoized, so the file, message and person DAOs created from it all
            // come from one database instance.
            this.provideChatDatabaseProvider = DoubleCheck.provider(DBModule_ProvideChatDatabaseFactory.create(dBModuleParam, contextProvider));
            this.provideFileDaoProvider = DoubleCheck.provider(DBModule_ProvideFileDaoFactory.create(dBModuleParam, provideChatDatabaseProvider));
            this.provideMessagesDaoProvider = DoubleCheck.provider(DBModule_ProvideMessagesDaoFactory.create(dBModuleParam, provideChatDatabaseProvider));
            this.providePersonDaoProvider = DoubleCheck.provider(DBModule_ProvidePersonDaoFactory.create(dBModuleParam, provideChatDatabaseProvider));
            this.provideSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideSharedPreferencesFactory.create(sharedPreferencesModuleParam, contextProvider));
            // The certificate pinner feeds one memoized OkHttp client. That client is shared by
            // the socket API, the base Retrofit client and the upload Retrofit client of every
            // chat component.
            this.provideCertificatePinnerProvider = DoubleCheck.provider(NetworkModule_ProvideCertificatePinnerFactory.create(networkModuleParam));
            this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideCertificatePinnerProvider));
            this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam));
            // Memoizing the socket API means the auth, condition, message and feedback
            // repositories all go through one socket object. Here that holds for auth and
            // condition; the chat component supplies message and feedback.
            this.provideSocketApiProvider = DoubleCheck.provider(NetworkModule_ProvideSocketApiFactory.create(networkModuleParam, provideOkHttpClientProvider, provideMessagesDaoProvider, provideGsonProvider, contextProvider));
            this.authRepositoryProvider = AuthRepository_Factory.create(provideSocketApiProvider, provideFileDaoProvider, provideMessagesDaoProvider);
            // The raw cast lets the AuthRepository factory act as the IAuthRepository provider.
            // DoubleCheck turns it into a single instance for the whole component.
            this.bindAuthRepositoryProvider = DoubleCheck.provider((Provider) authRepositoryProvider);
            this.conditionRepositoryProvider = ConditionRepository_Factory.create(provideMessagesDaoProvider, provideSharedPreferencesProvider, provideSocketApiProvider);
            this.bindConditionRepositoryProvider = DoubleCheck.provider((Provider) conditionRepositoryProvider);
            // The visitor repository depends only on the preferences DataStore, which it shares
            // with the condition repository.
            this.visitorRepositoryProvider = VisitorRepository_Factory.create(provideSharedPreferencesProvider);
            this.bindVisitorRepositoryProvider = DoubleCheck.provider((Provider) visitorRepositoryProvider);
            // Combines the shared OkHttp client with Gson. The person and notification APIs here,
            // and the configuration API in each chat component, are created from this one client.
            this.provideBaseRetrofitClientProvider = DoubleCheck.provider(NetworkModule_ProvideBaseRetrofitClientFactory.create(networkModuleParam, provideOkHttpClientProvider, provideGsonProvider));
            this.providePersonApiProvider = DoubleCheck.provider(NetworkModule_ProvidePersonApiFactory.create(networkModuleParam, provideBaseRetrofitClientProvider));
            // The person repository joins local person and message DAOs with the remote person
            // API. It is assigned after providePersonApiProvider because it captures that field.
            this.personRepositoryProvider = PersonRepository_Factory.create(providePersonDaoProvider, provideMessagesDaoProvider, providePersonApiProvider);
            this.bindPersonRepositoryProvider = DoubleCheck.provider((Provider) personRepositoryProvider);
            this.provideNotificationApiProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationApiFactory.create(networkModuleParam, provideBaseRetrofitClientProvider));
            this.notificationRepositoryProvider = NotificationRepository_Factory.create(provideNotificationApiProvider);
            this.bindNotificationRepositoryProvider = DoubleCheck.provider((Provider) notificationRepositoryProvider);
        }

        /**
         * The modules are not kept as fields. After initialize they live on only inside the
         * factories that captured them.
         */
        private SdkComponentImpl(NetworkModule networkModuleParam, SharedPreferencesModule sharedPreferencesModuleParam, GsonModule gsonModuleParam, DBModule dBModuleParam, Context instanceParam) {

            initialize(networkModuleParam, sharedPreferencesModuleParam, gsonModuleParam, dBModuleParam, instanceParam);

        }

        @Override
        public IAuthRepository getAuthRepository() {
            // Returns the same repository on every call. The first call also builds its socket API
            // and DAOs, if nothing has built them yet.
            return bindAuthRepositoryProvider.get();
        }

        @Override
        public IConditionRepository getConditionRepository() {
            return bindConditionRepositoryProvider.get();
        }

        @Override
        public IVisitorRepository getVisitorRepository() {
            return bindVisitorRepositoryProvider.get();
        }

        @Override
        public IPersonRepository getPersonRepository() {
            return bindPersonRepositoryProvider.get();
        }

        @Override
        public INotificationRepository getNotificationRepository() {
            return bindNotificationRepositoryProvider.get();
        }

        @Override
        public PinnedMessageComponent.Builder createPinnedMessageComponent() {
            // Each call yields a new builder tied to this root component.
            return new PinnedMessageComponentBuilder(sdkComponentImpl);
        }

        @Override
        public ChatComponent.Builder createChatComponent() {
            // Each call starts a new chat subcomponent. Every one built gets its own memoized
            // message, file, feedback and configuration repositories and its own ChatViewModel,
            // while reusing this root's socket API, DAOs and HTTP client.
            return new ChatComponentBuilder(sdkComponentImpl);
        }
    }

    public static final class ChatComponentBuilder implements ChatComponent.Builder {
        private final SdkComponentImpl sdkComponentImpl;
        /**
         * Required input that stays null until parentFragment() is called.
         */
        private Fragment parentFragment;

        private ChatComponentBuilder(SdkComponentImpl sdkComponentImpl) {
            this.sdkComponentImpl = sdkComponentImpl;
        }

        @Override
        public ChatComponentBuilder parentFragment(Fragment parentFragment) {
            // A null fragment fails here with a NullPointerException. A second call replaces the
            // first fragment.
            Objects.requireNonNull(parentFragment);
            this.parentFragment = parentFragment;
            return this;
        }

        @Override
        public ChatComponent build() {
            // Throws IllegalStateException if parentFragment() was never called. The chat-package
            // NetworkModule is written fully qualified because the init-package class with the
            // same simple name is imported.
            Preconditions.checkBuilderRequirement(parentFragment, Fragment.class);
            return new ChatComponentImpl(sdkComponentImpl, new com.calvizo.chat.di.modules.chat.NetworkModule(), new ViewModelModule(), parentFragment);
        }
    }

    // Needs no inputs, so build() can follow createPinnedMessageComponent() directly.
    public static final class PinnedMessageComponentBuilder implements PinnedMessageComponent.Builder {
        private final SdkComponentImpl sdkComponentImpl;

        private PinnedMessageComponentBuilder(SdkComponentImpl sdkComponentImpl) {
            this.sdkComponentImpl = sdkComponentImpl;
        }

        @Override
        public PinnedMessageComponent build() {
            return new PinnedMessageComponentImpl(sdkComponentImpl);
        }
    }

    // Keeps only a reference to the root component and declares no providers or injection methods
    // of its own.
    public static final class PinnedMessageComponentImpl implements PinnedMessageComponent {
        private final SdkComponentImpl sdkComponentImpl;

        private final PinnedMessageComponentImpl pinnedMessageComponentImpl = this;

        private PinnedMessageComponentImpl(SdkComponentImpl sdkComponentImpl) {
            this.sdkComponentImpl = sdkComponentImpl;

        }
    }

    // Per-chat graph. It combines the root's providers with chat-specific ones and injects
    // ChatView.
    public static final class ChatComponentImpl implements ChatComponent {
        private final SdkComponentImpl sdkComponentImpl;

        private final ChatComponentImpl chatComponentImpl = this;

        /**
         * Constant provider around the builder's Fragment. Only the ChatViewModel provider uses
         * it.
         */
        private Provider<Fragment> parentFragmentProvider;

        private Provider<Retrofit> provideRetrofitClientUploadProvider;

        private Provider<MessageApi> provideMessageApiProvider;

        private Provider<MessageRepository> messageRepositoryProvider;

        private Provider<IMessageRepository> bindMessageRepositoryProvider;

        private Provider<SearchInteractor> searchInteractorProvider;

        private Provider<FileApi> provideFileApiProvider;

        private Provider<FileInfoHelper> fileInfoHelperProvider;

        private Provider<RequestHelper> requestHelperProvider;

        private Provider<FileRepository> fileRepositoryProvider;

        private Provider<IFileRepository> bindFileRepositoryProvider;

        private Provider<ConditionInteractor> conditionInteractorProvider;

        private Provider<FeedbackRepository> feedbackRepositoryProvider;

        private Provider<IFeedbackRepository> bindFeedbackRepositoryProvider;

        private Provider<ConfigurationApi> provideConfigurationApiProvider;

        private Provider<ConfigurationRepository> configurationRepositoryProvider;

        private Provider<IConfigurationRepository> bindConfigurationRepositoryProvider;

        private Provider<ChatViewModel> provideChatViewModelProvider;

        private Provider<ChatViewModelFactory> provideChatViewModelFactoryProvider;

        /**
         * The interactor providers are not memoized. For example, the visitor interactor provider
         * is passed to the notification, auth, message, search and file interactors, and each of
         * those gets an instance from its own get call.
         */
        private Provider<PersonInteractor> personInteractorProvider;

        private Provider<NotificationInteractor> notificationInteractorProvider;

        private Provider<AuthInteractor> authInteractorProvider;

        private Provider<MessageInteractor> messageInteractorProvider;

        private Provider<VisitorInteractor> visitorInteractorProvider;

        private Provider<FileInteractor> fileInteractorProvider;

        private Provider<FeedbackInteractor> feedbackInteractorProvider;

        private Provider<ConfigurationInteractor> configurationInteractorProvider;

        /**
         * Builds every provider except the view-model pair. The visitor, condition, person and
         * notification interactors come before the auth interactor, because it captures all four.
         */
        private void initialize(
                final com.calvizo.chat.di.modules.chat.NetworkModule networkModuleParam,
                final ViewModelModule viewModelModuleParam,
				final Fragment instanceParam) {
            this.parentFragmentProvider = InstanceFactory.create(instanceParam);
            // Interactors wrap the root's memoized repositories. Interactor objects may differ,
            // but the visitor, condition, person, notification and auth repositories behind them
            // are shared by every chat component of one root.
            this.visitorInteractorProvider = VisitorInteractor_Factory.create(sdkComponentImpl.bindVisitorRepositoryProvider);
            this.conditionInteractorProvider = ConditionInteractor_Factory.create(sdkComponentImpl.bindConditionRepositoryProvider);
            this.personInteractorProvider = PersonInteractor_Factory.create(sdkComponentImpl.bindPersonRepositoryProvider);
            this.notificationInteractorProvider = NotificationInteractor_Factory.create(sdkComponentImpl.bindNotificationRepositoryProvider, visitorInteractorProvider);
            this.authInteractorProvider = AuthInteractor_Factory.create(sdkComponentImpl.bindAuthRepositoryProvider, visitorInteractorProvider, conditionInteractorProvider, personInteractorProvider, notificationInteractorProvider);
            // The upload Retrofit client reuses the root's OkHttp client but is memoized per chat
            // component. Both the message API and the file API are created from it.
            this.provideRetrofitClientUploadProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitClientUploadFactory.create(networkModuleParam, sdkComponentImpl.provideOkHttpClientProvider));
            this.provideMessageApiProvider = DoubleCheck.provider(NetworkModule_ProvideMessageApiFactory.create(networkModuleParam, provideRetrofitClientUploadProvider));
            // Mixes the root's context, message DAO and socket API with this component's message
            // API. The memoized binding below makes the message, search and file interactors share
            // one message repository.
            this.messageRepositoryProvider = MessageRepository_Factory.create(sdkComponentImpl.contextProvider, sdkComponentImpl.provideMessagesDaoProvider, sdkComponentImpl.provideSocketApiProvider, provideMessageApiProvider);
            this.bindMessageRepositoryProvider = DoubleCheck.provider((Provider) messageRepositoryProvider);
            this.messageInteractorProvider = MessageInteractor_Factory.create(bindMessageRepositoryProvider, sdkComponentImpl.bindConditionRepositoryProvider, visitorInteractorProvider, personInteractorProvider);
            this.searchInteractorProvider = SearchInteractor_Factory.create(visitorInteractorProvider, personInteractorProvider, bindMessageRepositoryProvider);
            this.provideFileApiProvider = DoubleCheck.provider(NetworkModule_ProvideFileApiFactory.create(networkModuleParam, provideRetrofitClientUploadProvider));
            // Neither helper is memoized, and both take the root's Context. The file repository
            // receives its helper instances when it is first built.
            this.fileInfoHelperProvider = FileInfoHelper_Factory.create(sdkComponentImpl.contextProvider);
            this.requestHelperProvider = RequestHelper_Factory.create(sdkComponentImpl.contextProvider);
            this.fileRepositoryProvider = FileRepository_Factory.create(provideFileApiProvider, sdkComponentImpl.provideFileDaoProvider, fileInfoHelperProvider, requestHelperProvider);
            // One file repository per chat component, combining the upload-client file API with
            // the root's file DAO.
            this.bindFileRepositoryProvider = DoubleCheck.provider((Provider) fileRepositoryProvider);
            this.fileInteractorProvider = FileInteractor_Factory.create(bindFileRepositoryProvider, bindMessageRepositoryProvider, visitorInteractorProvider);
            // Feedback goes through the root's shared socket API rather than a REST client.
            this.feedbackRepositoryProvider = FeedbackRepository_Factory.create(sdkComponentImpl.provideSocketApiProvider);
            this.bindFeedbackRepositoryProvider = DoubleCheck.provider((Provider) feedbackRepositoryProvider);
            this.feedbackInteractorProvider = FeedbackInteractor_Factory.create(bindFeedbackRepositoryProvider);
            // The configuration API uses the root's base Retrofit client, not this component's
            // upload client.
            this.provideConfigurationApiProvider = DoubleCheck.provider(NetworkModule_ProvideConfigurationApiFactory.create(networkModuleParam, sdkComponentImpl.provideBaseRetrofitClientProvider));
            this.configurationRepositoryProvider = ConfigurationRepository_Factory.create(provideConfigurationApiProvider);
            this.bindConfigurationRepositoryProvider = DoubleCheck.provider((Provider) configurationRepositoryProvider);
            this.configurationInteractorProvider = ConfigurationInteractor_Factory.create(bindConfigurationRepositoryProvider);
        }

        /**
         * Must run after initialize, because the view-model factory captures interactor providers
         * assigned there. Run earlier, it would capture null fields.
         */
        private void initialize2(
                final com.calvizo.chat.di.modules.chat.NetworkModule networkModuleParam,
                final ViewModelModule viewModelModuleParam,
				final Fragment instanceParam) {
            // The factory is memoized and receives seven interactor providers plus the root's
            // context. The interactors are built when the factory itself is first requested.
            this.provideChatViewModelFactoryProvider = DoubleCheck.provider(ViewModelModule_ProvideChatViewModelFactoryFactory.create(viewModelModuleParam, authInteractorProvider, messageInteractorProvider, searchInteractorProvider, fileInteractorProvider, conditionInteractorProvider, feedbackInteractorProvider, configurationInteractorProvider, sdkComponentImpl.contextProvider));
            // ChatViewModel is memoized per chat component, so repeated inject calls on this
            // component set the same view model. A second chat component builds its own.
            this.provideChatViewModelProvider = DoubleCheck.provider(ViewModelModule_ProvideChatViewModelFactory.create(viewModelModuleParam, parentFragmentProvider, provideChatViewModelFactoryProvider));
        }

        /**
         * The parent must be stored before initialize, which reads its provider fields.
         */
        private ChatComponentImpl(SdkComponentImpl sdkComponentImpl, com.calvizo.chat.di.modules.chat.NetworkModule networkModuleParam, ViewModelModule viewModelModuleParam, Fragment instanceParam) {
            this.sdkComponentImpl = sdkComponentImpl;

            initialize(networkModuleParam, viewModelModuleParam, instanceParam);
            initialize2(networkModuleParam, viewModelModuleParam, instanceParam);

        }

        /**
         * Only the view-model field is set. The first call builds, through
         * provideChatViewModelProvider, the factory, its interactors, the chat repositories and
         * any root singletons not yet created.
         */
        private ChatView injectChatView(ChatView instance) {
            ChatView_MembersInjector.injectViewModel(instance, provideChatViewModelProvider.get());
            return instance;
        }

        @Override
        public void inject(ChatView chatView) {
            injectChatView(chatView);
        }
    }
}
