/*
 * Declares the contract for every call the app makes to its backend, each returning an RxJava 1
 * Observable instead of a plain value. Command-style calls emit a Boolean, while data calls emit a
 * ServerResponse that wraps parsed JSON models. A ServerResponse can carry a null result with
 * isResourceModified false, so callers must check that flag before reading the result. HTTP
 * failures can also go to one HttpErrorHandler that is installed and removed through the
 * interface. RequestType lists the kinds of request, though no member of the interface takes or
 * returns it.
 */
package com.elsanor.mobifitnessdemo.api.network

import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.models.AccountDepositJson
import com.elsanor.mobifitnessdemo.api.models.ActiveServiceJson
import com.elsanor.mobifitnessdemo.api.models.DebitResultJson
import com.elsanor.mobifitnessdemo.api.models.DebtDetailsJson
import com.elsanor.mobifitnessdemo.api.models.DebtOverviewJson
import com.elsanor.mobifitnessdemo.api.models.DepositHistoryItemJson
import com.elsanor.mobifitnessdemo.api.models.GuestVisitJson
import com.elsanor.mobifitnessdemo.api.models.ImageUploadResultJson
import com.elsanor.mobifitnessdemo.api.models.NomenclatureTypeJson
import com.elsanor.mobifitnessdemo.api.models.PurchaseDetailsJson
import com.elsanor.mobifitnessdemo.api.models.SlotServiceJson
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryJson
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryResponse
import com.elsanor.mobifitnessdemo.api.network.json.AccountUpdateJson
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsJson
import com.elsanor.mobifitnessdemo.api.network.json.AddToUserScheduleResponseJson
import com.elsanor.mobifitnessdemo.api.network.json.ChainSlotsJson
import com.elsanor.mobifitnessdemo.api.network.json.CityJson
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsCodeJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsResponseJson
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson
import com.elsanor.mobifitnessdemo.api.network.json.DebitJson
import com.elsanor.mobifitnessdemo.api.network.json.FranchiseShortJson
import com.elsanor.mobifitnessdemo.api.network.json.HookStatusJson
import com.elsanor.mobifitnessdemo.api.network.json.NewsJson
import com.elsanor.mobifitnessdemo.api.network.json.NomenclaturesArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.NotificationJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentResultJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentStatusJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentTypesJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsHistoryJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsInfoJson
import com.elsanor.mobifitnessdemo.api.network.json.PurchaseRequest
import com.elsanor.mobifitnessdemo.api.network.json.ResetPasswordResponseJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonBookingJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveResultJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonServicesGroupJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonStaffJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuAgreementJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuPriceJson
import com.elsanor.mobifitnessdemo.api.network.json.SlotDateJson
import com.elsanor.mobifitnessdemo.api.network.json.SlotTimesJson
import com.elsanor.mobifitnessdemo.api.network.json.StaffCommentJson
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.api.network.json.VisitHistoryJson
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.dto.DesignSchemeDto
import java.io.File
import org.joda.time.DateTime
import rx.Observable

/**
 * Ids are not typed the same way across methods: club ids are Long in some calls and String in
 * others. A caller holding one form must convert it to match each signature.
 */
interface ServerApi {
    /**
     * Names each kind of server request, and the constants are used exactly as spelled. Code that
     * stores or compares these by name() or ordinal() will see different values if constants are
     * renamed, reordered or inserted.
     */
    enum class RequestType {
        NEWS,
        TRAINERS,
        COUNTRIES,
        CLUBS,
        CHANGE_DEFAULT_CLUB,
        AUTH,
        LOGIN,
        LOGOUT,
        ACCOUNT_SETTINGS,
        SCHEDULE,
        USER_SCHEDULE,
        ADD_TO_USER_SCHEDULE,
        UPLOAD_IMAGE,
        REMOVE_FROM_USER_SCHEDULE,
        SEND_FORM,
        POINTS_HISTORY,
        POINTS_INFO,
        ADD_POINTS,
        SET_STATUS,
        SEND_GCM_TOKEN,
        SET_NOTIFICATION_TYPE,
        SEND_ACHIEVEMENT,
        USER_NOTIFICATIONS,
        VIDEOS,
        RESET_PASSWORD,
        NOMENCLATURE_TYPES,
        SKU_AGREEMENT,
        PURCHASE_INFO,
        FRANCHISE_SETTINGS,
        FRANCHISE_COMMENTS,

