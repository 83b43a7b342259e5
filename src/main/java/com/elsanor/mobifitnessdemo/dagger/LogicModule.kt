/*
 * Dagger module that binds each domain logic interface to one concrete implementation, built from
 * the server API, preference stores, the database helper and other logic objects. Every provider
 * is scoped as a singleton, so each component builds each logic object at most once and hands the
 * same instance to everyone who asks for it. Logic objects also depend on each other: account
 * logic needs franchise, club and country logic, login logic needs account logic, and payment
 * logic needs deposit logic. Dagger works out the build order from parameter types, so providers
 * may appear in any order, but a dependency that loops back would be rejected when the graph is
 * built.
 */
package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.api.datasource.SalonStaffDataSourceImpl
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.AccountLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.AppUsageLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubTrainerFilterLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubTrainerLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DebtLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DepositLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FormLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseSelectionLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.LoginLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NewsLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PaymentLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PersonalTrainingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PurchaseLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.SalonRecordingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ScheduleFilterWithPendingChangesLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ScheduleLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ShoppingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.TrainerLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.VideoLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.WorkoutLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Dagger matches providers by return type, not by method name, so each interface here may have
 * only one provider across the component.
 */
@Module
class LogicModule {

    /**
     * Needs nothing from the graph, so it can be built first and then shared with schedule filter
     * logic.
     */
    @Provides
    @Singleton
    fun workoutLogic(): WorkoutLogic {
        return WorkoutLogicImpl()
    }

    @Provides
    @Singleton
    fun trainerLogic(serverApi: ServerApi, clubPrefs: ClubPrefs): TrainerLogic {
        return TrainerLogicImpl(serverApi, clubPrefs)
    }

    /**
     * The filter logic comes from the clubTrainerFilterLogic provider below, so the trainer list
     * and its filter share one filter state object.
     */
    @Provides
    @Singleton
    fun clubTrainerLogic(serverApi: ServerApi, trainerFilterLogic: ClubTrainerFilterLogic): ClubTrainerLogic {
        return ClubTrainerLogicImpl(serverApi, trainerFilterLogic)
    }

    @Provides
    @Singleton
    fun clubTrainerFilterLogic(trainerFilterPrefs: TrainerFilterPrefs): ClubTrainerFilterLogic {
        return ClubTrainerFilterLogicImpl(trainerFilterPrefs)
    }

    @Provides
    @Singleton
    fun videoLogic(serverApi: ServerApi, clubPrefs: ClubPrefs): VideoLogic {
        return VideoLogicImpl(serverApi, clubPrefs)
    }


    /**
     * Needs four other graph members, so building it also builds notification, club and schedule
     * filter logic and their own dependencies.
     */
    @Provides
    @Singleton
    fun scheduleLogic(
        serverApi: ServerApi,
        notificationLogic: NotificationLogic,
        clubLogic: ClubLogic,
        scheduleFilterLogic: ScheduleFilterLogic,
        schedulePrefs: SchedulePrefs,
        franchisePrefs: FranchisePrefs
    ): ScheduleLogic {
        return ScheduleLogicImpl(
            serverApi,
            notificationLogic,
            clubLogic,
            scheduleFilterLogic,
            schedulePrefs,
            franchisePrefs
        )
    }


    @Provides
    @Singleton
    fun salonRecordingLogic(
        appPrefs: AppPrefs,
        clubLogic: ClubLogic,
        clubPrefs: ClubPrefs,
        serverApi: ServerApi
    ): SalonRecordingLogic {
        // The two data sources are created here with the shared server API rather than taken from
        // the graph, so they are two separate objects that belong only to this salon logic
        // instance.
        return SalonRecordingLogicImpl(
            appPrefs,
            clubLogic,
            clubPrefs,
            serverApi,
            SalonStaffDataSourceImpl(serverApi),
            SalonStaffDataSourceImpl(serverApi)
        )
    }

    /**
     * Like workout logic, it needs no dependencies.
     */
    @Provides
    @Singleton
    fun appUsageLogic(): AppUsageLogic {
        return AppUsageLogicImpl()
    }

    @Provides
    @Singleton
    fun purchaseLogic(serverApi: ServerApi): PurchaseLogic {
        return PurchaseLogicImpl(serverApi)
    }

    /**
     * The method name differs from the type it provides, but Dagger uses only the return type
     * ShoppingLogic for the binding.
     */
    @Provides
    @Singleton
    fun nomenclatureLogic(nomenclatureDataSource: NomenclatureDataSource): ShoppingLogic {
        return ShoppingLogicImpl(nomenclatureDataSource)
    }

    /**
     * Shares the database helper with news, account and schedule filter logic, so all of them read
     * and write one database.
     */
    @Provides
    @Singleton
    fun personalTrainingLogic(
        serverApi: ServerApi,
        clubLogic: ClubLogic,
        databaseHelper: DatabaseHelper,
        franchisePrefs: FranchisePrefs
    ): PersonalTrainingLogic {
        return PersonalTrainingLogicImpl(serverApi, clubLogic, databaseHelper, franchisePrefs)
    }

