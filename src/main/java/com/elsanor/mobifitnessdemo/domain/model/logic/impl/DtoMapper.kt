/*
 * Converts network JSON models and database rows into the app's domain, database and DTO objects,
 * and converts a Customer back into an account update payload. All of it lives in the stateless
 * DtoMapper object. Each public create function takes one source object and builds a new target,
 * and private helpers build the nested parts such as payment methods, hooks, SKUs, debt details
 * and active services. Most missing JSON values become empty strings, zeros, empty lists, EMPTY
 * placeholders or DateTime(0), while some dates on visits and service kits stay nullable. The only
 * explicit throw is for a Google Pay method that lacks a required property.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.models.AccountDepositJson
import com.elsanor.mobifitnessdemo.api.models.ActiveServiceJson
import com.elsanor.mobifitnessdemo.api.models.Balance
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.DebtDetailsJson
import com.elsanor.mobifitnessdemo.api.models.DebtOverviewJson
import com.elsanor.mobifitnessdemo.api.models.NomenclatureTypeJson
import com.elsanor.mobifitnessdemo.api.models.RatingSystem
import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.api.models.SlotServiceJson
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.BalanceJson
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.network.json.AccountUpdateJson
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson
import com.elsanor.mobifitnessdemo.api.network.json.CityJson
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson
import com.elsanor.mobifitnessdemo.api.network.json.CurrencyJson
import com.elsanor.mobifitnessdemo.api.network.json.FranchiseShortJson
import com.elsanor.mobifitnessdemo.api.network.json.HookStatusJson
import com.elsanor.mobifitnessdemo.api.network.json.NewsJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentTypesJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsHistoryJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsInfoJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonServiceJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonServicesGroupJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuPriceJson
import com.elsanor.mobifitnessdemo.api.network.json.SlotTimesJson
import com.elsanor.mobifitnessdemo.api.network.json.StaffCommentJson
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.api.network.json.VisitHistoryJson
import com.elsanor.mobifitnessdemo.api.network.json.average
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.ClubTrainer
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.database.Currency
import com.elsanor.mobifitnessdemo.database.DebtDetailsItem
import com.elsanor.mobifitnessdemo.database.DebtInfo
import com.elsanor.mobifitnessdemo.database.HistoryEvent
import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.NomenclatureType
import com.elsanor.mobifitnessdemo.database.Photo
import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.database.ServiceFreeze
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.database.SlotTime
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.Video
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.CityDto
import com.elsanor.mobifitnessdemo.domain.model.dto.FranchiseDto
import com.elsanor.mobifitnessdemo.domain.model.dto.HookDto
import com.elsanor.mobifitnessdemo.domain.model.dto.PaymentHookDto
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import com.elsanor.mobifitnessdemo.domain.model.utils.ServicesHelper
import com.elsanor.mobifitnessdemo.utils.parseDateTime
import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrNull
import com.elsanor.mobifitnessdemo.utils.TimeUtils

import java.util.Locale

import kotlin.math.ceil

import org.joda.time.DateTime

object DtoMapper {

    // payment model

    fun createPayment(json: PaymentTypesJson.TypeJson): PaymentModel.Payment {
        // A missing id becomes an empty string and a missing amount becomes 0, so the Payment is
        // always built; the methods list is built by the private helpers below.
        val paymentType = PaymentModel.PaymentTypes.toAnnotationString(json.type)
        val paymentId = json.id ?: ""
        val price = json.amount ?: 0
        val methods = createPaymentMethods(json)
        return PaymentModel.Payment(paymentType, price, paymentId, methods = methods)
    }

    private fun createPaymentMethods(json: PaymentTypesJson.TypeJson): List<PaymentModel.Method> {
        // A null methods array gives an empty list rather than null, so callers can iterate
        // without checks.
        return json.methods?.map { methodJson -> createPaymentMethod(methodJson) } ?: emptyList()
    }

    private fun createPaymentMethod(json: PaymentTypesJson.MethodJson): PaymentModel.Method {
        // The match is exact and case-sensitive: only "googlePay" gets gateway fields read from
        // its properties, and any other type string, including "GooglePay", is wrapped as External
        // with the raw type.
        return when (json.type) {
            "googlePay" -> createGooglePayMethod(json)
            else -> PaymentModel.Method.External(json.type)
        }
    }

    private fun createGooglePayMethod(json: PaymentTypesJson.MethodJson): PaymentModel.Method {
        // Reads three required properties; if any one is missing, getMethodProperty throws and no
        // method list is produced for the whole payment.
        return PaymentModel.Method.GooglePay(
            gateway = getMethodProperty(json, "gateway"),
            gatewayMerchantId = getMethodProperty(json, "gatewayMerchantId"),
            gatewayMerchantName = getMethodProperty(json, "gatewayMerchantName")
        )
    }

    private fun getMethodProperty(json: PaymentTypesJson.MethodJson, property: String): String {
        // The value is cast to a nullable String: an absent key throws MobiException with code 5
        // naming the payment type and property, and a non-string value fails the cast with
        // ClassCastException.
        return json.properties[property] as String?
            ?: throw MobiException(5, "For payment ${json.type} field $property is required.")
    }

    fun createPaymentHooks(id: String, hooks: List<HookStatusJson>?): List<PaymentHookDto> {
        // Each hook is tagged with the same payment id passed in; a null hooks list yields an
        // empty list.
        return hooks?.map { hook -> createPaymentHook(id, hook) } ?: emptyList()
    }

    private fun createPaymentHook(paymentId: String, json: HookStatusJson): PaymentHookDto {
        val type = json.type ?: ""
        val status = PaymentModel.getHookStatusByCode(json.status)
        // When runAt is absent or parseDateTimeOrNull yields null, the time falls back to
        // DateTime(0), the Unix epoch, so the DTO never holds a null time.
        val runAt = json.runAt?.parseDateTimeOrNull() ?: DateTime(0)
        return PaymentHookDto(paymentId, type, status, runAt)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // trainer

    fun createTrainer(data: ClubTrainer): Trainer {
        // Plain field-by-field copy from the database trainer row; a field added to ClubTrainer
        // and Trainer is not carried over unless it is also assigned here.
        val trainer = Trainer()
        trainer.id = data.id
        trainer.name = data.name
        trainer.position = data.position
        trainer.city = data.city
        trainer.phone = data.phone
        trainer.description = data.description
        trainer.coverPhotoUrl = data.coverPhotoUrl
        trainer.photoUrl = data.photoUrl
        trainer.post = data.post
        trainer.facebookUrl = data.facebookUrl
        trainer.vkUrl = data.vkUrl
        trainer.instagramUrl = data.instagramUrl
        trainer.rating = data.rating
        trainer.commentsCount = data.commentsCount
        trainer.canTrainPersonally = data.canTrainPersonally
        trainer.canTrainGroups = data.canTrainGroups
        return trainer
    }

    fun createTrainer(dto: TrainerJson): Trainer {
        val trainer = Trainer()
        // All field copying for the JSON source is delegated to ServicesHelper, so this overload
        // and the one above can differ in what they fill.
        ServicesHelper.copyTrainerFields(dto, trainer)
        return trainer
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // nomenclature

    fun createNomenclature(dto: SlotServiceJson): Nomenclature {
        val nomenclature = Nomenclature()
        // Id and title default to empty strings here, unlike the NomenclatureJson overload, which
        // assigns its values straight through.
        nomenclature.id = dto.id ?: ""
        nomenclature.title = dto.title ?: ""
        nomenclature.priority = dto.priority
        // SKUs are sorted with Sku's own natural ordering (its compareTo); a null services list
        // becomes an empty ArrayList.
        nomenclature.skuList = dto.services?.let {
            it.map { dto -> createSku(dto) }.sorted()
        } ?: arrayListOf()
        return nomenclature
    }

    fun createNomenclature(json: NomenclatureTypeJson.NomenclatureJson, type: NomenclatureType): Nomenclature {
        val nomenclature = Nomenclature()
        nomenclature.id = json.id
        nomenclature.priority = json.priority
        nomenclature.title = json.title
        nomenclature.type = type
        // Same SKU mapping and natural-order sort as the SlotServiceJson overload, and the
        // nomenclature is also stamped with the given type.
        nomenclature.skuList = json.skus?.map { createSku(it) }?.sorted() ?: emptyList()
        return nomenclature
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // sku

    fun createSku(json: NomenclatureTypeJson.SkuJson): Sku {
        val sku = Sku()
        // Absent strings become empty, absent priority becomes 0 and absent flags become false;
        // amount and price are passed through as they are.
        sku.setId(json.id ?: "")
        sku.setTitle(json.title ?: "")
        sku.setAmount(json.amount)
        sku.priority = json.priority ?: 0
        sku.externalId = json.externalId ?: ""
        sku.restriction = json.restriction ?: ""
        sku.description = json.description ?: ""
        sku.setPrice(json.price)
        sku.isUsedToCount = json.usedToCount ?: false
        sku.isProlongation = json.prolongation ?: false
        // Only the related deposit's id is kept, and it stays null when there is no related
        // deposit.
        sku.relatedDepositId = json.relatedDeposit?.id
        sku.setHasPriceTypes(json.hasPriceTypes ?: false)
        return sku
    }

    fun createSkuPrice(json: SkuPriceJson): SkuPriceDto {
        // Null id, title and description become empty strings; price is passed through unchanged.
        return SkuPriceDto(json.id ?: "", json.title ?: "", json.description ?: "", json.price)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // salon staff

    fun createComment(data: StaffCommentJson): SalonStaffComment {
        val id: String = data.id ?: ""
        val author: String = data.author ?: ""
        val text: String = data.text ?: ""
        // The date goes through TimeUtils.fromServerDateTime even when the JSON date is absent;
        // what that returns for null is decided there.
        val date: DateTime = TimeUtils.fromServerDateTime(data.date)
        // A direct rating wins; without one, the imported average extension is applied to the
        // ratings list, and 0 is used when both are absent.
        val rating: Number = data.rating
                ?: data.ratings?.average() ?: 0
        return SalonStaffComment(id, author, text, rating, date)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // slot times

    fun createSlotTime(dto: SlotTimesJson): SlotTime {
        // SlotTime is built directly from the JSON object, so any field handling happens in its
        // constructor.
        return SlotTime(dto)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // salon service group

    fun createSalonServicesGroup(json: SalonServicesGroupJson): SalonServicesGroup {
        val id = json.id ?: ""
        val title = json.title ?: ""
        // Each service is mapped, then ordered with the comparator object named here; a null
        // services list gives an empty group rather than a null one.
        val services = json.services?.map { json -> createSalonService(json) }?.sortedWith(DtoMapperCreateSalonServicesGroupInlinedSortedByClosure()) ?: emptyList()
        return SalonServicesGroup(id, title, services)
    }

    fun createSalonService(json: SalonServiceJson): SalonService {
        // Blank text fields default to empty strings, duration defaults to 0, and a missing list
        // of other services becomes an empty list; min and max price stay as given.
        return SalonService(
            json.id ?: "",
            json.title ?: "",
            json.description ?: "",
            json.minPrice,
            json.maxPrice,
            json.duration ?: 0,
            json.anotherServices ?: emptyList()
        )
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // visit history

    fun createVisitHistoryRecord(json: VisitHistoryJson): VisitHistoryRecord {
        val id = json.id ?: ""
        // Visit start and end remain null when absent, but a present string is passed to
        // parseDateTime, so a malformed date is left to that function to handle.
        val startVisit = json.startDate?.parseDateTime()
        val endVisit = json.endDate?.parseDateTime()
        // The raw visit date strings are passed down so each event can inherit them when its own
        // dates are missing.
        val events = json.historyEvents?.map { createHistoryEvent(it, json.startDate, json.endDate) } ?: emptyList()
        return VisitHistoryRecord(id, startVisit, endVisit, events)
    }

    fun createHistoryEvent(json: VisitHistoryJson.HistoryEventJson,
                           startDate: String? = null, endDate: String? = null): HistoryEvent {
        val id = json.id ?: ""
        // Start prefers the event's own start and falls back to the visit start; null when both
        // are missing.
        val start = (json.startDate ?: startDate)?.parseDateTime()
        // End falls back first to the event's own start, then to the visit end, so an event with a
        // start but no end gets end equal to start, for example both at the event's start time.
        val end = (json.endDate ?: json.startDate ?: endDate)?.parseDateTime()
        val trainerId = json.trainer ?: ""
        val trainerPosition = json.trainerPosition ?: ""
        val name = json.workout ?: ""
        val club = json.room ?: ""
        // The count is passed through without a default, so it keeps whatever nullability the JSON
        // field has.
        val tempCount = json.count
        // The JSON status field fills the htmlCode slot and arrivalStatus fills the status slot,
        // so the names differ between the two models.
        val htmlCode = json.status ?: ""
        val status = json.arrivalStatus ?: ""
        return HistoryEvent(id, start, end, trainerId, trainerPosition, name, club, tempCount, htmlCode, status)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // country model

    fun createCountry(json: CountryJson): Country {
        // A missing id becomes 0L and missing strings become empty; only the nested currency's ISO
        // code is stored, not the whole currency.
        return Country(
            id = json.id ?: 0L,
            isoCode = json.isoCode ?: "",
            title = json.title ?: "",
            phoneCode = json.code ?: "",
            phoneMask = json.mask ?: "",
            currencyIsoCode = json.currency?.isoCode ?: ""
        )
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // currency model

    fun createCurrency(json: CurrencyJson): Currency {
        // Every currency field defaults to an empty string, so a Currency is built even from an
        // empty JSON object.
        return Currency(
            isoCode = json.isoCode ?: "",
            htmlCode = json.htmlCode ?: "",
            title = json.title ?: "",
            abbr = json.abbr ?: "",
            short = json.short ?: "",
            locale = json.locale ?: ""
        )
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // club model

    @JvmStatic
    fun createClub(json: ClubJson): Club {
        // Club is filled by setters, so any field not assigned here keeps the default the Club
        // class gives it.
        val club = Club()
        club.id = json.id
        club.title = json.title
        club.city = json.city
        club.address = json.address
        club.siteUrl = json.siteUrl
        club.email = json.email
        club.phone = json.phone
        club.description = json.description
        club.workingHours = json.workingHours
        club.virtualTourUrl = json.virtualTourUrl
        val coordinatesLatLong = json.coordinatesLatLong
        // Coordinates are applied only when exactly two values are present, index 0 as latitude
        // and 1 as longitude; a missing or differently sized array leaves both unset.
        if (coordinatesLatLong != null && coordinatesLatLong.size == 2) {
            club.latitude = coordinatesLatLong[0]
            club.longitude = coordinatesLatLong[1]
        }
        club.position = json.position
        // The schedule opening string is parsed by TimeUtils, and the cache length defaults to 0
        // hours when absent.
        club.scheduleOpenAt = TimeUtils.getDateTimeFromDateString(json.scheduleOpenAt)
        club.scheduleCacheHours = json.scheduleCache ?: 0
        club.timeZone = json.timeZone
        club.logo = json.logo
        club.integration = json.integration
        club.registrationUrl = json.registrationUrl
        club.currentLoad = json.currentLoad
        club.loadSpelling = json.loadSpelling ?: 0
        club.balanceReplenishEnabled = json.replenishAccountBalance
        club.prolongationAction = json.prolongationAction
        // The auth type is normalised through getAuthType, so the club only ever stores "email" or
        // "sms".
        club.authType = getAuthType(json.authType)
        club.countryIsoCode = json.country?.isoCode ?: ""
        // Color settings stay null when the JSON has none; otherwise they are converted with
        // asColorSettings.
        club.colorSettings = json.colorSettings?.asColorSettings()
        club.vkUrl = json.vkUrl
        club.facebookUrl = json.facebookUrl
        club.twitterUrl = json.twitterUrl
        club.instagramUrl = json.instagramUrl
        return club
    }

    private fun getAuthType(authType: String?): String {
        // Only the exact lowercase string "email" maps to "email"; null, "EMAIL" or any other
        // value gives "sms".
        return if ("email" == authType) "email" else "sms"
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // club photo model

    @JvmStatic
    fun createPhoto(ownerId: Long, json: ClubJson.ClubPhotoJson): Photo {
        val photo = Photo()
        // Every photo built here is owned by a club, and ownerId is the caller's club id rather
        // than a value read from the JSON.
        photo.ownerType = Photo.OwnerType.CLUB
        photo.ownerId = ownerId
        photo.normal = json.normal
        photo.high = json.high
        photo.setIsDefault(json.isDefault)
        return photo
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // video model

    fun createVideo(json: VideoJson): Video {
        val video = Video()
        // The id and publish date are copied unchanged, while the text and URL fields default to
        // empty strings.
        video.id = json.id
        video.title = json.title ?: ""
        video.publishDate = json.publishDate
        video.url = json.url ?: ""
        video.previewUrl = json.previewUrl ?: ""
        video.videoUrl = json.videoUrl ?: ""
        video.videoPreviewUrl = json.videoPreviewUrl ?: ""
        return video
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // debt model

    fun createDebtInfo(json: DebtOverviewJson? = null, list: List<DebtDetailsJson>? = null): DebtInfo {
        // Both arguments are optional, so createDebtInfo() with none gives a debt of 0f and an
        // empty detail list; the overview's debt is converted to Float.
        val debt = json?.debt?.toFloat() ?: 0f
        val details = list?.map { createDebtDetailsItem(it) } ?: emptyList()
        return DebtInfo(debt, details)
    }

    fun createDebtDetailsItem(json: DebtDetailsJson): DebtDetailsItem {
        val id = json.id ?: ""
        // An absent or unparseable time falls back to DateTime(0), the same epoch default used for
        // payment hooks.
        val timestamp = json.time?.parseDateTimeOrNull() ?: DateTime(0)
        val operation = json.operation ?: ""
        val cost = json.cost
        val depId = json.entityId ?: ""
        // Missing deposit and hook objects become the AccountDeposit.EMPTY and HookDto.EMPTY
        // placeholders, so DebtDetailsItem never receives null for them.
        val deposit = json.depositAccount?.let {
            createAccountDeposit(it)
        } ?: AccountDeposit.EMPTY
        val hook = json.hook?.let {
            HookDto.create(it.status, it.message)
        } ?: HookDto.EMPTY
        return DebtDetailsItem(id, timestamp, operation, cost, depId, deposit, hook)
    }

    fun createAccountDeposit(json: AccountDepositJson): AccountDeposit {
        val id = json.id ?: ""
        val name = json.name ?: ""
        // The balance is kept as text: a numeric 150 becomes "150", and a missing balance becomes
        // "0".
        val balance = json.balance?.toString() ?: "0"
        val type = json.type ?: ""
        val customerId = json.entityId ?: ""
        return AccountDeposit(id, name, balance, type, customerId)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // news model

    fun createNews(json: NewsJson): News {
        val news = News()
        // A missing id becomes 0L, and the publish date is converted through
        // TimeUtils.serverDateToUtc.
        news.id = json.id ?: 0L
        news.title = json.title ?: ""
        news.publishDate = TimeUtils.serverDateToUtc(json.publishDate)
        news.body = json.body ?: ""
        news.photo = json.photo ?: ""
        news.url = json.url ?: ""
        // Both slider flags default to true: they turn false only when the JSON explicitly says
        // false, and null or true both give true.
        news.showInSlider = json.showInSlider != false
        news.showDateInSlider = json.showDate != false
        return news
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // bonus model

    fun createBalance(json: BalanceJson): Balance {
        // Current and total credits each default to 0 when absent.
        return Balance(json.credits ?: 0, json.totalCredits ?: 0)
    }

    fun createPointsHistory(json: PointsHistoryJson): PointsHistory {
        val history = PointsHistory()
        // Points history fields are copied without defaults, so their nullability follows the
        // JSON.
        history.id = json.id
        history.date = json.date
        history.direction = json.direction
        history.credits = json.credits
        history.comment = json.comment
        return history
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // events rating model

    fun createHistoryEventRating(json: AccountSettingsJson.EventRatingJson, isRated: Boolean = false): HistoryEventRating {
        // isRated is not in the JSON; callers pass it and it defaults to false.
        return HistoryEventRating(json.eventId, json.startDate, json.title, json.trainerId, json.trainerTitle, isRated)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // rating system model

    fun createRatingSystem(json: FranchiseSettingsJson.RatingSystemJson?): RatingSystem {
        // A null settings object is allowed, and it gives empty NPS texts and training type
        // "none".
        val npsText0 = json?.npsText0 ?: ""
        val npsText10 = json?.npsText10 ?: ""
        // The training type is lowercased with the device's default locale and kept only if
        // RatingSystem.ENABLED_TYPES contains it; any other value, for example one not in that
        // set, becomes "none".
        val trainingType = json?.trainingType?.lowercase(Locale.getDefault())?.takeIf { trainingType ->
            RatingSystem.ENABLED_TYPES.contains(trainingType)
        } ?: "none"
        return RatingSystem(trainingType, npsText0, npsText10)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // points info model

    fun createPointsInfo(json: PointsInfoJson): PointsInfo {
        val info = PointsInfo()
        // Plain copy of the points info fields, with no defaults applied.
        info.type = json.type
        info.code = json.code
        info.credits = json.credits
        info.comment = json.comment
        info.help = json.help
        return info
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // service kit

    fun createServiceKit(json: ActiveServiceDetailsJson): ServiceKit {
        val id = json.id ?: ""
        val title = json.title ?: ""
        val priceType = json.priceType ?: ""
        // Type and status strings go through the same case-insensitive tables used for active
        // services, with NO_TYPE and NO_STATUS for unknown values.
        val type = getServiceTypeFromString(json.type)
        val status = getServiceStatusFromString(json.status)
        // The four dates stay null when absent; activeDate becomes the kit's start date, and
        // startStatusDate becomes the status set date.
        val startDate = json.activeDate?.parseDateTime()
        val endDate = json.endDate?.parseDateTime()
        val statusSetDate = json.startStatusDate?.parseDateTime()
        val statusChangeDate = json.statusDate?.parseDateTime()
        val totalFrozen = json.totalFrozen ?: 0
        val balanceFrozen = json.balanceFrozen ?: 0
        val minimalFreezingCount = json.minFrozenCount ?: 0
        val totalGuestVisits = json.totalGuestVisit ?: 0
        val balanceGuestVisits = json.balanceGuestVisit ?: 0
        // Elvis binds tighter than ==, so this reads (activationEnabled ?: false) == true, and a
        // null flag gives false.
        val canActivate = json.activationEnabled ?: false == true
        val services = json.services?.map { json ->
            createActiveService(json)
        } ?: emptyList()
        // This is true whenever the futureFreezes list is present, even if it is empty or every
        // entry is filtered out below.
        val hasFutureFreezes = json.futureFreezes != null

        // Freezes lacking either date are dropped, so with futureFreezes equal to [] the kit has
        // hasFutureFreezes true and no freezes; a null id becomes an empty string.
        val serviceFreezes = json.futureFreezes?.filter { it.fromDate != null && it.toDate != null }?.map { future ->
            ServiceFreeze(
                future.id?.toString() ?: "",
                future.fromDate?.parseDateTime() ?: DateTime(0),
                future.toDate?.parseDateTime() ?: DateTime(0)
            )
        } ?: emptyList()

        // Positional arguments: statusChangeDate is passed before statusSetDate here, in the
        // reverse of the order the locals are declared, so keep this order in step with
        // ServiceKit's constructor.
        return ServiceKit(id, title, priceType, type, status, startDate, endDate, statusChangeDate,
                statusSetDate, totalFrozen, balanceFrozen, minimalFreezingCount, totalGuestVisits,
                balanceGuestVisits, canActivate, services, hasFutureFreezes, serviceFreezes)
    }

    fun createActiveService(json: ActiveServiceJson): ActiveService {
        val id = json.id ?: ""
        val name = json.title ?: ""
        val priceType = json.priceType ?: ""
        val type = getServiceTypeFromString(json.type)
        val status = getServiceStatusFromString(json.status)
        // The role is lowercased with the default locale and stays null when typeService is
        // absent.
        val role = json.typeService?.lowercase(Locale.getDefault())
        // Dates are converted only when present, so null stays null rather than reaching
        // TimeUtils.
        val endDate = json.endDate?.let { TimeUtils.fromServerDateTime(it) }
        val statusDate = json.statusDate?.let { TimeUtils.fromServerDateTime(it) }
        val balance = json.balance
        // The initial balance is rounded up to a whole number, so 2.1 becomes 3, 2.0 stays 2 and
        // -2.5 becomes -2; a missing value becomes 0.
        val initialBalance = json.initialBalance?.toFloat()
                ?.let { ceil(it.toDouble()).toInt() } ?: 0
        return ActiveService(
            id,
            name,
            priceType,
            type,
            status,
            role,
            endDate,
            statusDate,
            balance,
            initialBalance
        )
    }

    private fun getServiceTypeFromString(string: String?): ActiveService.ServiceType {
        // Matching is on the lowercased value with Locale.ROOT, so "Membership" maps to
        // MEMBERSHIP; "segment" and "service" both map to SERVICE, and null maps to NO_TYPE.
        return when (string?.lowercase(Locale.ROOT)) {
            "segment", "service" -> ActiveService.ServiceType.SERVICE
            "membership" -> ActiveService.ServiceType.MEMBERSHIP
            "package" -> ActiveService.ServiceType.PACKAGE
            else -> ActiveService.ServiceType.NO_TYPE
        }
    }

    private fun getServiceStatusFromString(string: String?): ActiveService.ServiceStatus {
        // "notactive" is matched as one word, so "NotActive" maps to NOT_ACTIVE but "not_active"
        // falls through to NO_STATUS.
        return when (string?.lowercase(Locale.ROOT)) {
            "active" -> ActiveService.ServiceStatus.ACTIVE
            "notactive" -> ActiveService.ServiceStatus.NOT_ACTIVE
            "closed" -> ActiveService.ServiceStatus.CLOSED
            "frozen" -> ActiveService.ServiceStatus.FROZEN
            "locked" -> ActiveService.ServiceStatus.LOCKED
            else -> ActiveService.ServiceStatus.NO_STATUS
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // other

    fun createCityDto(json: CityJson): CityDto {
        // A numeric id is turned into its string form, and a missing id gives an empty string.
        val id = json.id?.toString() ?: ""
        val title = json.title ?: ""
        return CityDto(id, title)
    }

    fun createFranchiseDto(json: FranchiseShortJson): FranchiseDto {
        val id = json.id?.toString() ?: ""
        // The code is stringified the same way as the id, with an empty string when it is absent.
        val code = json.code?.toString() ?: ""
        val title = json.title ?: ""
        val logo = json.logo ?: ""
        // Null and blank tags are removed, so [null, " ", "gym"] becomes ["gym"].
        val tags = json.tags?.filterNotNull()?.filter { it.isNotBlank() } ?: emptyList()
        return FranchiseDto(id, code, title, logo, tags)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // Customer type conversion -----------------------------------------------------------------

    fun createCustomer(json: AccountSettingsJson.CustomerInfoJson): Customer {
        // Most customer fields pass through unchanged; only gender, account balance and external
        // status are normalised.
        return Customer(
                login = json.login,
                card = json.card,
                factoryCard = json.factoryCard,
                firstName = json.firstName,
                lastName = json.lastName,
                middleName = json.middleName,
                birthday = json.birthday,
                gender = json.gender?.let { gender -> Customer.Gender.values().getOrNull(gender.toInt()) } ?: Customer.Gender.NONE,
                email = json.email,
                customerHash = json.customerHash,
                promoCode = json.promoCode,
                promoCodeImage = json.promoCodeImage,
                accountBalance = json.accountBalance ?: 0f,
                phone = json.phone,
                externalClientID = json.externalClientID,
                externalStatus = Customer.getStatusForString(json.externalStatus),
                passportSeries = json.passportSeries,
                passportNumber = json.passportNumber,
                passportDate = json.passportDate,
                passportPlace = json.passportPlace,
                residencePlace = json.residencePlace,
                carNumber = json.carNumber,
                additionalPhone = json.additionalPhone
        )
    }

    fun createAccountUpdateJson(customer: Customer): AccountUpdateJson {
        // Only the editable profile fields are sent; login, card numbers, hashes and balance are
        // not part of the update payload.
        return AccountUpdateJson(
                phone = customer.phone,
                email = customer.email,
                firstName = customer.firstName,
                middleName = customer.middleName,
                lastName = customer.lastName,
                birthday = customer.birthday,
                gender = customer.gender.takeIf { gender -> gender != Customer.Gender.NONE }?.ordinal,
                passportSeries = customer.passportSeries,
                passportNumber = customer.passportNumber,
                passportDate = customer.passportDate,
                passportPlace = customer.passportPlace,
                residencePlace = customer.residencePlace,
                additionalPhone = customer.additionalPhone,
                carNumber = customer.carNumber,
                promoCode = customer.promoCode
        )
    }
}