        ACCOUNT_UPDATE,
        ACCOUNT_REGISTER,

        ACCOUNT_RECOVERY,
        ACCOUNT_CONFIRM_SMS,
        ACCOUNT_VERIFY,

        DEBIT,
        ACCOUNT_CHANGE_PASS,
        RESERVE,
        ACCOUNT_ACTIVE_SERVICES,
        CLUB_NOMNCLATURE,
        CANCEL_RESERVE,
        DEBT,
        DEBT_LIST,
        DEPOSIT,
        DEPOSIT_DETAILS,
        SERVICE_INFO,
        FREEZE,
        CANCEL_FREEZE,
        ACTIVATE,

        PRIZES,
        CHANGE_LOCALE,
        VISITY_HISTORY,
        GUEST_VISITY_HISTORY,
        TRAINER_DETAILS,

        POST_EVENT_RATE,
        CLUB,

        SLOT_DATES,
        SLOT_TRAINERS,
        SLOT_SERVICES,
        SLOT_TIMES,
        RESERVE_TRAINING,

        SCHEDULE_ITEM,
        SALON_DATES,
        SALON_TIMES,
        SALON_SERVICES,
        SALON_STAFFS,
        SALON_STAFF_COMMENTS,
        SALON_RESERVE_RECORDINGS,
        SALON_CANCEL_RECORD,
        SALON_BOOKINGS,
        DESIGN

    }

    /**
     * The parameter is nullable, so null is a legal argument. clearHttpErrorHandler is the
     * separate call for removing a handler. Because HttpErrorHandler is a fun interface, a Kotlin
     * lambda can be passed here directly.
     */
    fun setHttpErrorHandler(errorHandler: HttpErrorHandler?)
    fun setStatus(status: String): Observable<Boolean>
    fun logout(): Observable<Boolean>
    /**
     * Takes a java.io.File rather than bytes or a stream. The file must stay on disk until the
     * returned Observable has been subscribed and has finished.
     */
    fun uploadImage(file: File): Observable<ServerResponse<ImageUploadResultJson>>
    fun getAllTrainers(): Observable<ServerResponse<List<TrainerJson>>>
    fun clearHttpErrorHandler()
    fun getTrainerById(trainerId: String, clubId: Long): Observable<ServerResponse<TrainerJson>>
    fun getTrainersForClub(clubId: Long): Observable<ServerResponse<List<TrainerJson>>>
    fun getClubs(): Observable<ServerResponse<List<ClubJson>>>
    fun getCounties(isDemo: Boolean = false): Observable<ServerResponse<List<CountryJson>>>
    fun getCities(countryId: String): Observable<ServerResponse<List<CityJson>>>