    @Provides
    @Singleton
    fun newsLogic(serverApi: ServerApi, clubPrefs: ClubPrefs, databaseHelper: DatabaseHelper): NewsLogic {
        return NewsLogicImpl(serverApi, clubPrefs, databaseHelper)
    }

    /**
     * Login depends on account logic, so the whole account graph, including franchise, club and
     * country logic, is built before the first login object exists.
     */
    @Provides
    @Singleton
    fun loginLogic(serverApi: ServerApi, accountLogic: AccountLogic): LoginLogic {
        return LoginLogicImpl(serverApi, accountLogic)
    }

    /**
     * Uses both the account prefs and the account logic that wraps them; because both are
     * singletons, the two views of account state stay consistent.
     */
    @Provides
    @Singleton
    fun formLogic(
        serverApi: ServerApi,
        clubPrefs: ClubPrefs,
        accountPrefs: AccountPrefs,
        accountLogic: AccountLogic,
        clubLogic: ClubLogic
    ): FormLogic {
        return FormLogicImpl(serverApi, clubPrefs, accountPrefs, accountLogic, clubLogic)
    }

    @Provides
    @Singleton
    fun debtLogic(serverApi: ServerApi): DebtLogic {
        return DebtLogicImpl(serverApi)
    }

    @Provides
    @Singleton
    fun depositLogic(serverApi: ServerApi): DepositLogic {
        return DepositLogicImpl(serverApi)
    }

    /**
     * Club logic is shared by schedule, salon, personal training, form and account logic, so state
     * held inside it is visible to all of them.
     */
    @Provides
    @Singleton
    fun clubLogic(serverApi: ServerApi, clubPrefs: ClubPrefs): ClubLogic {
        return ClubLogicImpl(serverApi, clubPrefs)
    }

    /**
     * This is the widest provider, and anything that injects account or login logic triggers the
     * building of all nine dependencies.
     */
    @Provides
    @Singleton
    fun accountLogic(
        serverApi: ServerApi,
        franchiseLogic: FranchiseLogic,
        franchisePrefs: FranchisePrefs,
        appPrefs: AppPrefs,
        clubLogic: ClubLogic,
        countryLogic: CountryLogic,
        accountPrefs: AccountPrefs,
        customerProperties: CustomerProperties,
        databaseHelper: DatabaseHelper
    ): AccountLogic {
        // Arguments are passed in a different order than the parameters above: club and country
        // logic come before the app and franchise prefs. Keep this order aligned with the
        // constructor when editing, because arguments of the same type would not be caught by the
        // compiler if swapped.
        return AccountLogicImpl(
            serverApi,
            franchiseLogic,
            clubLogic,
            countryLogic,
            appPrefs,
            franchisePrefs,
            accountPrefs,
            customerProperties,
            databaseHelper
        )
    }

    /**
     * The database parameter has a different name here, but it is the same singleton helper that
     * other providers receive.
     */
    @Provides
    @Singleton
    fun scheduleFilterLogic(
        workoutLogic: WorkoutLogic,
        trainerLogic: TrainerLogic,
        ormDatabase: DatabaseHelper
    ): ScheduleFilterLogic {
        // The interface is bound to the variant that also holds pending changes, so every filter
        // consumer, including schedule logic, works with that implementation.
        return ScheduleFilterWithPendingChangesLogicImpl(workoutLogic, trainerLogic, ormDatabase)
    }

    /**
     * Payment logic gets the same deposit logic singleton that the depositLogic provider returns,
     * so the two share deposit state.
     */
    @Provides
    @Singleton
    fun paymentLogic(serverApi: ServerApi, depositLogic: DepositLogic): PaymentLogic {
        return PaymentLogicImpl(serverApi, depositLogic)
    }

    /**
     * MoneyFormatFactory must be provided elsewhere in the component, or the graph will not
     * compile.
     */
    @Provides
    @Singleton
    fun countryLogic(
        serverApi: ServerApi,
        clubPrefs: ClubPrefs,
        moneyFormatFactory: MoneyFormatFactory,
        accountPrefs: AccountPrefs
    ): CountryLogic {
        return CountryLogicImpl(serverApi, clubPrefs, moneyFormatFactory, accountPrefs)
    }

    /**
     * Needs server prefs and customer properties but no other logic object, so it can run before
     * any account exists.
     */
    @Provides
    @Singleton
    fun franchiseSelectionLogic(
        serverApi: ServerApi,
        serverPrefs: ServerPrefs,
        customerProperties: CustomerProperties
    ): FranchiseSelectionLogic {
        return FranchiseSelectionLogicImpl(serverApi, serverPrefs, customerProperties)
    }

    /**
     * Dagger builds FranchiseLogicImpl through its own binding and passes it in here; this
     * provider only exposes it as the interface and caches the result for the FranchiseLogic
     * binding.
     */
    @Provides
    @Singleton
    fun franchiseLogic(impl: FranchiseLogicImpl): FranchiseLogic {
        return impl
    }

    /**
     * Same pattern as franchiseLogic: the implementation is constructed by Dagger, and this method
     * just binds it to NotificationLogic for schedule logic and other consumers.
     */
    @Provides
    @Singleton
    fun notificationLogic(impl: NotificationLogicImpl): NotificationLogic {
        return impl
    }
}
