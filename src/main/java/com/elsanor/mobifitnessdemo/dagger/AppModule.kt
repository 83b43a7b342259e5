/*
 * Supplies the app-wide object graph: Context, an EventBus, preference stores, text and money
 * helpers, the database helper, the server API and the comment and nomenclature data sources. Most
 * bindings are @Singleton, so within the component each is built once and shared. Later providers
 * take earlier ones as parameters: Context feeds the preference stores, FranchisePrefs feeds the
 * spelling and money helpers, and ServerApi, built from ServerPrefs, feeds every data source.
 * MobiFitnessApplication is taken as a parameter but not provided here, so the component must
 * receive it from elsewhere.
 */
package com.elsanor.mobifitnessdemo.dagger

import android.app.Application
import android.content.Context

import com.elsanor.mobifitnessdemo.api.datasource.FranchiseCommentDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.NomenclatureDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.SalonStaffCommentDataSourceImpl
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.ServerApiImpl
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AppPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ClubPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.CustomerPropertiesImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.FranchisePrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.SchedulePrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ShopPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.TrainerFilterPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelperImpl
import com.elsanor.mobifitnessdemo.ui.common.ComponentProvider
import com.elsanor.mobifitnessdemo.ui.common.ComponentProviderImpl

import dagger.Module
import dagger.Provides
import de.greenrobot.event.EventBus
import javax.inject.Singleton

@Module
class AppModule {
  /**
   * Not scoped, so Dagger runs it on every request, but each call hands back the application-level
   * Context rather than the app object itself.
   */
  @Provides
  fun provideContext(app: MobiFitnessApplication): Context = app.applicationContext

  /**
   * Built with no-subscriber events and both kinds of logging turned off. An event posted with no
   * subscriber produces no NoSubscriberEvent and no log line, and an exception thrown inside a
   * subscriber is not logged by the bus.
   */
  @Provides @Singleton
  fun provideEventBus(): EventBus =
      EventBus.builder().sendNoSubscriberEvent(false).logSubscriberExceptions(false).logNoSubscriberMessages(false).build()

  @Provides @Singleton
  fun provideApplication(app: MobiFitnessApplication): Application = app

  @Provides @Singleton
  fun provideClubPrefs(context: Context): ClubPrefs = ClubPrefsImpl(context)

  @Provides @Singleton
  fun provideAccountPrefs(context: Context): AccountPrefs = AccountPrefsImpl(context)

  @Provides @Singleton
  fun provideFranchisePrefs(context: Context): FranchisePrefs = FranchisePrefsImpl(context)

  @Provides @Singleton
  fun provideAppPrefs(context: Context): AppPrefs = AppPrefsImpl(context)

  @Provides @Singleton
  fun provideShopPrefs(context: Context): ShopPrefs = ShopPrefsImpl(context)

  @Provides @Singleton
  fun provideSchedulePrefs(context: Context): SchedulePrefs = SchedulePrefsImpl(context)

  @Provides @Singleton
  fun provideTrainerFilterPrefs(context: Context): TrainerFilterPrefs = TrainerFilterPrefsImpl(context)

  @Provides @Singleton
  fun provideServerPrefs(context: Context): ServerPrefs = ServerPrefsImpl(context)

  @Provides @Singleton
  fun provideCustomerProperties(context: Context): CustomerProperties = CustomerPropertiesImpl(context)

  /**
   * The three spellings are copied from FranchisePrefs when this singleton is first created; this
   * provider does not refresh them afterwards.
   */
  @Provides @Singleton
  fun provideSpellingHelper(context: Context, franchisePrefs: FranchisePrefs): SpellingResHelper {
    return SpellingResHelperImpl(context).apply { setSpellings(
        franchisePrefs.clubSpelling,
        franchisePrefs.trainerSpelling,
        franchisePrefs.classSpelling)
    }
  }

  /**
   * Passes a reference to getCurrency, not its current value, so the factory gets a way to read
   * the currency rather than a fixed result. The MoneyFormatFactory parameter comes from the
   * provider just below.
   */
  @Provides @Singleton
  fun provideMoneyFormat(franchisePrefs: FranchisePrefs, moneyFormatFactory: MoneyFormatFactory): MoneyFormat {
    return moneyFormatFactory.getMoneyFormat(franchisePrefs::getCurrency)
  }

  @Provides @Singleton
  fun provideMoneyFormatFactory(context: Context): MoneyFormatFactory = MoneyFormatFactoryImpl(context)

  @Provides @Singleton
  fun provideComponentProvider(): ComponentProvider = ComponentProviderImpl()

  /**
   * The singleton scope caches whatever getInstance returns on first use and hands that same
   * object to every consumer.
   */
  @Provides @Singleton
  fun provideOrmDatabase(context: Context): DatabaseHelper = DatabaseHelper.getInstance(context)

  @Provides @Singleton
  fun provideServerApi(serverPrefs: ServerPrefs): ServerApi {
    return ServerApiImpl(serverPrefs)
  }

  /**
   * All three data sources share the single ServerApi instance; NomenclatureDataSourceImpl
   * additionally takes ShopPrefs.
   */
  @Provides @Singleton
  fun salonStaffCommentDataSource(serverApi: ServerApi): SalonStaffCommentDataSource = SalonStaffCommentDataSourceImpl(serverApi)

  @Provides @Singleton
  fun franchiseCommentDataSource(serverApi: ServerApi): FranchiseCommentDataSource = FranchiseCommentDataSourceImpl(serverApi)

  @Provides @Singleton
  fun nomenclatureDataSource(serverApi: ServerApi, shopPrefs: ShopPrefs): NomenclatureDataSource {
    return NomenclatureDataSourceImpl(serverApi, shopPrefs)
  }
}