    /**
     * Results come in pages selected by the page index. A caller wanting every franchise for a
     * country and city must request successive pages itself.
     */
    fun getFranchises(countryId: String, cityId: String, page: Int): Observable<ServerResponse<List<FranchiseShortJson>>>
    /**
     * forceRefresh is passed through as a flag. When the response reports isResourceModified
     * false, the result is null and the caller keeps its existing settings.
     */
    fun getFranchiseSettings(forceRefresh: Boolean): Observable<ServerResponse<FranchiseSettingsJson>>
    /**
     * This has exactly the same parameter list and result type as getStaffComments below. The two
     * are told apart only by name, and any of the filters may be null.
     */
    fun getFranchiseComments(franchiseId: String?, selectedStuff: String?, selectedClient: String?, dateFrom: DateTime?, dateTo: DateTime?): Observable<ServerResponse<List<StaffCommentJson>>>
    fun getStaffComments(franchiseId: String?, selectedStuff: String?, selectedClient: String?, dateFrom: DateTime?, dateTo: DateTime?): Observable<ServerResponse<List<StaffCommentJson>>>
    fun getClubById(clubId: Long): Observable<ServerResponse<ClubJson>>
    fun setDefaultClub(clubId: Long): Observable<Boolean>
    /**
     * Year and month are passed as separate ints, so the caller chooses the month boundary.
     * Removing from the user schedule takes a nullable Long id, whereas adding takes a String
     * schedule item id.
     */
    fun getSchedule(clubId: Long, year: Int, month: Int): Observable<ServerResponse<ScheduleJson>>
    fun getUserSchedule(year: Int, month: Int): Observable<ServerResponse<ScheduleJson>>
    fun addToUserSchedule(scheduleItemId: String): Observable<ServerResponse<AddToUserScheduleResponseJson>>
    fun removeFromUserSchedule(scheduleId: Long?): Observable<Boolean>
    /**
     * Joining or leaving a waiting list needs both the schedule item id and the trainer id. Both
     * methods emit only a Boolean, not a response body.
     */
    fun addToScheduleItemWaitingList(scheduleItemId: String, trainerId: String): Observable<Boolean>
    fun removeFromScheduleItemWaitingList(scheduleItemId: String, trainerId: String): Observable<Boolean>
    fun sendForm(formId: String, params: String): Observable<Boolean>
    fun getAccountSettings(): Observable<ServerResponse<AccountSettingsJson>>
    fun getNews(clubId: Long): Observable<ServerResponse<List<NewsJson>>>
    fun getPointsInfo(): Observable<ServerResponse<List<PointsInfoJson>>>
    fun getPointsHistory(): Observable<ServerResponse<List<PointsHistoryJson>>>
    fun addPoints(pointsType: String, comment: String?): Observable<ServerResponse<AddPointsJson>>
    fun sendGcmToken(gcmToken: String): Observable<Boolean>
    fun setNotificationType(notificationType: Int): Observable<Boolean>
    fun getUserNotifications(): Observable<ServerResponse<List<NotificationJson>>>
    fun getVideos(clubId: Long): Observable<ServerResponse<List<VideoJson>>>
    fun resetPassword(login: String): Observable<ServerResponse<ResetPasswordResponseJson>>
    fun getNomenclatures(request: NomenclaturesArgsJson): Observable<ServerResponse<List<NomenclatureTypeJson>>>
    fun getSkuAgreement(skuId: String, clubId: String): Observable<ServerResponse<SkuAgreementJson>>
    fun getSkuPrices(skuId: String, clubId: String): Observable<ServerResponse<List<SkuPriceJson>>>
    /**
     * The club id here is a Long, while getSkuAgreement and getSkuPrices take it as a String for
     * the same kind of lookup.
     */
    fun getPurchaseDetails(clubId: Long, skuId: String, purchaseRequestArgs: PurchaseRequest): Observable<ServerResponse<PurchaseDetailsJson>>
    /**
     * oldLogin further down has the identical signature and result. Only the method name separates
     * the two login paths.
     */
    fun login(login: String, password: String): Observable<Boolean>

    fun updateAccount(accountUpdateJson: AccountUpdateJson): Observable<Boolean>

    fun registerAccount(accountUpdateJson: AccountUpdateJson): Observable<Boolean>

    fun recoverAccount(accountRecoveryRequest: AccountRecoveryJson): Observable<ServerResponse<AccountRecoveryResponse>>

    fun confirmSms(confirmSmsJson: ConfirmSmsCodeJson): Observable<ServerResponse<ConfirmSmsResponseJson>>

    fun verifyAccount(): Observable<ServerResponse<AccountRecoveryResponse>>

