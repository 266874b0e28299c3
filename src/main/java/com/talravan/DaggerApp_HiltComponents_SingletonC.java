/*
 * Builds and connects the app's object graph for Hilt. A Builder turns an ApplicationContextModule
 * into the application-wide SingletonCImpl. That component hands out builders for
 * activity-retained, activity, fragment and ViewModel components, and each child holds references
 * to its parents. SingletonCImpl keeps one memoized instance of each repository, data source,
 * network service and database, built on first use by a SwitchingProvider that maps an integer id
 * to a constructor call. ViewModelCImpl builds a new ViewModel on each request from those shared
 * singletons, and ActivityCImpl supplies the key map and ViewModel component builder that the Hilt
 * ViewModel factory works from.
 */
package com.talravan;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.talravan.data.account.AccountDataSource;
import com.talravan.data.account.AccountDataViewModel;
import com.talravan.data.account.AccountDataViewModel_HiltModules;
import com.talravan.data.account.AccountDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.account.AccountDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.account.AccountRepository;
import com.talravan.data.account.geo.GeoAddressDataViewModel;
import com.talravan.data.account.geo.GeoAddressDataViewModel_HiltModules;
import com.talravan.data.account.geo.GeoAddressDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.account.geo.GeoAddressDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.account.geo.GeoResultDataSource;
import com.talravan.data.account.geo.GeoResultRepository;
import com.talravan.data.boost.BoostDataSource;
import com.talravan.data.boost.BoostDataViewModel;
import com.talravan.data.boost.BoostDataViewModel_HiltModules;
import com.talravan.data.boost.BoostDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.boost.BoostDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.boost.BoostRepository;
import com.talravan.data.config.ApplicationSyncDataSource;
import com.talravan.data.config.ApplicationSyncRepository;
import com.talravan.data.config.faq.FaqDao;
import com.talravan.data.config.picture.PictureConfigDao;
import com.talravan.data.credentials.CredentialsDataSource;
import com.talravan.data.credentials.CredentialsDataViewModel;
import com.talravan.data.credentials.CredentialsDataViewModel_HiltModules;
import com.talravan.data.credentials.CredentialsDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.credentials.CredentialsDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.credentials.CredentialsRepository;
import com.talravan.data.download.DownloadRepository;
import com.talravan.data.home.HomeDataViewModel;
import com.talravan.data.home.HomeDataViewModel_HiltModules;
import com.talravan.data.home.HomeDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.home.HomeDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.legalTerms.LegalTermsDataSource;
import com.talravan.data.legalTerms.LegalTermsRepository;
import com.talravan.data.legalTerms.LegalTermsViewModel;
import com.talravan.data.legalTerms.LegalTermsViewModel_HiltModules;
import com.talravan.data.legalTerms.LegalTermsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.legalTerms.LegalTermsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.news.NewsDataSource;
import com.talravan.data.news.NewsDataViewModel;
import com.talravan.data.news.NewsDataViewModel_HiltModules;
import com.talravan.data.news.NewsDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.news.NewsDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.news.NewsRepository;
import com.talravan.data.ninja.NinjaDataSource;
import com.talravan.data.ninja.NinjaRepository;
import com.talravan.data.notification.NotificationDataSource;
import com.talravan.data.notification.NotificationDataViewModel;
import com.talravan.data.notification.NotificationDataViewModel_HiltModules;
import com.talravan.data.notification.NotificationDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.notification.NotificationDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.notification.NotificationRepository;
import com.talravan.data.notification.emailSettings.EmailSettingsDataSource;
import com.talravan.data.notification.emailSettings.EmailSettingsDataViewModel;
import com.talravan.data.notification.emailSettings.EmailSettingsDataViewModel_HiltModules;
import com.talravan.data.notification.emailSettings.EmailSettingsDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.notification.emailSettings.EmailSettingsDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.notification.emailSettings.EmailSettingsRepository;
import com.talravan.data.picture.PictureEditDataSource;
import com.talravan.data.picture.PictureEditDataViewModel;
import com.talravan.data.picture.PictureEditDataViewModel_HiltModules;
import com.talravan.data.picture.PictureEditDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.picture.PictureEditDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.picture.PictureEditRepository;
import com.talravan.data.registration.RegistrationDataSource;
import com.talravan.data.registration.RegistrationDataViewModel;
import com.talravan.data.registration.RegistrationDataViewModel_HiltModules;
import com.talravan.data.registration.RegistrationDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.registration.RegistrationDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.registration.RegistrationRepository;
import com.talravan.data.reminder.ReminderRepository;
import com.talravan.data.room.ConfigDatabase;
import com.talravan.data.room.ConfigDatabaseModule_ProvideConfigDatabaseFactory;
import com.talravan.data.room.ConfigDatabaseModule_ProvideFaqDaoFactory;
import com.talravan.data.room.ConfigDatabaseModule_ProvidePictureConfigDaoFactory;
import com.talravan.data.search.SearchSettingsDataSource;
import com.talravan.data.search.SearchSettingsDataViewModel;
import com.talravan.data.search.SearchSettingsDataViewModel_HiltModules;
import com.talravan.data.search.SearchSettingsDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.search.SearchSettingsDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.search.SearchSettingsRepository;
import com.talravan.data.search.magicSearch.MagicSearchGeneratorDataViewModel;
import com.talravan.data.search.magicSearch.MagicSearchGeneratorDataViewModel_HiltModules;
import com.talravan.data.search.magicSearch.MagicSearchGeneratorDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.search.magicSearch.MagicSearchGeneratorDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.search.magicSearch.MagicSearchGeneratorRepository;
import com.talravan.data.search.magicSearch.example.MagicSearchExampleDataSource;
import com.talravan.data.search.magicSearch.example.MagicSearchExampleRepository;
import com.talravan.data.shop.inapp.promo.InappPromoDataSource;
import com.talravan.data.shop.inapp.promo.InappPromoRepository;
import com.talravan.data.shop.voucherCode.VoucherCodeDataSource;
import com.talravan.data.shop.voucherCode.VoucherCodeDataViewModel;
import com.talravan.data.shop.voucherCode.VoucherCodeDataViewModel_HiltModules;
import com.talravan.data.shop.voucherCode.VoucherCodeDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.shop.voucherCode.VoucherCodeDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.shop.voucherCode.VoucherCodeRepository;
import com.talravan.data.survey.SurveyDataSource;
import com.talravan.data.survey.SurveyDataViewModel;
import com.talravan.data.survey.SurveyDataViewModel_HiltModules;
import com.talravan.data.survey.SurveyDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.survey.SurveyDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.survey.SurveyRepository;
import com.talravan.data.swipe.SwipeDataViewModel;
import com.talravan.data.swipe.SwipeDataViewModel_HiltModules;
import com.talravan.data.swipe.SwipeDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.swipe.SwipeDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.thread.ThreadDataSource;
import com.talravan.data.thread.ThreadDataViewModel;
import com.talravan.data.thread.ThreadDataViewModel_HiltModules;
import com.talravan.data.thread.ThreadDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.thread.ThreadDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.thread.ThreadRepository;
import com.talravan.data.thread.list.ThreadListDataViewModel;
import com.talravan.data.thread.list.ThreadListDataViewModel_HiltModules;
import com.talravan.data.thread.list.ThreadListDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.thread.list.ThreadListDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.thread.list.ThreadListItemDataViewModel;
import com.talravan.data.thread.list.ThreadListItemDataViewModel_HiltModules;
import com.talravan.data.thread.list.ThreadListItemDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.thread.list.ThreadListItemDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.thread.list.ThreadListRepository;
import com.talravan.data.thread.messages.ThreadMessageDataViewModel;
import com.talravan.data.thread.messages.ThreadMessageDataViewModel_HiltModules;
import com.talravan.data.thread.messages.ThreadMessageDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.thread.messages.ThreadMessageDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.upload.UploadDataSource;
import com.talravan.data.upload.UploadDataViewModel;
import com.talravan.data.upload.UploadDataViewModel_HiltModules;
import com.talravan.data.upload.UploadDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.upload.UploadDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.upload.UploadRepository;
import com.talravan.data.user.MagicModeProfileDataViewModel;
import com.talravan.data.user.MagicModeProfileDataViewModel_HiltModules;
import com.talravan.data.user.MagicModeProfileDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.user.MagicModeProfileDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.user.UserDataSource;
import com.talravan.data.user.UserDataViewModel;
import com.talravan.data.user.UserDataViewModel_HiltModules;
import com.talravan.data.user.UserDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.data.user.UserDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.data.user.UserRepository;
import com.talravan.data.user.rating.RatingDataSource;
import com.talravan.data.user.rating.RatingRepository;
import com.talravan.data.user.userlist.UserListDataSource;
import com.talravan.data.user.userlist.UserListRepository;
import com.talravan.di.NetworkModule_ProvideApiServiceFactory;
import com.talravan.di.NetworkModule_ProvideApiServiceWithCacheFactory;
import com.talravan.di.NetworkModule_ProvideOkHttpClientBuilderFactory;
import com.talravan.network.apiCallback.BaseSuspendCallback;
import com.talravan.network.services.ApiService;
import com.talravan.network.services.ApiServiceWithCache;
import com.talravan.network.worker.ApiWorker;
import com.talravan.ui.GlobalScreenViewModel;
import com.talravan.ui.GlobalScreenViewModel_HiltModules;
import com.talravan.ui.GlobalScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.GlobalScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.LoggedViewModel;
import com.talravan.ui.LoggedViewModel_HiltModules;
import com.talravan.ui.LoggedViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.LoggedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.account.AccountConfirmScreenViewModel;
import com.talravan.ui.account.AccountConfirmScreenViewModel_HiltModules;
import com.talravan.ui.account.AccountConfirmScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.account.AccountConfirmScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.account.AccountScreenViewModel;
import com.talravan.ui.account.AccountScreenViewModel_HiltModules;
import com.talravan.ui.account.AccountScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.account.AccountScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.account.geo.GeoAddressScreenViewModel;
import com.talravan.ui.account.geo.GeoAddressScreenViewModel_HiltModules;
import com.talravan.ui.account.geo.GeoAddressScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.account.geo.GeoAddressScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.base.BaseActivity;
import com.talravan.ui.base.BaseFragment;
import com.talravan.ui.base.bsd.BaseBSD;
import com.talravan.ui.home.HomeScreenViewModel;
import com.talravan.ui.home.HomeScreenViewModel_HiltModules;
import com.talravan.ui.home.HomeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.home.HomeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.home.ReminderViewModel;
import com.talravan.ui.home.ReminderViewModel_HiltModules;
import com.talravan.ui.home.ReminderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.home.ReminderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.launch.CredentialsScreenViewModel;
import com.talravan.ui.launch.CredentialsScreenViewModel_HiltModules;
import com.talravan.ui.launch.CredentialsScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.launch.CredentialsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.news.NewsListViewModel;
import com.talravan.ui.news.NewsListViewModel_HiltModules;
import com.talravan.ui.news.NewsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.news.NewsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.news.NewsScreenViewModel;
import com.talravan.ui.news.NewsScreenViewModel_HiltModules;
import com.talravan.ui.news.NewsScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.news.NewsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.onboarding.OnboardingSoughtGendersEditScreenViewModel;
import com.talravan.ui.onboarding.OnboardingSoughtGendersEditScreenViewModel_HiltModules;
import com.talravan.ui.onboarding.OnboardingSoughtGendersEditScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.onboarding.OnboardingSoughtGendersEditScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.picture.PictureEditScreenViewModel;
import com.talravan.ui.picture.PictureEditScreenViewModel_HiltModules;
import com.talravan.ui.picture.PictureEditScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.picture.PictureEditScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.picture.selection.PictureSelectionScreenViewModel;
import com.talravan.ui.picture.selection.PictureSelectionScreenViewModel_HiltModules;
import com.talravan.ui.picture.selection.PictureSelectionScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.picture.selection.PictureSelectionScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.profile.MagicModeProfileScreenViewModel;
import com.talravan.ui.profile.MagicModeProfileScreenViewModel_HiltModules;
import com.talravan.ui.profile.MagicModeProfileScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.profile.MagicModeProfileScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.profile.MyProfileScreenViewModel;
import com.talravan.ui.profile.MyProfileScreenViewModel_HiltModules;
import com.talravan.ui.profile.MyProfileScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.profile.MyProfileScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.profile.ProfileScreenViewModel;
import com.talravan.ui.profile.ProfileScreenViewModel_HiltModules;
import com.talravan.ui.profile.ProfileScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.profile.ProfileScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.registration.RegistrationScreenViewModel;
import com.talravan.ui.registration.RegistrationScreenViewModel_HiltModules;
import com.talravan.ui.registration.RegistrationScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.registration.RegistrationScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.reward.magicmode.MagicModeBSD;
import com.talravan.ui.reward.magicmode.MagicModeProfileBSD;
import com.talravan.ui.reward.magicmode.MagicModeScreenViewModel;
import com.talravan.ui.reward.magicmode.MagicModeScreenViewModel_HiltModules;
import com.talravan.ui.reward.magicmode.MagicModeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.reward.magicmode.MagicModeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.search.SearchSettingsScreenViewModel;
import com.talravan.ui.search.SearchSettingsScreenViewModel_HiltModules;
import com.talravan.ui.search.SearchSettingsScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.search.SearchSettingsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.search.magicSearch.MagicSearchGeneratorScreenViewModel;
import com.talravan.ui.search.magicSearch.MagicSearchGeneratorScreenViewModel_HiltModules;
import com.talravan.ui.search.magicSearch.MagicSearchGeneratorScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.search.magicSearch.MagicSearchGeneratorScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.search.magicSearch.example.MagicSearchExampleScreenViewModel;
import com.talravan.ui.search.magicSearch.example.MagicSearchExampleScreenViewModel_HiltModules;
import com.talravan.ui.search.magicSearch.example.MagicSearchExampleScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.search.magicSearch.example.MagicSearchExampleScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.shop.inappPromo.InappPromoViewModel;
import com.talravan.ui.shop.inappPromo.InappPromoViewModel_HiltModules;
import com.talravan.ui.shop.inappPromo.InappPromoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.shop.inappPromo.InappPromoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.shop.voucherCode.VoucherCodeScreenViewModel;
import com.talravan.ui.shop.voucherCode.VoucherCodeScreenViewModel_HiltModules;
import com.talravan.ui.shop.voucherCode.VoucherCodeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.shop.voucherCode.VoucherCodeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.survey.SurveyScreenViewModel;
import com.talravan.ui.survey.SurveyScreenViewModel_HiltModules;
import com.talravan.ui.survey.SurveyScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.survey.SurveyScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.swipe.SwipeScreenViewModel;
import com.talravan.ui.swipe.SwipeScreenViewModel_HiltModules;
import com.talravan.ui.swipe.SwipeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.swipe.SwipeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.thread.ThreadScreenViewModel;
import com.talravan.ui.thread.ThreadScreenViewModel_HiltModules;
import com.talravan.ui.thread.ThreadScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.thread.ThreadScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.thread.list.ThreadListItemScreenViewModel;
import com.talravan.ui.thread.list.ThreadListItemScreenViewModel_HiltModules;
import com.talravan.ui.thread.list.ThreadListItemScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.thread.list.ThreadListItemScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.thread.list.ThreadListScreenViewModel;
import com.talravan.ui.thread.list.ThreadListScreenViewModel_HiltModules;
import com.talravan.ui.thread.list.ThreadListScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.thread.list.ThreadListScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.thread.message.ThreadMessageScreenViewModel;
import com.talravan.ui.thread.message.ThreadMessageScreenViewModel_HiltModules;
import com.talravan.ui.thread.message.ThreadMessageScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.thread.message.ThreadMessageScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.user.UserScreenViewModel;
import com.talravan.ui.user.UserScreenViewModel_HiltModules;
import com.talravan.ui.user.UserScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.user.UserScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.user.rating.RatingScreenViewModel;
import com.talravan.ui.user.rating.RatingScreenViewModel_HiltModules;
import com.talravan.ui.user.rating.RatingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.user.rating.RatingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.user.rating.UserRatingBSD;
import com.talravan.ui.user.userlist.UserListViewModel;
import com.talravan.ui.user.userlist.UserListViewModel_HiltModules;
import com.talravan.ui.user.userlist.UserListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.user.userlist.UserListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.talravan.ui.waitingList.WaitingListScreenViewModel;
import com.talravan.ui.waitingList.WaitingListScreenViewModel_HiltModules;
import com.talravan.ui.waitingList.WaitingListScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.talravan.ui.waitingList.WaitingListScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Outer holder for the entry Builder, the four child builders and the five component classes. It
 * keeps no state of its own, and builder() is its only static entry point.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Returns a new, empty Builder on each call. Builders share nothing, so two builders that are
   * each built give two separate singleton components, each with its own set of memoized providers
   * and therefore its own repositories and services.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the singleton component needs. The field is public and can be assigned
   * directly, but build() checks it either way, so a missing module is caught at build time rather
   * than later inside a provider.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module, so null never
     * reaches build(). If this is called twice, the last module wins. It returns this so calls can
     * be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if no module was supplied.
      // Otherwise it constructs the singleton component, whose constructor assigns every provider
      // field before returning, so the result is ready for any get() call.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new com.talravan.DaggerApp_HiltComponents_SingletonC.SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds an activity-retained component under one singleton component.
   * SingletonCImpl.retainedComponentBuilder() returns a new one of these on each call, so state
   * set on one builder never leaks into another.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    /**
     * Required input. It stays null until savedStateHandleHolder(...) is called, and build()
     * refuses to continue while it is still null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here with NullPointerException rather than being stored and
      // failing later in build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Fails with IllegalStateException if the holder was never set. Each successful build()
      // creates a separate ActivityRetainedCImpl with its own memoized ActivityRetainedLifecycle
      // provider.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Creates activity components that share the singleton and retained components passed in by
   * ActivityRetainedCImpl.activityComponentBuilder(). The two parent references are final, and
   * only the activity is supplied per build.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected at once with NullPointerException, so build() only ever sees a
      // set value or an unset field.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was not called. The new component receives
      // both parent components and the checked activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Third level of the builder chain. It holds the singleton, retained and activity components so
   * that the fragment component can hand ViewModel factory requests to its activity component.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here with NullPointerException. A fragment set twice keeps the later
      // value.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if no fragment was supplied, then builds a fragment component
      // that keeps references to all three ancestors.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Gathers the two per-ViewModel inputs, a SavedStateHandle and a ViewModelLifecycle.
   * ActivityCImpl creates one of these builders each time getHiltInternalFactoryFactory() runs and
   * passes it to the Hilt ViewModel factory, which sets both values and calls build() whenever it
   * needs a ViewModel.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle with NullPointerException. The stored handle ends up in
      // ViewModelCImpl.savedStateHandle, where ViewModels that take a handle read it.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Rejects a null lifecycle with NullPointerException. Together with the handle, it must be
      // present before build() succeeds.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Each requirement check throws IllegalStateException if its setter was skipped. The handle
      // is checked before the lifecycle, but the two setters may be called in either order.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * One component per ViewModel request. It owns 56 provider fields, one per ViewModel class, and
   * each is a plain SwitchingProvider without DoubleCheck, so every get() constructs a new
   * ViewModel. All constructor arguments come from the shared singleton providers, so ViewModels
   * built here and in other ViewModel components receive the same repository instances.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Handle passed in through the builder. Only SwitchingProvider cases 29 and 40 read it, so
     * those two ViewModels receive the saved state of this particular component and not of another
     * one.
     */
    public final SavedStateHandle savedStateHandle;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to each SwitchingProvider so that its cases can reach
     * savedStateHandle. Field initializers run before the constructor body, so this is already set
     * when initialize() creates the providers.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are in alphabetical order by ViewModel name, matching their
     * SwitchingProvider ids: 0 for this first field, 1 for the next, and so on up to 55. Keeping
     * each field, its id and the matching case in get() aligned is what makes the unchecked casts
     * in get() return the type the field declares.
     */
    public Provider<AccountConfirmScreenViewModel> accountConfirmScreenViewModelProvider;

    public Provider<AccountDataViewModel> accountDataViewModelProvider;

    public Provider<AccountScreenViewModel> accountScreenViewModelProvider;

    public Provider<BoostDataViewModel> boostDataViewModelProvider;

    public Provider<CredentialsDataViewModel> credentialsDataViewModelProvider;

    public Provider<CredentialsScreenViewModel> credentialsScreenViewModelProvider;

    public Provider<EmailSettingsDataViewModel> emailSettingsDataViewModelProvider;

    public Provider<GeoAddressDataViewModel> geoAddressDataViewModelProvider;

    public Provider<GeoAddressScreenViewModel> geoAddressScreenViewModelProvider;

    public Provider<GlobalScreenViewModel> globalScreenViewModelProvider;

    public Provider<HomeDataViewModel> homeDataViewModelProvider;

    public Provider<HomeScreenViewModel> homeScreenViewModelProvider;

    public Provider<InappPromoViewModel> inappPromoViewModelProvider;

    public Provider<LegalTermsViewModel> legalTermsViewModelProvider;

    public Provider<LoggedViewModel> loggedViewModelProvider;

    public Provider<MagicModeProfileDataViewModel> magicModeProfileDataViewModelProvider;

    public Provider<MagicModeProfileScreenViewModel> magicModeProfileScreenViewModelProvider;

    public Provider<MagicModeScreenViewModel> magicModeScreenViewModelProvider;

    public Provider<MagicSearchExampleScreenViewModel> magicSearchExampleScreenViewModelProvider;

    public Provider<MagicSearchGeneratorDataViewModel> magicSearchGeneratorDataViewModelProvider;

    public Provider<MagicSearchGeneratorScreenViewModel> magicSearchGeneratorScreenViewModelProvider;

    public Provider<MyProfileScreenViewModel> myProfileScreenViewModelProvider;

    public Provider<NewsDataViewModel> newsDataViewModelProvider;

    public Provider<NewsListViewModel> newsListViewModelProvider;

    public Provider<NewsScreenViewModel> newsScreenViewModelProvider;

    public Provider<NotificationDataViewModel> notificationDataViewModelProvider;

    public Provider<OnboardingSoughtGendersEditScreenViewModel> onboardingSoughtGendersEditScreenViewModelProvider;

    public Provider<PictureEditDataViewModel> pictureEditDataViewModelProvider;

    public Provider<PictureEditScreenViewModel> pictureEditScreenViewModelProvider;

    public Provider<PictureSelectionScreenViewModel> pictureSelectionScreenViewModelProvider;

    public Provider<ProfileScreenViewModel> profileScreenViewModelProvider;

    public Provider<RatingScreenViewModel> ratingScreenViewModelProvider;

    public Provider<RegistrationDataViewModel> registrationDataViewModelProvider;

    public Provider<RegistrationScreenViewModel> registrationScreenViewModelProvider;

    public Provider<ReminderViewModel> reminderViewModelProvider;

    public Provider<SearchSettingsDataViewModel> searchSettingsDataViewModelProvider;

    public Provider<SearchSettingsScreenViewModel> searchSettingsScreenViewModelProvider;

    public Provider<SurveyDataViewModel> surveyDataViewModelProvider;

    public Provider<SurveyScreenViewModel> surveyScreenViewModelProvider;

    public Provider<SwipeDataViewModel> swipeDataViewModelProvider;

    public Provider<SwipeScreenViewModel> swipeScreenViewModelProvider;

    public Provider<ThreadDataViewModel> threadDataViewModelProvider;

    public Provider<ThreadListDataViewModel> threadListDataViewModelProvider;

    public Provider<ThreadListItemDataViewModel> threadListItemDataViewModelProvider;

    public Provider<ThreadListItemScreenViewModel> threadListItemScreenViewModelProvider;

    public Provider<ThreadListScreenViewModel> threadListScreenViewModelProvider;

    public Provider<ThreadMessageDataViewModel> threadMessageDataViewModelProvider;

    public Provider<ThreadMessageScreenViewModel> threadMessageScreenViewModelProvider;

    public Provider<ThreadScreenViewModel> threadScreenViewModelProvider;

    public Provider<UploadDataViewModel> uploadDataViewModelProvider;

    public Provider<UserDataViewModel> userDataViewModelProvider;

    public Provider<UserListViewModel> userListViewModelProvider;

    public Provider<UserScreenViewModel> userScreenViewModelProvider;

    public Provider<VoucherCodeDataViewModel> voucherCodeDataViewModelProvider;

    public Provider<VoucherCodeScreenViewModel> voucherCodeScreenViewModelProvider;

    /**
     * Last of the 56 providers, with id 55. A new ViewModel needs a field, an id assigned in one
     * of the initialize steps, a case in SwitchingProvider.get(), and matching entries in
     * getHiltViewModelMap() and in ActivityCImpl.getViewModelKeys().
     */
    public Provider<WaitingListScreenViewModel> waitingListScreenViewModelProvider;

    /**
     * Stores the parent components and the handle, then assigns all 56 providers across three
     * steps. All three steps must finish before getHiltViewModelMap() runs, because that map reads
     * every field, and a field left null would make ImmutableMap.Builder.put throw
     * NullPointerException.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Assigns ids 0 to 24. Each provider only records the three components and its id, so nothing
     * is constructed here. The ViewModel and any singleton it needs are built when get() is first
     * called.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountConfirmScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.accountScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.boostDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.credentialsDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.credentialsScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.emailSettingsDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.geoAddressDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.geoAddressScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.globalScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.homeDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.homeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.inappPromoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.legalTermsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.loggedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.magicModeProfileDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.magicModeProfileScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.magicModeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.magicSearchExampleScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.magicSearchGeneratorDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.magicSearchGeneratorScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.myProfileScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.newsDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.newsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.newsScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Assigns ids 25 to 49, continuing the alphabetical order of the fields. Splitting the work
     * across methods does not change behavior, since the constructor calls all three in sequence.
     */
    @SuppressWarnings("unchecked")
    public final void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.notificationDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.onboardingSoughtGendersEditScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.pictureEditDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.pictureEditScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.pictureSelectionScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.profileScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.ratingScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.registrationDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.registrationScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.reminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.searchSettingsDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.searchSettingsScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.surveyDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.surveyScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.swipeDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.swipeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.threadDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.threadListDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.threadListItemDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.threadListItemScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.threadListScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.threadMessageDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.threadMessageScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.threadScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.uploadDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    /**
     * Assigns the remaining ids 50 to 55. That gives 25 + 25 + 6 = 56 providers, one for each
     * entry put into getHiltViewModelMap().
     */
    @SuppressWarnings("unchecked")
    public final void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.userDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.userListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.userScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.voucherCodeDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.voucherCodeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.waitingListScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
    }

    /**
     * Builds a new immutable map on each call, from each ViewModel's class-name key to its
     * provider, wrapped in LazyClassKeyMap so that a lookup by Class resolves through the class
     * name. The expected size of 56 matches the number of put calls. The raw Provider casts let
     * each typed provider sit where Provider<ViewModel> is expected. A duplicate key would make
     * build() throw IllegalArgumentException, and a class missing from the map gives null on
     * lookup.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(56).put(AccountConfirmScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) accountConfirmScreenViewModelProvider)).put(AccountDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) accountDataViewModelProvider)).put(AccountScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) accountScreenViewModelProvider)).put(BoostDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) boostDataViewModelProvider)).put(CredentialsDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) credentialsDataViewModelProvider)).put(CredentialsScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) credentialsScreenViewModelProvider)).put(EmailSettingsDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) emailSettingsDataViewModelProvider)).put(GeoAddressDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) geoAddressDataViewModelProvider)).put(GeoAddressScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) geoAddressScreenViewModelProvider)).put(GlobalScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) globalScreenViewModelProvider)).put(HomeDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeDataViewModelProvider)).put(HomeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeScreenViewModelProvider)).put(InappPromoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) inappPromoViewModelProvider)).put(LegalTermsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) legalTermsViewModelProvider)).put(LoggedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loggedViewModelProvider)).put(MagicModeProfileDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) magicModeProfileDataViewModelProvider)).put(MagicModeProfileScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) magicModeProfileScreenViewModelProvider)).put(MagicModeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) magicModeScreenViewModelProvider)).put(MagicSearchExampleScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) magicSearchExampleScreenViewModelProvider)).put(MagicSearchGeneratorDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) magicSearchGeneratorDataViewModelProvider)).put(MagicSearchGeneratorScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) magicSearchGeneratorScreenViewModelProvider)).put(MyProfileScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) myProfileScreenViewModelProvider)).put(NewsDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newsDataViewModelProvider)).put(NewsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newsListViewModelProvider)).put(NewsScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newsScreenViewModelProvider)).put(NotificationDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationDataViewModelProvider)).put(OnboardingSoughtGendersEditScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) onboardingSoughtGendersEditScreenViewModelProvider)).put(PictureEditDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pictureEditDataViewModelProvider)).put(PictureEditScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pictureEditScreenViewModelProvider)).put(PictureSelectionScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pictureSelectionScreenViewModelProvider)).put(ProfileScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileScreenViewModelProvider)).put(RatingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) ratingScreenViewModelProvider)).put(RegistrationDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) registrationDataViewModelProvider)).put(RegistrationScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) registrationScreenViewModelProvider)).put(ReminderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reminderViewModelProvider)).put(SearchSettingsDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchSettingsDataViewModelProvider)).put(SearchSettingsScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchSettingsScreenViewModelProvider)).put(SurveyDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) surveyDataViewModelProvider)).put(SurveyScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) surveyScreenViewModelProvider)).put(SwipeDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) swipeDataViewModelProvider)).put(SwipeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) swipeScreenViewModelProvider)).put(ThreadDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) threadDataViewModelProvider)).put(ThreadListDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) threadListDataViewModelProvider)).put(ThreadListItemDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) threadListItemDataViewModelProvider)).put(ThreadListItemScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) threadListItemScreenViewModelProvider)).put(ThreadListScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) threadListScreenViewModelProvider)).put(ThreadMessageDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) threadMessageDataViewModelProvider)).put(ThreadMessageScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) threadMessageScreenViewModelProvider)).put(ThreadScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) threadScreenViewModelProvider)).put(UploadDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) uploadDataViewModelProvider)).put(UserDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userDataViewModelProvider)).put(UserListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userListViewModelProvider)).put(UserScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userScreenViewModelProvider)).put(VoucherCodeDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) voucherCodeDataViewModelProvider)).put(VoucherCodeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) voucherCodeScreenViewModelProvider)).put(WaitingListScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) waitingListScreenViewModelProvider)).build());
    }

    /**
     * Returns an empty immutable map. No ViewModel in this component is registered for assisted
     * construction, so all 56 are reached through getHiltViewModelMap().
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Turns an integer id into one constructor call, so a single class serves all 56 ViewModel
     * bindings. It stores the components rather than resolved dependencies, so arguments are
     * fetched at the moment get() runs and reflect the memoized singletons at that time.
     */
    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the case in get(). It must agree with the type parameter chosen where the provider
       * is created, because the casts in get() are unchecked. A mismatched id would surface only
       * as a ClassCastException at the caller that uses the value.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Creates a new instance on every call and caches nothing, so two calls on the same provider
       * give two ViewModels. Singleton arguments are fetched through their DoubleCheck providers,
       * which build them on the first request and return the stored instance afterwards.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // com.talravan.ui.account.AccountConfirmScreenViewModel 
          // On a cold start, this one call runs the whole chain:
          // credentialsRepositoryProvider.get() runs singleton case 12, which asks for the
          // credentials data source in case 13, which asks for ApiService in case 3, which asks
          // for the OkHttpClient.Builder in case 4. Later requests reuse all of those, and only
          // the ViewModel itself is new.
          return (T) new AccountConfirmScreenViewModel(singletonCImpl.credentialsRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.ratingRepositoryProvider.get(), singletonCImpl.emailSettingsRepositoryProvider.get());

          case 1: // com.talravan.data.account.AccountDataViewModel 
          // Same five repositories as cases 0, 2 and 21, passed in the same order. Java evaluates
          // arguments left to right, so on a cold start the credentials repository is built before
          // the account, user, rating and email settings repositories.
          return (T) new AccountDataViewModel(singletonCImpl.credentialsRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.ratingRepositoryProvider.get(), singletonCImpl.emailSettingsRepositoryProvider.get());

          case 2: // com.talravan.ui.account.AccountScreenViewModel 
          return (T) new AccountScreenViewModel(singletonCImpl.credentialsRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.ratingRepositoryProvider.get(), singletonCImpl.emailSettingsRepositoryProvider.get());

          case 3: // com.talravan.data.boost.BoostDataViewModel 
          // Takes only the boost repository. Its data source, like most others, wraps the shared
          // ApiService.
          return (T) new BoostDataViewModel(singletonCImpl.boostRepositoryProvider.get());

          case 4: // com.talravan.data.credentials.CredentialsDataViewModel 
          // The application sync repository is the same memoized instance that the ApiWorker
          // factory hands to each worker, so this ViewModel and any such worker see one object.
          return (T) new CredentialsDataViewModel(singletonCImpl.applicationSyncRepositoryProvider.get(), singletonCImpl.credentialsRepositoryProvider.get());

          case 5: // com.talravan.ui.launch.CredentialsScreenViewModel 
          // Six repositories: application sync first, followed by the five that the account
          // ViewModels use, in the same order as in those cases.
          return (T) new CredentialsScreenViewModel(singletonCImpl.applicationSyncRepositoryProvider.get(), singletonCImpl.credentialsRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.ratingRepositoryProvider.get(), singletonCImpl.emailSettingsRepositoryProvider.get());

          case 6: // com.talravan.data.notification.emailSettings.EmailSettingsDataViewModel 
          return (T) new EmailSettingsDataViewModel(singletonCImpl.emailSettingsRepositoryProvider.get());

          case 7: // com.talravan.data.account.geo.GeoAddressDataViewModel 
          // GeoAddressDataViewModel here and GeoAddressScreenViewModel in case 8 both receive the
          // single GeoResultRepository, so any state it holds is visible to both.
          return (T) new GeoAddressDataViewModel(singletonCImpl.geoResultRepositoryProvider.get());

          case 8: // com.talravan.ui.account.geo.GeoAddressScreenViewModel 
          return (T) new GeoAddressScreenViewModel(singletonCImpl.geoResultRepositoryProvider.get());

          case 9: // com.talravan.ui.GlobalScreenViewModel 
          // Needs only the application sync repository, which is shared with cases 4 and 5 and
          // with the worker factory.
          return (T) new GlobalScreenViewModel(singletonCImpl.applicationSyncRepositoryProvider.get());

          case 10: // com.talravan.data.home.HomeDataViewModel 
          // The largest argument list, with eleven repositories. The order differs from case 11:
          // here user comes before rating and user list, while there rating and user list come
          // before user. Each case has to follow its own constructor's parameter list, not the
          // other case.
          return (T) new HomeDataViewModel(singletonCImpl.credentialsRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.ratingRepositoryProvider.get(), singletonCImpl.userListRepositoryProvider.get(), singletonCImpl.searchSettingsRepositoryProvider.get(), singletonCImpl.reminderRepositoryProvider.get(), singletonCImpl.legalTermsRepositoryProvider.get(), singletonCImpl.emailSettingsRepositoryProvider.get(), singletonCImpl.magicSearchExampleRepositoryProvider.get(), singletonCImpl.boostRepositoryProvider.get());

          case 11: // com.talravan.ui.home.HomeScreenViewModel 
          // Same eleven repositories as case 10, reordered to match HomeScreenViewModel's
          // constructor. Types alone would not catch a swap between two repositories only if they
          // shared a type, and here all eleven types differ.
          return (T) new HomeScreenViewModel(singletonCImpl.credentialsRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.ratingRepositoryProvider.get(), singletonCImpl.userListRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.searchSettingsRepositoryProvider.get(), singletonCImpl.reminderRepositoryProvider.get(), singletonCImpl.legalTermsRepositoryProvider.get(), singletonCImpl.emailSettingsRepositoryProvider.get(), singletonCImpl.magicSearchExampleRepositoryProvider.get(), singletonCImpl.boostRepositoryProvider.get());

          case 12: // com.talravan.ui.shop.inappPromo.InappPromoViewModel 
          // The promo repository is shared with LoggedViewModel in case 14 through the same
          // memoized provider.
          return (T) new InappPromoViewModel(singletonCImpl.inappPromoRepositoryProvider.get());

          case 13: // com.talravan.data.legalTerms.LegalTermsViewModel 
          return (T) new LegalTermsViewModel(singletonCImpl.legalTermsRepositoryProvider.get());

          case 14: // com.talravan.ui.LoggedViewModel 
          // Combines the promo repository with the notification repository. The notification
          // repository is also the one NotificationDataViewModel receives in case 25.
          return (T) new LoggedViewModel(singletonCImpl.inappPromoRepositoryProvider.get(), singletonCImpl.notificationRepositoryProvider.get());

          case 15: // com.talravan.data.user.MagicModeProfileDataViewModel 
          // Same four repositories as case 16 but in a different order: user, rating, survey, user
          // list here, against user, survey, user list, rating there.
          return (T) new MagicModeProfileDataViewModel(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.ratingRepositoryProvider.get(), singletonCImpl.surveyRepositoryProvider.get(), singletonCImpl.userListRepositoryProvider.get());

          case 16: // com.talravan.ui.profile.MagicModeProfileScreenViewModel 
          return (T) new MagicModeProfileScreenViewModel(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.surveyRepositoryProvider.get(), singletonCImpl.userListRepositoryProvider.get(), singletonCImpl.ratingRepositoryProvider.get());

          case 17: // com.talravan.ui.reward.magicmode.MagicModeScreenViewModel 
          // The only ViewModel taking the ninja repository, which wraps its own data source over
          // the shared ApiService.
          return (T) new MagicModeScreenViewModel(singletonCImpl.ninjaRepositoryProvider.get());

          case 18: // com.talravan.ui.search.magicSearch.example.MagicSearchExampleScreenViewModel 
          return (T) new MagicSearchExampleScreenViewModel(singletonCImpl.magicSearchExampleRepositoryProvider.get());

          case 19: // com.talravan.data.search.magicSearch.MagicSearchGeneratorDataViewModel 
          // The magic search generator repository is built with no arguments (singleton case 40)
          // and is shared with case 20.
          return (T) new MagicSearchGeneratorDataViewModel(singletonCImpl.magicSearchGeneratorRepositoryProvider.get());

          case 20: // com.talravan.ui.search.magicSearch.MagicSearchGeneratorScreenViewModel 
          return (T) new MagicSearchGeneratorScreenViewModel(singletonCImpl.magicSearchGeneratorRepositoryProvider.get());

          case 21: // com.talravan.ui.profile.MyProfileScreenViewModel 
          // Same five-repository list, in the same order, as the account cases 0, 1 and 2.
          return (T) new MyProfileScreenViewModel(singletonCImpl.credentialsRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.ratingRepositoryProvider.get(), singletonCImpl.emailSettingsRepositoryProvider.get());

          case 22: // com.talravan.data.news.NewsDataViewModel 
          // No-argument constructor, so this ViewModel takes nothing from the graph. The same
          // holds for cases 24, 43, 44 and 55.
          return (T) new NewsDataViewModel();

          case 23: // com.talravan.ui.news.NewsListViewModel 
          // The reminder repository passed here is the no-argument singleton from case 26, the
          // same instance the home ViewModels and ReminderViewModel receive.
          return (T) new NewsListViewModel(singletonCImpl.newsRepositoryProvider.get(), singletonCImpl.reminderRepositoryProvider.get());

          case 24: // com.talravan.ui.news.NewsScreenViewModel 
          return (T) new NewsScreenViewModel();

          case 25: // com.talravan.data.notification.NotificationDataViewModel 
          return (T) new NotificationDataViewModel(singletonCImpl.notificationRepositoryProvider.get());

          case 26: // com.talravan.ui.onboarding.OnboardingSoughtGendersEditScreenViewModel 
          return (T) new OnboardingSoughtGendersEditScreenViewModel(singletonCImpl.searchSettingsRepositoryProvider.get());

          case 27: // com.talravan.data.picture.PictureEditDataViewModel 
          // The application Context is taken straight from the module on each call rather than
          // through a provider field, followed by seven repositories. Case 28 passes the same
          // eight arguments in the same order.
          return (T) new PictureEditDataViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.credentialsRepositoryProvider.get(), singletonCImpl.pictureEditRepositoryProvider.get(), singletonCImpl.uploadRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.ratingRepositoryProvider.get(), singletonCImpl.emailSettingsRepositoryProvider.get());

          case 28: // com.talravan.ui.picture.PictureEditScreenViewModel 
          return (T) new PictureEditScreenViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.credentialsRepositoryProvider.get(), singletonCImpl.pictureEditRepositoryProvider.get(), singletonCImpl.uploadRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.ratingRepositoryProvider.get(), singletonCImpl.emailSettingsRepositoryProvider.get());

          case 29: // com.talravan.ui.picture.selection.PictureSelectionScreenViewModel 
          // Receives this component's SavedStateHandle, so its saved state belongs to this
          // ViewModel component and is not shared with ViewModels built by other components.
          return (T) new PictureSelectionScreenViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 30: // com.talravan.ui.profile.ProfileScreenViewModel 
          return (T) new ProfileScreenViewModel(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.ratingRepositoryProvider.get());

          case 31: // com.talravan.ui.user.rating.RatingScreenViewModel 
          return (T) new RatingScreenViewModel(singletonCImpl.ratingRepositoryProvider.get());

          case 32: // com.talravan.data.registration.RegistrationDataViewModel 
          // Nine arguments: context, registration repository, then the same credentials, picture
          // edit, upload, account, user, rating and email settings repositories that the picture
          // edit cases use. Case 33 mirrors this order.
          return (T) new RegistrationDataViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.registrationRepositoryProvider.get(), singletonCImpl.credentialsRepositoryProvider.get(), singletonCImpl.pictureEditRepositoryProvider.get(), singletonCImpl.uploadRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.ratingRepositoryProvider.get(), singletonCImpl.emailSettingsRepositoryProvider.get());

          case 33: // com.talravan.ui.registration.RegistrationScreenViewModel 
          return (T) new RegistrationScreenViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.registrationRepositoryProvider.get(), singletonCImpl.credentialsRepositoryProvider.get(), singletonCImpl.pictureEditRepositoryProvider.get(), singletonCImpl.uploadRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.ratingRepositoryProvider.get(), singletonCImpl.emailSettingsRepositoryProvider.get());

          case 34: // com.talravan.ui.home.ReminderViewModel 
          return (T) new ReminderViewModel(singletonCImpl.reminderRepositoryProvider.get());

          case 35: // com.talravan.data.search.SearchSettingsDataViewModel 
          return (T) new SearchSettingsDataViewModel(singletonCImpl.searchSettingsRepositoryProvider.get());

          case 36: // com.talravan.ui.search.SearchSettingsScreenViewModel 
          return (T) new SearchSettingsScreenViewModel(singletonCImpl.searchSettingsRepositoryProvider.get());

          case 37: // com.talravan.data.survey.SurveyDataViewModel 
          return (T) new SurveyDataViewModel(singletonCImpl.surveyRepositoryProvider.get());

          case 38: // com.talravan.ui.survey.SurveyScreenViewModel 
          return (T) new SurveyScreenViewModel(singletonCImpl.surveyRepositoryProvider.get());

          case 39: // com.talravan.data.swipe.SwipeDataViewModel 
          return (T) new SwipeDataViewModel(singletonCImpl.userListRepositoryProvider.get());

          case 40: // com.talravan.ui.swipe.SwipeScreenViewModel 
          // Besides the shared user list repository, this gets the component's own
          // SavedStateHandle, like case 29.
          return (T) new SwipeScreenViewModel(singletonCImpl.userListRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 41: // com.talravan.data.thread.ThreadDataViewModel 
          // The thread repository and the thread list repository used in case 42 both wrap the
          // same memoized ThreadDataSource.
          return (T) new ThreadDataViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.threadRepositoryProvider.get(), singletonCImpl.uploadRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 42: // com.talravan.data.thread.list.ThreadListDataViewModel 
          return (T) new ThreadListDataViewModel(singletonCImpl.threadListRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 43: // com.talravan.data.thread.list.ThreadListItemDataViewModel 
          return (T) new ThreadListItemDataViewModel();

          case 44: // com.talravan.ui.thread.list.ThreadListItemScreenViewModel 
          return (T) new ThreadListItemScreenViewModel();

          case 45: // com.talravan.ui.thread.list.ThreadListScreenViewModel 
          return (T) new ThreadListScreenViewModel(singletonCImpl.threadListRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 46: // com.talravan.data.thread.messages.ThreadMessageDataViewModel 
          // The download repository is a no-argument singleton (case 50), shared with cases 47 and
          // 48.
          return (T) new ThreadMessageDataViewModel(singletonCImpl.downloadRepositoryProvider.get());

          case 47: // com.talravan.ui.thread.message.ThreadMessageScreenViewModel 
          return (T) new ThreadMessageScreenViewModel(singletonCImpl.downloadRepositoryProvider.get());

          case 48: // com.talravan.ui.thread.ThreadScreenViewModel 
          // Five arguments, merging what ThreadDataViewModel gets in case 41 with the download
          // repository from case 46.
          return (T) new ThreadScreenViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.threadRepositoryProvider.get(), singletonCImpl.uploadRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.downloadRepositoryProvider.get());

          case 49: // com.talravan.data.upload.UploadDataViewModel 
          // Takes context and the upload repository, which is also shared by the picture edit,
          // registration and thread ViewModels.
          return (T) new UploadDataViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.uploadRepositoryProvider.get());

          case 50: // com.talravan.data.user.UserDataViewModel 
          return (T) new UserDataViewModel(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.ratingRepositoryProvider.get());

          case 51: // com.talravan.ui.user.userlist.UserListViewModel 
          return (T) new UserListViewModel(singletonCImpl.userListRepositoryProvider.get());

          case 52: // com.talravan.ui.user.UserScreenViewModel 
          return (T) new UserScreenViewModel(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.ratingRepositoryProvider.get());

          case 53: // com.talravan.data.shop.voucherCode.VoucherCodeDataViewModel 
          return (T) new VoucherCodeDataViewModel(singletonCImpl.voucherCodeRepositoryProvider.get());

          case 54: // com.talravan.ui.shop.voucherCode.VoucherCodeScreenViewModel 
          return (T) new VoucherCodeScreenViewModel(singletonCImpl.voucherCodeRepositoryProvider.get());

          case 55: // com.talravan.ui.waitingList.WaitingListScreenViewModel 
          // No-argument ViewModel, the last id in use.
          return (T) new WaitingListScreenViewModel();

          // Never reached while ids stay within 0 to 55. Any other id throws AssertionError
          // carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component. It injects nothing into activities and serves as the source of the
   * ViewModel factory for its own activity and for the fragments under it.
   */
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed to each FragmentCBuilder, so fragment components can delegate back to
     * this activity component.
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * Keeps the two parent components so that child builders and the ViewModel factory can reach
     * the singleton providers and the retained scope.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The body is empty: BaseActivity gets no fields from this component, so the call returns with
     * no effect.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    /**
     * Creates a new key map and a new ViewModelCBuilder on each call and hands both to the Hilt
     * internal factory factory. The builder carries this activity's retained component, so every
     * ViewModel component it makes reads the same singletons.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Maps each of the 56 ViewModel class-name keys to the Boolean returned by that ViewModel's
     * KeyModule.provide(). The key set tells the factory which classes this graph can build, so it
     * must list the same 56 classes as ViewModelCImpl.getHiltViewModelMap(). The map is rebuilt on
     * every call, and a duplicate key would make build() throw IllegalArgumentException.
     */
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(56).put(AccountConfirmScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountConfirmScreenViewModel_HiltModules.KeyModule.provide()).put(AccountDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountDataViewModel_HiltModules.KeyModule.provide()).put(AccountScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountScreenViewModel_HiltModules.KeyModule.provide()).put(BoostDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BoostDataViewModel_HiltModules.KeyModule.provide()).put(CredentialsDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CredentialsDataViewModel_HiltModules.KeyModule.provide()).put(CredentialsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CredentialsScreenViewModel_HiltModules.KeyModule.provide()).put(EmailSettingsDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EmailSettingsDataViewModel_HiltModules.KeyModule.provide()).put(GeoAddressDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GeoAddressDataViewModel_HiltModules.KeyModule.provide()).put(GeoAddressScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GeoAddressScreenViewModel_HiltModules.KeyModule.provide()).put(GlobalScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GlobalScreenViewModel_HiltModules.KeyModule.provide()).put(HomeDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeDataViewModel_HiltModules.KeyModule.provide()).put(HomeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeScreenViewModel_HiltModules.KeyModule.provide()).put(InappPromoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InappPromoViewModel_HiltModules.KeyModule.provide()).put(LegalTermsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LegalTermsViewModel_HiltModules.KeyModule.provide()).put(LoggedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoggedViewModel_HiltModules.KeyModule.provide()).put(MagicModeProfileDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MagicModeProfileDataViewModel_HiltModules.KeyModule.provide()).put(MagicModeProfileScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MagicModeProfileScreenViewModel_HiltModules.KeyModule.provide()).put(MagicModeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MagicModeScreenViewModel_HiltModules.KeyModule.provide()).put(MagicSearchExampleScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MagicSearchExampleScreenViewModel_HiltModules.KeyModule.provide()).put(MagicSearchGeneratorDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MagicSearchGeneratorDataViewModel_HiltModules.KeyModule.provide()).put(MagicSearchGeneratorScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MagicSearchGeneratorScreenViewModel_HiltModules.KeyModule.provide()).put(MyProfileScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyProfileScreenViewModel_HiltModules.KeyModule.provide()).put(NewsDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewsDataViewModel_HiltModules.KeyModule.provide()).put(NewsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewsListViewModel_HiltModules.KeyModule.provide()).put(NewsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewsScreenViewModel_HiltModules.KeyModule.provide()).put(NotificationDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationDataViewModel_HiltModules.KeyModule.provide()).put(OnboardingSoughtGendersEditScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnboardingSoughtGendersEditScreenViewModel_HiltModules.KeyModule.provide()).put(PictureEditDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PictureEditDataViewModel_HiltModules.KeyModule.provide()).put(PictureEditScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PictureEditScreenViewModel_HiltModules.KeyModule.provide()).put(PictureSelectionScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PictureSelectionScreenViewModel_HiltModules.KeyModule.provide()).put(ProfileScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileScreenViewModel_HiltModules.KeyModule.provide()).put(RatingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RatingScreenViewModel_HiltModules.KeyModule.provide()).put(RegistrationDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RegistrationDataViewModel_HiltModules.KeyModule.provide()).put(RegistrationScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RegistrationScreenViewModel_HiltModules.KeyModule.provide()).put(ReminderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReminderViewModel_HiltModules.KeyModule.provide()).put(SearchSettingsDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchSettingsDataViewModel_HiltModules.KeyModule.provide()).put(SearchSettingsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchSettingsScreenViewModel_HiltModules.KeyModule.provide()).put(SurveyDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SurveyDataViewModel_HiltModules.KeyModule.provide()).put(SurveyScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SurveyScreenViewModel_HiltModules.KeyModule.provide()).put(SwipeDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SwipeDataViewModel_HiltModules.KeyModule.provide()).put(SwipeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SwipeScreenViewModel_HiltModules.KeyModule.provide()).put(ThreadDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ThreadDataViewModel_HiltModules.KeyModule.provide()).put(ThreadListDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ThreadListDataViewModel_HiltModules.KeyModule.provide()).put(ThreadListItemDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ThreadListItemDataViewModel_HiltModules.KeyModule.provide()).put(ThreadListItemScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ThreadListItemScreenViewModel_HiltModules.KeyModule.provide()).put(ThreadListScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ThreadListScreenViewModel_HiltModules.KeyModule.provide()).put(ThreadMessageDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ThreadMessageDataViewModel_HiltModules.KeyModule.provide()).put(ThreadMessageScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ThreadMessageScreenViewModel_HiltModules.KeyModule.provide()).put(ThreadScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ThreadScreenViewModel_HiltModules.KeyModule.provide()).put(UploadDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UploadDataViewModel_HiltModules.KeyModule.provide()).put(UserDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserDataViewModel_HiltModules.KeyModule.provide()).put(UserListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserListViewModel_HiltModules.KeyModule.provide()).put(UserScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserScreenViewModel_HiltModules.KeyModule.provide()).put(VoucherCodeDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VoucherCodeDataViewModel_HiltModules.KeyModule.provide()).put(VoucherCodeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VoucherCodeScreenViewModel_HiltModules.KeyModule.provide()).put(WaitingListScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WaitingListScreenViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Each call returns a new builder bound to this activity component and its two ancestors.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Fragment-level component. It holds its three ancestors, injects no fields, and relies on its
   * activity component for ViewModel creation.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Self-reference, set by the field initializer before the constructor body runs.
     */
    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * This method and the four that follow it (BaseFragment, MagicModeBSD, MagicModeProfileBSD,
     * UserRatingBSD) each have an empty body, so none of those types gets any field set by this
     * component.
     */
    @Override
    public void injectBaseBSD(BaseBSD baseBSD) {
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
    }

    @Override
    public void injectMagicModeBSD(MagicModeBSD magicModeBSD) {
    }

    @Override
    public void injectMagicModeProfileBSD(MagicModeProfileBSD magicModeProfileBSD) {
    }

    @Override
    public void injectUserRatingBSD(UserRatingBSD userRatingBSD) {
    }

    /**
     * Delegates to the parent activity component, so a fragment's ViewModels come from the same
     * retained component and singletons as its activity's, with a new key map and ViewModel
     * builder on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  /**
   * Application-wide component. Every provider field is wrapped in DoubleCheck except the worker
   * factory's, which uses SingleCheck, so each repository, data source, service and the database
   * is built at most once per component, on first request. It also injects App and exposes three
   * repositories directly.
   */
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Source of the application Context. It is read each time a Context is needed: by the database
     * provider and by the ViewModels that take a context.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to every SwitchingProvider. The field initializer sets it before the
     * constructor's initialize steps run.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Single database instance from which faqDao() and pictureConfigDao() obtain their DAOs. It is
     * created the first time either method runs.
     */
    public Provider<ConfigDatabase> provideConfigDatabaseProvider;

    /**
     * Declared as Provider<Object> and cast when it is put into the worker map. SingleCheck
     * memoizes without locking, so two threads making the first call at once may each build a
     * factory.
     */
    public Provider<Object> apiWorker_AssistedFactoryProvider;

    /**
     * One builder instance is shared by the providers for ApiService (case 3) and
     * ApiServiceWithCache (case 29).
     */
    public Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

    /**
     * Shared by every data source. Each data source also receives its own BaseSuspendCallback that
     * wraps this same service.
     */
    public Provider<ApiService> provideApiServiceProvider;

    public Provider<ApplicationSyncDataSource> applicationSyncDataSourceProvider;

    public Provider<ApplicationSyncRepository> applicationSyncRepositoryProvider;

    public Provider<UserDataSource> userDataSourceProvider;

    public Provider<UserRepository> userRepositoryProvider;

    public Provider<ThreadDataSource> threadDataSourceProvider;

    public Provider<ThreadRepository> threadRepositoryProvider;

    public Provider<RatingDataSource> ratingDataSourceProvider;

    public Provider<RatingRepository> ratingRepositoryProvider;

    public Provider<CredentialsDataSource> credentialsDataSourceProvider;

    public Provider<CredentialsRepository> credentialsRepositoryProvider;

    public Provider<AccountDataSource> accountDataSourceProvider;

    public Provider<AccountRepository> accountRepositoryProvider;

    public Provider<EmailSettingsDataSource> emailSettingsDataSourceProvider;

    public Provider<EmailSettingsRepository> emailSettingsRepositoryProvider;

    public Provider<BoostDataSource> boostDataSourceProvider;

    public Provider<BoostRepository> boostRepositoryProvider;

    public Provider<GeoResultDataSource> geoResultDataSourceProvider;

    public Provider<GeoResultRepository> geoResultRepositoryProvider;

    public Provider<UserListDataSource> userListDataSourceProvider;

    public Provider<UserListRepository> userListRepositoryProvider;

    public Provider<SearchSettingsDataSource> searchSettingsDataSourceProvider;

    public Provider<SearchSettingsRepository> searchSettingsRepositoryProvider;

    /**
     * No data source field pairs with this repository, because it is constructed with no
     * arguments.
     */
    public Provider<ReminderRepository> reminderRepositoryProvider;

    public Provider<LegalTermsDataSource> legalTermsDataSourceProvider;

    public Provider<LegalTermsRepository> legalTermsRepositoryProvider;

    /**
     * Only the legal terms data source asks for this service, alongside the plain ApiService.
     */
    public Provider<ApiServiceWithCache> provideApiServiceWithCacheProvider;

    public Provider<MagicSearchExampleDataSource> magicSearchExampleDataSourceProvider;

    public Provider<MagicSearchExampleRepository> magicSearchExampleRepositoryProvider;

    public Provider<InappPromoDataSource> inappPromoDataSourceProvider;

    public Provider<InappPromoRepository> inappPromoRepositoryProvider;

    public Provider<NotificationDataSource> notificationDataSourceProvider;

    public Provider<NotificationRepository> notificationRepositoryProvider;

    public Provider<SurveyDataSource> surveyDataSourceProvider;

    public Provider<SurveyRepository> surveyRepositoryProvider;

    public Provider<NinjaDataSource> ninjaDataSourceProvider;

    public Provider<NinjaRepository> ninjaRepositoryProvider;

    /**
     * Like the reminder repository, this is built with no arguments and has no data source field.
     */
    public Provider<MagicSearchGeneratorRepository> magicSearchGeneratorRepositoryProvider;

    public Provider<NewsDataSource> newsDataSourceProvider;

    public Provider<NewsRepository> newsRepositoryProvider;

    public Provider<PictureEditDataSource> pictureEditDataSourceProvider;

    public Provider<PictureEditRepository> pictureEditRepositoryProvider;

    public Provider<UploadDataSource> uploadDataSourceProvider;

    public Provider<UploadRepository> uploadRepositoryProvider;

    public Provider<RegistrationDataSource> registrationDataSourceProvider;

    public Provider<RegistrationRepository> registrationRepositoryProvider;

    /**
     * Has no data source field of its own; it reuses threadDataSourceProvider, so it shares one
     * ThreadDataSource with ThreadRepository.
     */
    public Provider<ThreadListRepository> threadListRepositoryProvider;

    /**
     * Constructed with no arguments, and used by the thread message and thread screen ViewModels.
     */
    public Provider<DownloadRepository> downloadRepositoryProvider;

    public Provider<VoucherCodeDataSource> voucherCodeDataSourceProvider;

    public Provider<VoucherCodeRepository> voucherCodeRepositoryProvider;

    /**
     * Stores the module and assigns all 53 provider fields in three steps. Nothing is constructed
     * yet: the first get() on a provider builds the instance and whatever it depends on.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);
      initialize3(applicationContextModuleParam);

    }

    /**
     * Not memoized itself. Each call asks the module factory again, passing the one shared
     * ConfigDatabase, which is built on the first call. ApplicationSyncRepository (case 1) is the
     * caller.
     */
    public FaqDao faqDao() {
      return ConfigDatabaseModule_ProvideFaqDaoFactory.provideFaqDao(provideConfigDatabaseProvider.get());
    }

    /**
     * Same pattern as faqDao(), over the same database. Called by PictureEditRepository in case 43
     * and by injectApp2 while the App is injected.
     */
    public PictureConfigDao pictureConfigDao() {
      return ConfigDatabaseModule_ProvidePictureConfigDaoFactory.providePictureConfigDao(provideConfigDatabaseProvider.get());
    }

    /**
     * Returns a new callback on every call, each wrapping the shared ApiService. 22 data-source
     * cases call it, so each data source instance holds a callback of its own, while all of them
     * use one ApiService.
     */
    public BaseSuspendCallback baseSuspendCallback() {
      return new BaseSuspendCallback(provideApiServiceProvider.get());
    }

    /**
     * Assigns the first 25 fields, with ids 0 to 25 except 24, in no numeric order. Order does not
     * matter here, because a SwitchingProvider reads sibling fields only inside get(). What
     * matters is that every field is set before the constructor returns and anything calls get().
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(singletonCImpl, 4));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 3));
      this.applicationSyncDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationSyncDataSource>(singletonCImpl, 2));
      this.provideConfigDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ConfigDatabase>(singletonCImpl, 5));
      this.applicationSyncRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationSyncRepository>(singletonCImpl, 1));
      // The worker factory uses SingleCheck rather than DoubleCheck: the result is memoized, but
      // racing first calls are not serialized.
      this.apiWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 0));
      this.userDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<UserDataSource>(singletonCImpl, 7));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 6));
      this.threadDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ThreadDataSource>(singletonCImpl, 9));
      this.threadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ThreadRepository>(singletonCImpl, 8));
      this.ratingDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RatingDataSource>(singletonCImpl, 11));
      this.ratingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RatingRepository>(singletonCImpl, 10));
      this.credentialsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CredentialsDataSource>(singletonCImpl, 13));
      this.credentialsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CredentialsRepository>(singletonCImpl, 12));
      this.accountDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AccountDataSource>(singletonCImpl, 15));
      this.accountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepository>(singletonCImpl, 14));
      this.emailSettingsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<EmailSettingsDataSource>(singletonCImpl, 17));
      this.emailSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EmailSettingsRepository>(singletonCImpl, 16));
      this.boostDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<BoostDataSource>(singletonCImpl, 19));
      this.boostRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BoostRepository>(singletonCImpl, 18));
      this.geoResultDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<GeoResultDataSource>(singletonCImpl, 21));
      this.geoResultRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GeoResultRepository>(singletonCImpl, 20));
      this.userListDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<UserListDataSource>(singletonCImpl, 23));
      this.userListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserListRepository>(singletonCImpl, 22));
      this.searchSettingsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SearchSettingsDataSource>(singletonCImpl, 25));
    }

    /**
     * Assigns the next 25 fields, including id 24 for the search settings repository, whose data
     * source was set at the end of initialize(). The split is safe for the same reason: no get()
     * runs until construction has finished.
     */
    @SuppressWarnings("unchecked")
    public final void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      this.searchSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchSettingsRepository>(singletonCImpl, 24));
      this.reminderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReminderRepository>(singletonCImpl, 26));
      this.provideApiServiceWithCacheProvider = DoubleCheck.provider(new SwitchingProvider<ApiServiceWithCache>(singletonCImpl, 29));
      this.legalTermsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LegalTermsDataSource>(singletonCImpl, 28));
      this.legalTermsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LegalTermsRepository>(singletonCImpl, 27));
      this.magicSearchExampleDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<MagicSearchExampleDataSource>(singletonCImpl, 31));
      this.magicSearchExampleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MagicSearchExampleRepository>(singletonCImpl, 30));
      this.inappPromoDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<InappPromoDataSource>(singletonCImpl, 33));
      this.inappPromoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InappPromoRepository>(singletonCImpl, 32));
      this.notificationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationDataSource>(singletonCImpl, 35));
      this.notificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepository>(singletonCImpl, 34));
      this.surveyDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SurveyDataSource>(singletonCImpl, 37));
      this.surveyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SurveyRepository>(singletonCImpl, 36));
      this.ninjaDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<NinjaDataSource>(singletonCImpl, 39));
      this.ninjaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NinjaRepository>(singletonCImpl, 38));
      this.magicSearchGeneratorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MagicSearchGeneratorRepository>(singletonCImpl, 40));
      this.newsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<NewsDataSource>(singletonCImpl, 42));
      this.newsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NewsRepository>(singletonCImpl, 41));
      this.pictureEditDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PictureEditDataSource>(singletonCImpl, 44));
      this.pictureEditRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PictureEditRepository>(singletonCImpl, 43));
      this.uploadDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<UploadDataSource>(singletonCImpl, 46));
      this.uploadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UploadRepository>(singletonCImpl, 45));
      this.registrationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RegistrationDataSource>(singletonCImpl, 48));
      this.registrationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RegistrationRepository>(singletonCImpl, 47));
      this.threadListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ThreadListRepository>(singletonCImpl, 49));
    }

    /**
     * Assigns the last three ids, 50 to 52, bringing the total to 53 fields and ids 0 to 52.
     */
    @SuppressWarnings("unchecked")
    public final void initialize3(final ApplicationContextModule applicationContextModuleParam) {
      this.downloadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DownloadRepository>(singletonCImpl, 50));
      this.voucherCodeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<VoucherCodeDataSource>(singletonCImpl, 52));
      this.voucherCodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VoucherCodeRepository>(singletonCImpl, 51));
    }

    /**
     * Maps the worker's fully qualified class name to its assisted factory provider.
     * HiltWorkerFactory looks factories up by worker class name, so this string must equal
     * ApiWorker's class name, or that worker is not created through this factory. The raw cast
     * adapts Provider<Object> to the declared value type. The map is new on each call and has one
     * entry.
     */
    public Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.talravan.network.worker.ApiWorker", ((Provider) apiWorker_AssistedFactoryProvider));
    }

    /**
     * Builds a HiltWorkerFactory around a freshly built single-entry map on each call. Within this
     * component, only injectApp2 calls it.
     */
    public HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    @Override
    public void injectApp(App app) {
      // All App injection happens in injectApp2, which also returns the instance for callers that
      // want it.
      injectApp2(app);
    }

    @Override
    public UserRepository userRepository() {
      // Returns the same memoized instance that the ViewModels receive. The first caller, whether
      // here or in a ViewModel, triggers construction of the repository, its data source, the
      // ApiService and the OkHttpClient.Builder.
      return userRepositoryProvider.get();
    }

    @Override
    public ThreadRepository threadRepository() {
      // Same memoized ThreadRepository that the thread ViewModels use. Its data source is also
      // shared with ThreadListRepository.
      return threadRepositoryProvider.get();
    }

    @Override
    public RatingRepository ratingRepository() {
      // Same memoized RatingRepository that most profile and account ViewModels receive.
      return ratingRepositoryProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No value is contributed to this set, so an empty immutable set is returned on each call.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder bound to this singleton component. The retained component
      // it builds reads every singleton from here.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Sets two members on App through its members injector: a worker factory built from the
     * ApiWorker map, and the picture config DAO. Getting the DAO resolves the ConfigDatabase
     * provider, so the database exists no later than App injection. Returns the same instance it
     * was given.
     */
    public final App injectApp2(App instance) {
      App_MembersInjector.injectHiltWorkerFactory(instance, hiltWorkerFactory());
      App_MembersInjector.injectPictureConfigDao(instance, pictureConfigDao());
      return instance;
    }

    /**
     * Maps ids 0 to 52 to the construction of singleton objects. Each instance is wrapped by
     * DoubleCheck or SingleCheck in the initialize steps, so under DoubleCheck a given id's case
     * runs once per component. Arguments come from sibling provider fields and the component's
     * helper methods.
     */
    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // Object 
          // The anonymous factory fetches the application sync repository inside create(), not
          // when the factory is made, so the repository is built only when the first ApiWorker is
          // created. Every worker it creates receives that same repository instance.
          return (T) new WorkerAssistedFactory() {
                @Override
                public ApiWorker create(Context context, WorkerParameters workerParams) {
                  return new ApiWorker(context, workerParams, singletonCImpl.applicationSyncRepositoryProvider.get());
                }
            };

          case 1: // com.talravan.data.config.ApplicationSyncRepository 
          // Takes the memoized sync data source plus a DAO from faqDao(), which forces the
          // ConfigDatabase to be created if this is its first use.
          return (T) new ApplicationSyncRepository(singletonCImpl.applicationSyncDataSourceProvider.get(), singletonCImpl.faqDao());

          case 2: // com.talravan.data.config.ApplicationSyncDataSource 
          // Shows the pattern every data source here follows: the shared ApiService plus a new
          // BaseSuspendCallback from baseSuspendCallback(). The legal terms source also adds the
          // cached service.
          return (T) new ApplicationSyncDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 3: // com.talravan.network.services.ApiService 
          // ApiService and ApiServiceWithCache (case 29) are built from the same
          // OkHttpClient.Builder instance that case 4 produces and DoubleCheck keeps.
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.provideOkHttpClientBuilderProvider.get());

          case 4: // okhttp3.OkHttpClient.Builder 
          // Root of the network chain; it takes no arguments from the graph.
          return (T) NetworkModule_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder();

          case 5: // com.talravan.data.room.ConfigDatabase 
          // The database is built from the application Context that the module provides.
          // DoubleCheck keeps this to one ConfigDatabase per singleton component.
          return (T) ConfigDatabaseModule_ProvideConfigDatabaseFactory.provideConfigDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.talravan.data.user.UserRepository 
          // Each repository wraps its memoized data source, so the repository and anything else
          // that asks for the same data source see one object.
          return (T) new UserRepository(singletonCImpl.userDataSourceProvider.get());

          case 7: // com.talravan.data.user.UserDataSource 
          return (T) new UserDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 8: // com.talravan.data.thread.ThreadRepository 
          return (T) new ThreadRepository(singletonCImpl.threadDataSourceProvider.get());

          case 9: // com.talravan.data.thread.ThreadDataSource 
          return (T) new ThreadDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 10: // com.talravan.data.user.rating.RatingRepository 
          return (T) new RatingRepository(singletonCImpl.ratingDataSourceProvider.get());

          case 11: // com.talravan.data.user.rating.RatingDataSource 
          return (T) new RatingDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 12: // com.talravan.data.credentials.CredentialsRepository 
          return (T) new CredentialsRepository(singletonCImpl.credentialsDataSourceProvider.get());

          case 13: // com.talravan.data.credentials.CredentialsDataSource 
          return (T) new CredentialsDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 14: // com.talravan.data.account.AccountRepository 
          return (T) new AccountRepository(singletonCImpl.accountDataSourceProvider.get());

          case 15: // com.talravan.data.account.AccountDataSource 
          return (T) new AccountDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 16: // com.talravan.data.notification.emailSettings.EmailSettingsRepository 
          return (T) new EmailSettingsRepository(singletonCImpl.emailSettingsDataSourceProvider.get());

          case 17: // com.talravan.data.notification.emailSettings.EmailSettingsDataSource 
          return (T) new EmailSettingsDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 18: // com.talravan.data.boost.BoostRepository 
          return (T) new BoostRepository(singletonCImpl.boostDataSourceProvider.get());

          case 19: // com.talravan.data.boost.BoostDataSource 
          return (T) new BoostDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 20: // com.talravan.data.account.geo.GeoResultRepository 
          return (T) new GeoResultRepository(singletonCImpl.geoResultDataSourceProvider.get());

          case 21: // com.talravan.data.account.geo.GeoResultDataSource 
          return (T) new GeoResultDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 22: // com.talravan.data.user.userlist.UserListRepository 
          return (T) new UserListRepository(singletonCImpl.userListDataSourceProvider.get());

          case 23: // com.talravan.data.user.userlist.UserListDataSource 
          return (T) new UserListDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 24: // com.talravan.data.search.SearchSettingsRepository 
          return (T) new SearchSettingsRepository(singletonCImpl.searchSettingsDataSourceProvider.get());

          case 25: // com.talravan.data.search.SearchSettingsDataSource 
          return (T) new SearchSettingsDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 26: // com.talravan.data.reminder.ReminderRepository 
          // Built with no arguments, so creating it starts no network or database chain.
          return (T) new ReminderRepository();

          case 27: // com.talravan.data.legalTerms.LegalTermsRepository 
          return (T) new LegalTermsRepository(singletonCImpl.legalTermsDataSourceProvider.get());

          case 28: // com.talravan.data.legalTerms.LegalTermsDataSource 
          // The only data source that takes both services. Fetching the cached service here
          // triggers case 29, which reuses the builder from case 4.
          return (T) new LegalTermsDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideApiServiceWithCacheProvider.get(), singletonCImpl.baseSuspendCallback());

          case 29: // com.talravan.network.services.ApiServiceWithCache 
          return (T) NetworkModule_ProvideApiServiceWithCacheFactory.provideApiServiceWithCache(singletonCImpl.provideOkHttpClientBuilderProvider.get());

          case 30: // com.talravan.data.search.magicSearch.example.MagicSearchExampleRepository 
          return (T) new MagicSearchExampleRepository(singletonCImpl.magicSearchExampleDataSourceProvider.get());

          case 31: // com.talravan.data.search.magicSearch.example.MagicSearchExampleDataSource 
          return (T) new MagicSearchExampleDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 32: // com.talravan.data.shop.inapp.promo.InappPromoRepository 
          return (T) new InappPromoRepository(singletonCImpl.inappPromoDataSourceProvider.get());

          case 33: // com.talravan.data.shop.inapp.promo.InappPromoDataSource 
          return (T) new InappPromoDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 34: // com.talravan.data.notification.NotificationRepository 
          return (T) new NotificationRepository(singletonCImpl.notificationDataSourceProvider.get());

          case 35: // com.talravan.data.notification.NotificationDataSource 
          return (T) new NotificationDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 36: // com.talravan.data.survey.SurveyRepository 
          return (T) new SurveyRepository(singletonCImpl.surveyDataSourceProvider.get());

          case 37: // com.talravan.data.survey.SurveyDataSource 
          return (T) new SurveyDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 38: // com.talravan.data.ninja.NinjaRepository 
          return (T) new NinjaRepository(singletonCImpl.ninjaDataSourceProvider.get());

          case 39: // com.talravan.data.ninja.NinjaDataSource 
          return (T) new NinjaDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 40: // com.talravan.data.search.magicSearch.MagicSearchGeneratorRepository 
          // No-argument repository, shared by the two magic search generator ViewModels.
          return (T) new MagicSearchGeneratorRepository();

          case 41: // com.talravan.data.news.NewsRepository 
          return (T) new NewsRepository(singletonCImpl.newsDataSourceProvider.get());

          case 42: // com.talravan.data.news.NewsDataSource 
          return (T) new NewsDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 43: // com.talravan.data.picture.PictureEditRepository 
          // Besides its data source, this takes a DAO from pictureConfigDao(), which reads the
          // same shared ConfigDatabase that injectApp2 uses.
          return (T) new PictureEditRepository(singletonCImpl.pictureEditDataSourceProvider.get(), singletonCImpl.pictureConfigDao());

          case 44: // com.talravan.data.picture.PictureEditDataSource 
          return (T) new PictureEditDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 45: // com.talravan.data.upload.UploadRepository 
          return (T) new UploadRepository(singletonCImpl.uploadDataSourceProvider.get());

          case 46: // com.talravan.data.upload.UploadDataSource 
          return (T) new UploadDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 47: // com.talravan.data.registration.RegistrationRepository 
          return (T) new RegistrationRepository(singletonCImpl.registrationDataSourceProvider.get());

          case 48: // com.talravan.data.registration.RegistrationDataSource 
          return (T) new RegistrationDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          case 49: // com.talravan.data.thread.list.ThreadListRepository 
          // Reads threadDataSourceProvider rather than a data source of its own, so it and
          // ThreadRepository (case 8) wrap one ThreadDataSource instance.
          return (T) new ThreadListRepository(singletonCImpl.threadDataSourceProvider.get());

          case 50: // com.talravan.data.download.DownloadRepository 
          // No-argument repository; creating it pulls nothing else from the graph.
          return (T) new DownloadRepository();

          case 51: // com.talravan.data.shop.voucherCode.VoucherCodeRepository 
          return (T) new VoucherCodeRepository(singletonCImpl.voucherCodeDataSourceProvider.get());

          case 52: // com.talravan.data.shop.voucherCode.VoucherCodeDataSource 
          return (T) new VoucherCodeDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.baseSuspendCallback());

          // Any id outside 0 to 52 throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component shared by the activity components it builds. It owns one memoized
   * ActivityRetainedLifecycle and otherwise passes the singleton component down to its children.
   */
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    /**
     * Self-reference, set before the constructor body so that initialize() can pass it to the
     * SwitchingProvider.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Stores the singleton component and assigns the lifecycle provider. The lifecycle object
     * itself is created on the first getActivityRetainedLifecycle() call.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck keeps exactly one lifecycle per retained component, so every activity built
      // under it sees the same ActivityRetainedLifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new ActivityCBuilder that carries this retained component and its
      // singleton parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same memoized lifecycle on every call for this component; the first call
      // creates it.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-binding version of the switching pattern. Only id 0 is defined here.
     */
    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from the library's module factory and takes no arguments from this
          // graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 is valid; any other id throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