    /**
     * There are three debit variants: one from a DebitJson body, one for a single SKU, and one for
     * a batch of debt ids. debitForSku receives a club id twice, once as a String and once as a
     * Long named clubId2, and the caller must supply both.
     */
    fun debit(debitArgs: DebitJson,clubId: Long): Observable<ServerResponse<DebitResultJson>>

    fun debitForSku(skuId: String, clubId: String, useInvoice: Boolean,clubId2: Long): Observable<ServerResponse<DebitResultJson>>

    fun debitForDebts(debtIds: Array<String>, clubId: Long): Observable<ServerResponse<DebitResultJson>>

    fun oldLogin(login: String, password: String): Observable<Boolean>
    fun changePassword(oldPassword: String, newPassword: String, repeatPassword: String): Observable<Boolean>
    /**
     * reserve is overloaded instead of using a default argument for comment. Calling it with only
     * a ScheduleItem resolves to this overload, and passing an explicit null comment selects the
     * two-argument one.
     */
    fun reserve (scheduleItem: ScheduleItem): Observable<Boolean>
    fun activate(code: String): Observable<Boolean>
    fun reserve (scheduleItem: ScheduleItem, comment: String?): Observable<Boolean>
    fun getAllActiveServices(): Observable<ServerResponse<List<ActiveServiceJson>>>
    fun getActiveServicesForActivity(activityId: String): Observable<ServerResponse<List<ActiveServiceJson>>>
    fun getDesignScheme(): Observable<ServerResponse<DesignSchemeDto>>
    fun getHookStatus(hookId: String): Observable<ServerResponse<List<HookStatusJson>>>
    fun cancelReserve(scheduleItem: ScheduleItem): Observable<Boolean>
    fun getDebtSize(): Observable<ServerResponse<DebtOverviewJson>>
    fun getDebtDetailsList(): Observable<ServerResponse<List<DebtDetailsJson>>>
    fun getAccountDepositList(): Observable<ServerResponse<List<AccountDepositJson>>>
    /**
     * dateFrom is required and dateTo may be null. page is an Int while pageSize is a Long, so the
     * caller passes them with those types.
     */
    fun getAccountDepositHistory(dateFrom: String, dateTo: String?, page: Int, pageSize: Long): Observable<ServerResponse<List<DepositHistoryItemJson>>>
    fun getActiveServiceDetails(serviceId: String): Observable<ServerResponse<ActiveServiceDetailsJson>>
    /**
     * The two freeze overloads differ in arity. The two-String form carries a message, and the
     * three-argument form carries a start date plus an optional end date, all as Strings.
     */
    fun freeze(freezeServiceId: String, message: String): Observable<Boolean>
    fun freeze(freezeServiceId: String, freezeStart: String, freezeEnd: String?): Observable<Boolean>
    /**
     * A call with only the id resolves to the one-argument cancelFreeze below. Passing null as the
     * message explicitly selects this two-argument overload.
     */
    fun cancelFreeze(freezeServiceId: String, message: String?): Observable<Boolean>
    fun cancelFreeze(freezeServiceId: String): Observable<Boolean>
    fun getClubPrizes(clubId: Long): Observable<ServerResponse<List<PrizeJson>>>
    fun changeLocale(locale: String): Observable<Boolean>
    /**
     * Every filter is nullable, including forceRefresh, which is a String here rather than the
     * Boolean used by getFranchiseSettings.
     */
    fun getVisitHistory(start: String?, end: String?, page: Int?, pageSize: Long?, date: String?, forceRefresh: String?):Observable<ServerResponse<List<VisitHistoryJson>>>
    fun getGuestVisitHistory(start: String?, end: String?, page: Int, pageSize: Long): Observable<ServerResponse<List<GuestVisitJson>>>
    fun payment(paymentArgs: PaymentArgsJson): Observable<ServerResponse<PaymentResultJson>>
    fun getPaymentTypes(clubId: String, money: String,servicesIds: List<String>): Observable<ServerResponse<PaymentTypesJson>>
    /**
     * The result is not wrapped in ServerResponse, so there is no isResourceModified flag to
     * check. Payment status can also be read later through getPaymentStatus using a transaction
     * id.
     */
    fun sendGooglePaymentToken(paymentToken: String, clubId: String): Observable<PaymentStatusJson>
    fun getPaymentStatus(transactionId: String): Observable<ServerResponse<PaymentStatusJson>>
    fun sendWeightAchievement(): Observable<ServerResponse<AddPointsJson>>
    /**
     * Being a fun interface with a single method, it can be created from a lambda. It receives
     * failures as ApiException.
     */
    fun interface HttpErrorHandler {
        fun onHttpError(error: ApiException)
    }
    /**
     * Only clientId is required apart from the Int rating. The schedule item id and the comment
     * may be null.
     */
    fun rateEvent(clientId: String, scheduleItemId: String?, rating: Int, ratingComment: String?): Observable<Boolean>
    /**
     * The slot calls accept nullable club, trainer and service filters, so a caller can narrow by
     * any combination. getSlotTimes additionally requires a concrete date.
     */
    fun getSlotDates(clubId: String?, trainerId: String?, serviceId: String?): Observable<ServerResponse<List<SlotDateJson>>>
    fun getAvailableSlots(itemIds: List<String>): Observable<ServerResponse<List<ChainSlotsJson>>>
    fun getSlotTrainers(clubId: String?, serviceId: String?, dateStart: DateTime?, dateEnd: DateTime?): Observable<ServerResponse<List<TrainerJson>>>
    fun getSlotServices(clubId: String?, trainerId: String?, dateStart: DateTime?, dateEnd: DateTime?): Observable<ServerResponse<List<SlotServiceJson>>>
    fun getSlotTimes(date: DateTime, clubId: String?, trainerId: String?, serviceId: String?): Observable<ServerResponse<List<SlotTimesJson>>>
    /**
     * trainerId is optional for booking, but deleteReservedPersonalTraining below requires it and
     * takes a nullable slot id instead.
     */
    fun reservePersonalTraining(clubId: String, trainerId: String?, serviceId: String, startDate: DateTime): Observable<Boolean>
    fun deleteReservedPersonalTraining(trainerId: String, slotId: String?): Observable<Boolean>
    fun getScheduleItem(scheduleItemId: String, clubId: String): Observable<ServerResponse<ScheduleItemJson>>

    /**
     * The salon queries mirror the slot queries with nullable filters, adding a list of staff ids
     * and an optional duration.
     */
    fun getSalonDates(salonId: String?, subServiceId: String?, staffIds: List<String>?, dateStart: DateTime?, dateEnd: DateTime?, duration: Int?): Observable<ServerResponse<List<SlotDateJson>>>
    fun getSalonTimes(date: DateTime, salonId: String?, subServiceId: String?, staffIds: List<String>?, duration: Int?): Observable<ServerResponse<List<SlotTimesJson>>>
    fun getSalonServices(salonId: String?, staffId: String?, date: DateTime?): Observable<ServerResponse<List<SalonServicesGroupJson>>>
    fun getSalonStaffs(salonId: String?, subServiceIds: List<String>?, date: DateTime?): Observable<ServerResponse<List<SalonStaffJson>>>
    /**
     * Bookings and history share the same item type, SalonBookingJson, and both require the salon
     * id.
     */
    fun getSalonBookings(salonId: String): Observable<ServerResponse<List<SalonBookingJson>>>
    fun getSalonHistory(salonId: String): Observable<ServerResponse<List<SalonBookingJson>>>
    /**
     * The club id is passed as a String separately from the SalonReserveJson body.
     */
    fun salonReserveRecording (clubId:String,salonItem: SalonReserveJson): Observable<ServerResponse<SalonReserveResultJson>>

    /**
     * The second argument is a String named salonBookingState, and the call emits only a Boolean.
     */
    fun salonCancelRecording (clubId:String,salonBookingState: String): Observable<Boolean>
}
