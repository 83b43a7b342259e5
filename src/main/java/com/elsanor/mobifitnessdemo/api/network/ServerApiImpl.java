/*
 * Builds and sends the app's REST calls with OkHttp and exposes each one as an RxJava Observable
 * that does its work on the io scheduler when subscribed. Public methods build a URL, either from
 * a string resource or from the base URL plus path segments and query parameters. They attach a
 * JSON or multipart body, wrap the builder in an AppRequest, and pass it to requestData
 * (Gson-parses the body into the requested type) or booleanRequest (only reports success). Both
 * call makeRequest, which adds common headers and the bearer token, and on a NOT_AUTHORIZED
 * failure fetches a fresh token under a lock and retries once. GET requests that carry a
 * RequestType store their last ETag in the database, send it back as If-None-Match, and report a
 * 304 as an unchanged-resource response.
 */
package com.elsanor.mobifitnessdemo.api.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.api.ApiErrorType;
import com.elsanor.mobifitnessdemo.api.ApiException;
import com.elsanor.mobifitnessdemo.api.MobiException;
import com.elsanor.mobifitnessdemo.api.models.AccountDepositJson;
import com.elsanor.mobifitnessdemo.api.models.ActiveServiceJson;
import com.elsanor.mobifitnessdemo.api.models.DebitResultJson;
import com.elsanor.mobifitnessdemo.api.models.DebtDetailsJson;
import com.elsanor.mobifitnessdemo.api.models.DebtOverviewJson;
import com.elsanor.mobifitnessdemo.api.models.DepositHistoryItemJson;
import com.elsanor.mobifitnessdemo.api.models.GuestVisitJson;
import com.elsanor.mobifitnessdemo.api.models.ImageUploadResultJson;
import com.elsanor.mobifitnessdemo.api.models.NomenclatureTypeJson;
import com.elsanor.mobifitnessdemo.api.models.OrderItemJson;
import com.elsanor.mobifitnessdemo.api.models.PurchaseDetailsJson;
import com.elsanor.mobifitnessdemo.api.models.SlotServiceJson;
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson;
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson;
import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson;
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryJson;
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryResponse;
import com.elsanor.mobifitnessdemo.api.network.json.AccountUpdateJson;
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson;
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsJson;
import com.elsanor.mobifitnessdemo.api.network.json.AddToUserScheduleResponseJson;
import com.elsanor.mobifitnessdemo.api.network.json.AuthJson;
import com.elsanor.mobifitnessdemo.api.network.json.ChainSlotsJson;
import com.elsanor.mobifitnessdemo.api.network.json.ChangePasswordJson;
import com.elsanor.mobifitnessdemo.api.network.json.CityJson;
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson;
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsCodeJson;
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsResponseJson;
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson;
import com.elsanor.mobifitnessdemo.api.network.json.DebitJson;
import com.elsanor.mobifitnessdemo.api.network.json.ErrorArrayJson;
import com.elsanor.mobifitnessdemo.api.network.json.ErrorJson;
import com.elsanor.mobifitnessdemo.api.network.json.FranchiseShortJson;
import com.elsanor.mobifitnessdemo.api.network.json.FreezeJson;
import com.elsanor.mobifitnessdemo.api.network.json.HookStatusJson;
import com.elsanor.mobifitnessdemo.api.network.json.LocaleJson;
import com.elsanor.mobifitnessdemo.api.network.json.NewsJson;
import com.elsanor.mobifitnessdemo.api.network.json.NomenclaturesArgsJson;
import com.elsanor.mobifitnessdemo.api.network.json.NotificationJson;
import com.elsanor.mobifitnessdemo.api.network.json.PaymentArgsJson;
import com.elsanor.mobifitnessdemo.api.network.json.PaymentResultJson;
import com.elsanor.mobifitnessdemo.api.network.json.PaymentStatusJson;
import com.elsanor.mobifitnessdemo.api.network.json.PaymentTypesJson;
import com.elsanor.mobifitnessdemo.api.network.json.PointsHistoryJson;
import com.elsanor.mobifitnessdemo.api.network.json.PointsInfoJson;
import com.elsanor.mobifitnessdemo.api.network.json.PurchaseRequest;
import com.elsanor.mobifitnessdemo.api.network.json.ReserveJson;
import com.elsanor.mobifitnessdemo.api.network.json.ReservePersonalTrainingJsonAttr;
import com.elsanor.mobifitnessdemo.api.network.json.ResetPasswordResponseJson;
import com.elsanor.mobifitnessdemo.api.network.json.SalonBookingJson;
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveJson;
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveResultJson;
import com.elsanor.mobifitnessdemo.api.network.json.SalonServicesGroupJson;
import com.elsanor.mobifitnessdemo.api.network.json.SalonStaffJson;
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson;
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson;
import com.elsanor.mobifitnessdemo.api.network.json.SkuAgreementJson;
import com.elsanor.mobifitnessdemo.api.network.json.SkuPriceJson;
import com.elsanor.mobifitnessdemo.api.network.json.SlotDateJson;
import com.elsanor.mobifitnessdemo.api.network.json.SlotTimesJson;
import com.elsanor.mobifitnessdemo.api.network.json.StaffCommentJson;
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson;
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson;
import com.elsanor.mobifitnessdemo.api.network.json.VisitHistoryJson;
import com.elsanor.mobifitnessdemo.application.Config;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.database.Etag;
import com.elsanor.mobifitnessdemo.database.ScheduleItem;
import com.elsanor.mobifitnessdemo.domain.model.dto.DesignSchemeDto;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils;
import com.elsanor.mobifitnessdemo.utils.ErrorUtils;
import com.elsanor.mobifitnessdemo.utils.LogHelper;
import com.elsanor.mobifitnessdemo.utils.Prefs;
import com.elsanor.mobifitnessdemo.utils.TimeUtils;
import com.elsanor.mobifitnessdemo.utils.Utils;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Construction registers the object as the process-wide instance returned by getInstance, so one
 * ServerApiImpl must be created before any caller uses the static accessor.
 */
public class ServerApiImpl implements ServerApi {

    /**
     * The tag is taken from the ServerApi interface, so log lines from this implementation appear
     * under the interface's tag.
     */
    private static final String TAG = LogHelper.getTag(ServerApi.class);

    private static final String HEADER_CONTENT_TYPE = "Content-Type";
    /**
     * Added with the value "1" only when the pref_api_testing_mode preference is true; otherwise
     * the header is absent.
     */
    private static final String HEADER_TESTING_MODE = "X-Mobifitness-testmode";
    private static final String HEADER_AUTHORIZATION = "Authorization";
    /**
     * Carries a small JSON object and is sent only when an external client id is stored in
     * preferences.
     */
    private static final String HEADER_CUSTOM_DATA = "X-customData";
    private static final String HEADER_USER_AGENT = "User-Agent";
    private static final String HEADER_ACCEPT_LANGUAGE = "Accept-Language";
    private static final String HEADER_CUSTOM_OS = "X-CustomOS";
    private static final String HEADER_CUSTOM_VERSION = "X-CustomVersion";
    /**
     * Read from successful GET responses and saved per request key; the saved value comes back on
     * the next matching GET as If-None-Match.
     */
    private static final String HEADER_ETAG = "ETag";
    private static final String HEADER_IF_NONE_MATCH = "If-None-Match";

    /**
     * Key used inside the X-customData JSON object, for example {"externalClientId":"abc"} when
     * the stored id is "abc".
     */
    private static final String CUSTOM_DATA_EXTERNAL_CLIENT_ID = "externalClientId";
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    private static final int MIN_RESPONSE_FAIL_CODE = 400; // min code treated as 'response code' error
    private static final long CONNECTION_TIMEOUT = 30; // seconds
    private static final long READ_TIMEOUT = 30; // seconds
    /**
     * Maps a request kind to the error type used when the server answers HTTP 423; kinds not in
     * the map fall back to UNKNOWN_ERROR in getErrorType.
     */
    private static final Map<RequestType, ApiErrorType> ERROR_423 = new HashMap<>();

    /**
     * Holds the most recently constructed instance; getInstance throws until the constructor has
     * run at least once.
     */
    private static ServerApi sInstance;

    /**
     * Created lazily by getClient and reused for all calls so that connection pooling and timeouts
     * are shared; access goes only through the synchronized getter.
     */
    private OkHttpClient mClient;
    /**
     * Default Gson settings, so null fields are left out of bodies built with it; freeze, reserve
     * and changeLocale build a separate serializeNulls Gson when nulls must be sent explicitly.
     */
    private final Gson mGson;

    private final ServerPrefs serverPrefs;

    static {
        // Only login requests get a specific meaning for 423; both login and oldLogin use
        // RequestType.LOGIN, so either one maps a 423 to CARD_IS_BLOCKED.
        ERROR_423.put(RequestType.LOGIN, ApiErrorType.CARD_IS_BLOCKED);
    }

    /**
     * Serialises token refreshes so that concurrent requests that all fail with NOT_AUTHORIZED do
     * not each fetch a new token.
     */
    private final Object mAuthRequestLock = new Object();
    /**
     * Wall-clock time at which the last token refresh finished; read and written only under
     * mAuthRequestLock and compared with a caller's start time to skip a redundant refresh.
     */
    private long mLastAuthRequestTime;
    /**
     * Optional observer told about each ApiException built from an HTTP or body error, before the
     * exception is thrown; null means nobody is notified.
     */
    private HttpErrorHandler httpErrorHandler;

    /**
     * Synchronized so that the null check and the return see one value; throws MobiException with
     * code 4 when no instance has been constructed yet.
     */
    public static synchronized ServerApi getInstance() {
        if (sInstance == null) {
            throw new MobiException(4,
                    "ServerApi must be instantiated before use ServerApi.getInstance");
        }
        return sInstance;
    }

    /**
     * Keeps the preferences used for the base URL and franchise code, then publishes this object
     * as the shared instance; a second construction replaces the first as what getInstance
     * returns.
     */
    public ServerApiImpl(ServerPrefs serverPrefs) {
        this.serverPrefs = serverPrefs;
        mGson = new Gson();
        sInstance = this;
    }

    @Override
    public void setHttpErrorHandler(HttpErrorHandler httpErrorHandler) {
        this.httpErrorHandler = httpErrorHandler;
    }

    @Override
    public void clearHttpErrorHandler() {
        // After this, httpErrorNotify skips notification; errors still reach subscribers through
        // the Observable.
        httpErrorHandler = null;
    }

    @Override
    public Observable<ServerResponse<DesignSchemeDto>> getDesignScheme() {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_design));
        // A plain Class works here as the Type because the result is not generic; list results
        // elsewhere need a TypeToken to keep the element type.
        return requestData(new AppRequest(requestBuilder, RequestType.DESIGN), DesignSchemeDto.class);
    }

    @Override
    public Observable<ServerResponse<List<NewsJson>>> getNews(long clubId) {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_news, clubId));
        // The anonymous TypeToken subclass captures List<NewsJson>, so Gson builds NewsJson
        // elements instead of generic maps.
        return requestData(new AppRequest(requestBuilder, RequestType.NEWS), new TypeToken<List<NewsJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<TrainerJson>>> getAllTrainers() {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_all_trainers));
        return requestData(new AppRequest(requestBuilder, RequestType.TRAINERS), new TypeToken<List<TrainerJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<NomenclatureTypeJson>>> getNomenclatures(NomenclaturesArgsJson args) {
        // A null date gives a null string, which addQueryParameterNullSafe then drops, so the
        // datetime parameter only appears when a date is given.
        String dateIso = TimeUtils.toServerDateTimeNullable(args.date);
        HttpUrl.Builder urlBuilder = HttpUrl.parse(makeUrl(R.string.url_get_nomenclature_types_for_club, args.clubId)).newBuilder();

        addQueryParameterNullSafe(urlBuilder, "datetime", dateIso);
        addQueryParameterNullSafe(urlBuilder, "activityId", args.activityId);
        addQueryParameterNullSafe(urlBuilder, "trainerId", args.trainerId);
        addQueryParameterNullSafe(urlBuilder, "serviceId", args.prolongServiceId);

        // Tests only for null, unlike the serviceId parameter above, which also drops empty
        // strings; an empty prolongServiceId therefore adds prolongate=true without any serviceId.
        if (args.prolongServiceId != null) {
            urlBuilder.addQueryParameter("prolongate", String.valueOf(true));
        }

        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());
        // A null RequestType disables ETag caching for this call: formEtagId returns null, so no
        // If-None-Match is sent and no ETag is stored.
        return requestData(new AppRequest(requestBuilder, null),
                new TypeToken<List<NomenclatureTypeJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<SkuPriceJson>>> getSkuPrices(String clubId, String skuId) {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_sku_prices_for_club, clubId, skuId));
        return requestData(new AppRequest(requestBuilder, null), new TypeToken<List<SkuPriceJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<SkuAgreementJson>> getSkuAgreement(String clubId, String skuId) {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_sku_agreement_for_club, clubId, skuId));
        // The suffix is appended to the type name directly, so clubId "7" and skuId "42" store the
        // ETag under "SKU_AGREEMENT7_42", separate from other club and SKU pairs.
        String additionalTag = clubId + "_" + skuId;
        return requestData(new AppRequest(requestBuilder, RequestType.SKU_AGREEMENT, additionalTag),
                new TypeToken<SkuAgreementJson>() {}.getType());
    }

    @Override
    public Observable<Boolean> freeze(String id, String days) {
        // Uses the device's current date in the server's simple date format as the freeze start,
        // then goes through the three-argument overload.
        DateTime dateTime = DateTime.now();
        String currentDate = TimeUtils.getSimpleDateServerFormat(dateTime);
        return freeze(id, days, currentDate);
    }

    @Override
    public Observable<Boolean> freeze(String id, String days, String date) {
        // serializeNulls keeps null days or date in the body as JSON null rather than omitting the
        // keys, which the shared mGson would do.
        String json = new GsonBuilder().serializeNulls().create().toJson(new FreezeJson(days, date));
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_freeze, id))
                .post(RequestBody.create(json, MEDIA_TYPE_JSON));
        return booleanRequest(new AppRequest(requestBuilder, RequestType.FREEZE));
    }

    @Override
    public Observable<Boolean> cancelFreeze(String id) {
        // A null freezeId is dropped by addQueryParameterNullSafe, so this sends the DELETE
        // without a freezeId parameter.
        return cancelFreeze(id, null);
    }

    @Override
    public Observable<Boolean> cancelFreeze(String id, String freezeId) {

        HttpUrl.Builder urlBuilder = HttpUrl.parse(makeUrl(R.string.url_freeze, id)).newBuilder();
        addQueryParameterNullSafe(urlBuilder, "freezeId", freezeId);
        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build()).delete();
        return booleanRequest(new AppRequest(requestBuilder, RequestType.CANCEL_FREEZE));
    }

    @Override
    public Observable<Boolean> activate(String id) {
        // OkHttp requires a body for POST, so an empty string with the JSON media type stands in
        // for a request that has no payload.
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_activate, id))
                .post(RequestBody.create("", MEDIA_TYPE_JSON));
        return booleanRequest(new AppRequest(requestBuilder, RequestType.ACTIVATE));
    }

    @Override
    public Observable<Boolean> reserve(ScheduleItem item, String serviceId) {
        // Same endpoint and request type as the one-argument reserve; the only difference is the
        // serviceId given to ReserveJson, serialized with nulls kept.
        String json = new GsonBuilder().serializeNulls().create().toJson(new ReserveJson(item, serviceId));
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_post_account_reserve))
                .post(RequestBody.create(json, MEDIA_TYPE_JSON));
        return booleanRequest(new AppRequest(requestBuilder, RequestType.RESERVE));
    }

    @Override
    public Observable<Boolean> changeLocale(String locale) {
        // Sent as PUT with nulls serialized, so a null locale reaches the server as an explicit
        // JSON null.
        String json = new GsonBuilder().serializeNulls().create().toJson(new LocaleJson((locale)));
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_change_locale))
                .put(RequestBody.create(json, MEDIA_TYPE_JSON));
        return booleanRequest(new AppRequest(requestBuilder, RequestType.CHANGE_LOCALE));
    }

    @Override
    public Observable<Boolean> reserve(ScheduleItem item) {
        String json = new GsonBuilder().serializeNulls().create().toJson(new ReserveJson(item));
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_post_account_reserve))
                .post(RequestBody.create(json, MEDIA_TYPE_JSON));
        return booleanRequest(new AppRequest(requestBuilder, RequestType.RESERVE));
    }

    @Override
    public Observable<Boolean> cancelReserve(ScheduleItem item) {
        // The reservation is identified entirely by query parameters: schedule id, the item's real
        // date formatted for the server, and the club id in base-10 digits.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(makeUrl(R.string.url_delete_account_cancel_reserve)).newBuilder()
                .addQueryParameter("scheduleId", item.getId())
                .addQueryParameter("datetime", TimeUtils.toServerDateTime(item.getRealDateAccountingForChange()))
                .addQueryParameter("clubId", Long.toString(item.getClub().getId(), 10));
        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build()).delete();
        return booleanRequest(new AppRequest(requestBuilder, RequestType.CANCEL_RESERVE));
    }

    @Override
    public Observable<ServerResponse<List<ActiveServiceJson>>> getActiveServicesForActivity(String activityId) {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_account_services, activityId));
        // Both active-services methods use ACCOUNT_ACTIVE_SERVICES with no suffix when this class
        // stores ETags.
        return requestData(new AppRequest(requestBuilder, RequestType.ACCOUNT_ACTIVE_SERVICES),
                new TypeToken<List<ActiveServiceJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<ActiveServiceJson>>> getAllActiveServices() {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_account_services_all));
        return requestData(new AppRequest(requestBuilder, RequestType.ACCOUNT_ACTIVE_SERVICES),
                new TypeToken<List<ActiveServiceJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<PurchaseDetailsJson>> getPurchaseDetails(long clubId, String target, PurchaseRequest priceRequest) {
        // The price request goes in a POST body, but the RequestType stays PURCHASE_INFO; as a
        // non-GET it never sends or stores an ETag.
        Request.Builder requestBuilder = new Request.Builder()
                .url(makeUrl(R.string.url_get_purchase_details, clubId, target))
                .post(RequestBody.create(mGson.toJson(priceRequest), MEDIA_TYPE_JSON));
        return requestData(new AppRequest(requestBuilder, RequestType.PURCHASE_INFO),
                new TypeToken<PurchaseDetailsJson>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<ActiveServiceDetailsJson>> getActiveServiceDetails(String serviceId) {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_active_details, serviceId));
        return requestData(new AppRequest(requestBuilder, RequestType.SERVICE_INFO),
                new TypeToken<ActiveServiceDetailsJson>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<DebitResultJson>> debitForSku(String skuId, String prolongServiceId, boolean prolongateTarget, long clubId) {
        // prepare data
        OrderItemJson.OrderType orderType = prolongateTarget ? OrderItemJson.OrderType.PROLONG : OrderItemJson.OrderType.BUY;
        OrderItemJson orderItem = new OrderItemJson(orderType, skuId);
        DebitJson debitParam = new DebitJson(new OrderItemJson[]{orderItem});

        HttpUrl.Builder urlBuilder = HttpUrl.parse(makeUrl(R.string.url_account_debit, String.valueOf(clubId))).newBuilder();
        // serviceId is added only when prolongServiceId is non-null and non-empty, so a plain
        // purchase sends no serviceId.
        addQueryParameterNullSafe(urlBuilder, "serviceId", prolongServiceId);

        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build())
                .post(RequestBody.create(mGson.toJson(debitParam), MEDIA_TYPE_JSON));
        return requestData(new AppRequest(requestBuilder, RequestType.DEBIT), new TypeToken<DebitResultJson>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<DebitResultJson>> debitForDebts(String[] debtIds, long clubId) {
        // prepare params
        OrderItemJson[] orders = new OrderItemJson[debtIds.length];
        for (int i = 0; i < debtIds.length; ++i) {
            orders[i] = new OrderItemJson(OrderItemJson.OrderType.PAY, debtIds[i]);
        }
        Request.Builder requestBuilder = new Request.Builder()
                .url(makeUrl(R.string.url_account_debit, String.valueOf(clubId)))
                .post(RequestBody.create(mGson.toJson(new DebitJson(orders)), MEDIA_TYPE_JSON));
        return requestData(new AppRequest(requestBuilder, RequestType.DEBIT), new TypeToken<DebitResultJson>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<DebitResultJson>> debit(DebitJson debitRequest, long clubId) {
        // Lets callers send a fully prepared DebitJson, while debitForSku and debitForDebts build
        // one for the same endpoint.
        Request.Builder requestBuilder = new Request.Builder()
                .url(makeUrl(R.string.url_account_debit, String.valueOf(clubId)))
                .post(RequestBody.create(mGson.toJson(debitRequest), MEDIA_TYPE_JSON));
        return requestData(new AppRequest(requestBuilder, RequestType.DEBIT), new TypeToken<DebitResultJson>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<DebtOverviewJson>> getDebtSize() {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_account_debt));
        return requestData(new AppRequest(requestBuilder, RequestType.DEBT), new TypeToken<DebtOverviewJson>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<DebtDetailsJson>>> getDebtDetailsList() {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_account_debt_list));
        return requestData(new AppRequest(requestBuilder, RequestType.DEBT_LIST), new TypeToken<List<DebtDetailsJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<TrainerJson>>> getTrainersForClub(long clubId) {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_trainers_for_club, clubId));
        // Passing null as the type means no ETag is kept for per-club trainer lists, so each call
        // fetches the full body.
        return requestData(new AppRequest(requestBuilder, null), new TypeToken<List<TrainerJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<CountryJson>>> getCounties(boolean withFranchiseOnly) {
        // Authentication is not required for country lists; needAuth(false) below still attaches
        // the token if one is stored.
        HttpUrl.Builder builder = HttpUrl.parse(makeUrl(R.string.url_get_countries)).newBuilder();

        if (withFranchiseOnly) {
            builder.addQueryParameter("filter", "1");
        }
        // Only the unfiltered list is cached under COUNTRIES; the filtered variant uses no type,
        // so its ETag can never be confused with the unfiltered one.
        RequestType type = withFranchiseOnly ? null : RequestType.COUNTRIES;

        Request.Builder requestBuilder = new Request.Builder().url(builder.build());
        return requestData(new AppRequest(requestBuilder, type).needAuth(false),
                new TypeToken<List<CountryJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<CityJson>>> getCities(String countryId) {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_country_cities, countryId));
        return requestData(new AppRequest(requestBuilder, null).needAuth(false),
                new TypeToken<List<CityJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<FranchiseShortJson>>> getFranchises(String countryId, String cityId, int type) {
        // Seconds since the epoch; the same value goes into the signed string and into the t
        // parameter so the server can rebuild the string.
        long currentTimestampSeconds = System.currentTimeMillis() / 1000;
        String url = makeUrl(R.string.url_get_country_city_franchises, countryId, cityId);
        // The signature is the MD5 of a path-like string, for example country "1" and city "2"
        // give the hash of "country/1/city/2/time/" followed by the same seconds value as t.
        String sign = Utils.toMD5(String.format("country/%s/city/%s/time/%s", countryId, cityId, currentTimestampSeconds));
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder()
                .addQueryParameter("sign", sign)
                .addQueryParameter("t", String.valueOf(currentTimestampSeconds))
                .addQueryParameter("type", String.valueOf(type));
        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());
        return requestData(new AppRequest(requestBuilder, null).needAuth(false),
                new TypeToken<List<FranchiseShortJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<ClubJson>>> getClubs() {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_clubs));
        return requestData(new AppRequest(requestBuilder, RequestType.CLUBS),
                new TypeToken<List<ClubJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<ClubJson>> getClubById(long clubId) {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_club, clubId));
        // Single-club lookups all share the CLUB key with no suffix.
        return requestData(new AppRequest(requestBuilder, RequestType.CLUB), new TypeToken<ClubJson>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<PrizeJson>>> getClubPrizes(long clubId) {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_club_prizes, clubId));
        return requestData(new AppRequest(requestBuilder, RequestType.PRIZES),
                new TypeToken<List<PrizeJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<VisitHistoryJson>>> getVisitHistory(String serviceId, String timestamp, Integer page, Long count, String dateFrom, String dateTo) {
        HttpUrl.Builder urlBuilder = HttpUrl.parse(makeUrl(R.string.url_account_visits_history)).newBuilder();
        addQueryParameterNullSafe(urlBuilder, "serviceId", serviceId);
        addQueryParameterNullSafe(urlBuilder, "timestamp", timestamp);
        addQueryParameterNullSafe(urlBuilder, "dateFrom", dateFrom);
        addQueryParameterNullSafe(urlBuilder, "dateTo", dateTo);

        // A null page or count becomes null and is skipped, so these parameters are optional; for
        // example page 3 is sent as "3".
        String pageLatest = page != null ? String.valueOf(page) : null;
        addQueryParameterNullSafe(urlBuilder, "page", pageLatest);

        String limitLatest = count != null ? String.valueOf(count) : null;
        addQueryParameterNullSafe(urlBuilder, "count", limitLatest);

        return requestData(new AppRequest(new Request.Builder().url(urlBuilder.build()), RequestType.VISITY_HISTORY),
                new TypeToken<List<VisitHistoryJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<GuestVisitJson>>> getGuestVisitHistory(String serviceId, String timestamp, int page, long count) {
        HttpUrl.Builder urlBuilder = HttpUrl.parse(makeUrl(R.string.url_account_visits_guest_history)).newBuilder();
        addQueryParameterNullSafe(urlBuilder, "serviceId", serviceId);
        addQueryParameterNullSafe(urlBuilder, "timestamp", timestamp);
        // Unlike getVisitHistory, page and count are primitives and are always sent, even when
        // zero.
        urlBuilder.addQueryParameter("page", String.valueOf(page));
        urlBuilder.addQueryParameter("count", String.valueOf(count));

        return requestData(new AppRequest(new Request.Builder().url(urlBuilder.build()), RequestType.GUEST_VISITY_HISTORY),
                new TypeToken<List<GuestVisitJson>>() {}.getType());
    }

    @Override
    public Observable<Boolean> setDefaultClub(long clubId) {
        Request.Builder requestBuilder = new Request.Builder();
        // A positive id sets the default club with PUT {"id":clubId}; zero or a negative id clears
        // it with DELETE on a different URL.
        if (clubId > 0) {
            JsonObject clubData = new JsonObject();
            clubData.addProperty("id", clubId);

            requestBuilder.url(makeUrl(R.string.url_change_default_club))
                    .put(RequestBody.create(mGson.toJson(clubData), MEDIA_TYPE_JSON));
        } else {
            requestBuilder.url(makeUrl(R.string.url_delete_default_club)).delete();
        }
        return booleanRequest(new AppRequest(requestBuilder, RequestType.CHANGE_DEFAULT_CLUB));
    }

    @Override
    public Observable<Boolean> login(String login, String password) {
        JsonObject json = new JsonObject();
        json.addProperty("login", login);
        json.addProperty("password", password);
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_login))
                .post(RequestBody.create(mGson.toJson(json), MEDIA_TYPE_JSON));
        // needAuth stays true, so when no token is stored makeRequest first gets one through
        // makeAuthorizationRequest and then sends the credentials under it.
        return booleanRequest(new AppRequest(requestBuilder, RequestType.LOGIN));
    }

    @Override
    public Observable<Boolean> oldLogin(String card, String password) {
        JsonObject json = new JsonObject();
        json.addProperty("card", card);
        json.addProperty("password", password);
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_card))
                .post(RequestBody.create(mGson.toJson(json), MEDIA_TYPE_JSON));
        // Shares RequestType.LOGIN with login, so a 423 from this endpoint also becomes
        // CARD_IS_BLOCKED.
        return booleanRequest(new AppRequest(requestBuilder, RequestType.LOGIN));
    }

    @Override
    public Observable<Boolean> logout() {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_logout))
                .post(RequestBody.create("", MEDIA_TYPE_JSON));
        // POST with an empty JSON body; the stored token is not removed here.
        return booleanRequest(new AppRequest(requestBuilder, RequestType.LOGOUT));
    }

    @Override
    public Observable<ServerResponse<AccountSettingsJson>> getAccountSettings() {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_account_settings));
        return requestData(new AppRequest(requestBuilder, RequestType.ACCOUNT_SETTINGS), new TypeToken<AccountSettingsJson>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<FranchiseSettingsJson>> getFranchiseSettings(boolean ignoreCached) {
        // defer moves the ETag deletion to subscription time, so nothing touches the database when
        // the Observable is only created.
        return Observable.defer(() -> {
            if (ignoreCached) {
                final String requestId = RequestType.FRANCHISE_SETTINGS.name();
                // Removing the stored ETag means no If-None-Match is sent, so the server returns
                // the full settings instead of a 304 with no body.
                DatabaseHelper.getInstance().getEtagDao().deleteById(requestId);
            }

            Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_franchise_settings));
            return requestData(new AppRequest(requestBuilder, RequestType.FRANCHISE_SETTINGS), new TypeToken<FranchiseSettingsJson>() {}.getType());
        });
    }

    @Override
    public Observable<ServerResponse<AccountRecoveryResponse>> verifyAccount() {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_account_ext_verify));
        return requestData(new AppRequest(requestBuilder, RequestType.ACCOUNT_VERIFY), new TypeToken<AccountRecoveryResponse>() {}.getType());
    }

    @Override
    public Observable<Boolean> updateAccount(AccountUpdateJson bodyJson) {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_post_account_update))
                .post(RequestBody.create(mGson.toJson(bodyJson), MEDIA_TYPE_JSON));
        return booleanRequest(new AppRequest(requestBuilder, RequestType.ACCOUNT_UPDATE));
    }

    @Override
    public Observable<Boolean> registerAccount(AccountUpdateJson bodyJson) {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_post_account_register))
                .post(RequestBody.create(mGson.toJson(bodyJson), MEDIA_TYPE_JSON));
        return booleanRequest(new AppRequest(requestBuilder, RequestType.ACCOUNT_REGISTER));
    }

    @Override
    public Observable<ServerResponse<AccountRecoveryResponse>> recoverAccount(AccountRecoveryJson accountRecoveryJson) {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_post_account_recovery))
                .post(RequestBody.create(mGson.toJson(accountRecoveryJson), MEDIA_TYPE_JSON));
        // Shares its URL with resetPassword; the two differ in body shape and in the response type
        // they parse.
        return requestData(new AppRequest(requestBuilder, RequestType.ACCOUNT_RECOVERY), new TypeToken<AccountRecoveryResponse>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<ConfirmSmsResponseJson>> confirmSms(ConfirmSmsCodeJson smsCodeJson) {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_post_account_confirm_sms))
                .post(RequestBody.create(mGson.toJson(smsCodeJson), MEDIA_TYPE_JSON));
        return requestData(new AppRequest(requestBuilder, RequestType.ACCOUNT_CONFIRM_SMS), new TypeToken<ConfirmSmsResponseJson>() {}.getType());
    }

    @Override
    public Observable<Boolean> changePassword(String oldPass, String changeTo, String confirm) {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_post_account_change_pass))
                .post(RequestBody.create(mGson.toJson(new ChangePasswordJson(oldPass, changeTo, confirm)), MEDIA_TYPE_JSON));
        return booleanRequest(new AppRequest(requestBuilder, RequestType.ACCOUNT_CHANGE_PASS));
    }

    @Override
    public Observable<ServerResponse<List<ChainSlotsJson>>> getAvailableSlots(List<String> scheduleItems) {
        // The list of schedule item ids is sent as a JSON array body, for example ["a","b"].
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_chain_slots))
                .post(RequestBody.create(mGson.toJson(scheduleItems), MEDIA_TYPE_JSON));
        return requestData(new AppRequest(requestBuilder, null), new TypeToken<List<ChainSlotsJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<ScheduleJson>> getSchedule(final long clubId, final int year, final int weekOfYear) {
        LogHelper.d("Schedule", "getScheduleApiStart " + System.currentTimeMillis());

        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_schedule, clubId, year, weekOfYear));
        // Used as the ETag suffix, giving keys like "SCHEDULE_5_Y_10" for club 5, year Y, week 10;
        // removeScheduleEtag builds the same format.
        String id = "_" + clubId + "_" + year + "_" + weekOfYear;

        // Runs after each emission, both changed and 304 responses, so old schedule ETags are
        // pruned every time a week is loaded.
        return this.<ScheduleJson>requestData(new AppRequest(requestBuilder, RequestType.SCHEDULE, id),
                new TypeToken<ScheduleJson>() {}.getType())
                .doOnNext(r -> removeOldScheduleRequestEtags(RequestType.SCHEDULE, true, clubId, year, weekOfYear));
    }

    /**
     * Deletes stored schedule ETags for weeks well before the requested one. For week 10 of year
     * Y: weeks 1 to 7 of Y, then weeks 1 to 54 of Y-1; the bound grows with weekOfYear, so week 10
     * goes past a year's usual 52 or 53 weeks.
     */
    private void removeOldScheduleRequestEtags(RequestType type, boolean isClubSchedule, long fromClubId, final int year, final int weekOfYear) {
        // Keeps the requested week and the two weeks before it; when weekOfYear is 3 or less this
        // loop runs zero times.
        for (int week = 1; week < weekOfYear - 2; ++week) {
            removeScheduleEtag(type, isClubSchedule, fromClubId, year, week);
        }
        // Runs over the previous year with an upper bound tied to the current week; each iteration
        // is a separate delete query.
        for (int week = 1; week < weekOfYear + 45; ++week) {
            removeScheduleEtag(type, isClubSchedule, fromClubId, year - 1, week);
        }
    }

    /**
     * Rebuilds the key that AppRequest.formEtagId stores for schedule requests and deletes
     * matching Etag rows.
     */
    private void removeScheduleEtag(RequestType type, boolean isClubSchedule, long fromClubId, final int year, final int week) {
        // Club schedules add "_" and the club id after the type name; user schedules skip it,
        // matching the suffixes built in getSchedule and getUserSchedule.
        String order = type.name();
        if (isClubSchedule) {
            order += "_" + fromClubId;
        }
        order += "_" + year + "_" + week;

        try {
            // we need to drop obsolete etag for old schedule request
            DeleteBuilder<Etag, String> builder = DatabaseHelper.getInstance().getEtagDao().deleteBuilder();
            builder.where().eq("request", order);
            // delete returns the number of rows removed, so the log line appears only when a
            // stored ETag actually existed.
            if (builder.delete() > 0) {
                LogHelper.i(TAG, "removed schedule etag for " + year + "  " + week);
            }
        } catch (SQLException e) {
            // Database errors are logged and swallowed so that pruning never fails the schedule
            // response that triggered it.
            LogHelper.printStackTrace(e);
        }
    }

    @Override
    public Observable<ServerResponse<ScheduleJson>> getUserSchedule(final int year, final int weekOfYear) {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_user_schedule, year, weekOfYear));
        // Has no club part, so keys look like "USER_SCHEDULE_Y_10", matching removeScheduleEtag
        // with isClubSchedule false.
        String id = "_" + year + "_" + weekOfYear;

        return this.<ScheduleJson>requestData(new AppRequest(requestBuilder, RequestType.USER_SCHEDULE, id),
                new TypeToken<ScheduleJson>() {}.getType())
                .doOnNext(scheduleJsonServerResponse -> removeOldScheduleRequestEtags(RequestType.USER_SCHEDULE,
                        false, 0, year, weekOfYear));
    }

    @Override
    public Observable<ServerResponse<AddToUserScheduleResponseJson>> addToUserSchedule(String id) {
        // The body is {"scheduleId":id}; the result is parsed, unlike most other schedule changes,
        // which only report success.
        JsonObject json = new JsonObject();
        json.addProperty("scheduleId", id);

        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_add_to_user_schedule))
                .post(RequestBody.create(mGson.toJson(json), MEDIA_TYPE_JSON));
        return requestData(new AppRequest(requestBuilder, RequestType.ADD_TO_USER_SCHEDULE),
                new TypeToken<AddToUserScheduleResponseJson>() {}.getType());
    }

    @Override
    public Observable<Boolean> removeFromUserSchedule(Long id) {
        // The id goes into the URL; a null Long would be formatted by getString as the text
        // "null".
        Request.Builder requestBuilder = new Request.Builder()
                .url(makeUrl(R.string.url_remove_from_user_schedule, id)).delete();
        return booleanRequest(new AppRequest(requestBuilder, RequestType.REMOVE_FROM_USER_SCHEDULE));
    }

    @Override
    public Observable<ServerResponse<ImageUploadResultJson>> uploadImage(File image) {
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", image.getName(),
                        RequestBody.create(image, MediaType.parse("image/*")))
                .build();
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_upload_image)).post(requestBody);
        return requestData(new AppRequest(requestBuilder, RequestType.UPLOAD_IMAGE),
                new TypeToken<ImageUploadResultJson>() {}.getType());
    }

    @Override
    public Observable<Boolean> sendForm(String code, String json) {
        // The caller's JSON string is posted as-is; no parsing or validation happens here.
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_send_form, code))
                .post(RequestBody.create(json, MEDIA_TYPE_JSON));
        return booleanRequest(new AppRequest(requestBuilder, RequestType.SEND_FORM));
    }

    @Override
    public Observable<ServerResponse<List<PointsHistoryJson>>> getPointsHistory() {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_points_history));
        return requestData(new AppRequest(requestBuilder, RequestType.POINTS_HISTORY),
                new TypeToken<List<PointsHistoryJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<PointsInfoJson>>> getPointsInfo() {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_points_info));
        return requestData(new AppRequest(requestBuilder, RequestType.POINTS_INFO),
        new TypeToken<List<PointsInfoJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<AddPointsJson>> addPoints(String code, String objectId) {
        // A non-null objectId becomes {"objectId":...}; otherwise an empty body keeps the POST
        // valid for OkHttp.
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_add_points, code));
        if (objectId != null) {
            JsonObject json = new JsonObject();
            json.addProperty("objectId", objectId);
            requestBuilder.post(RequestBody.create(mGson.toJson(json), MEDIA_TYPE_JSON));
        } else {
            requestBuilder.post(RequestBody.create("", MEDIA_TYPE_JSON));
        }
        return requestData(new AppRequest(requestBuilder, RequestType.ADD_POINTS),
                new TypeToken<AddPointsJson>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<AddPointsJson>> sendWeightAchievement() {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_send_achievement))
                .post(RequestBody.create("", MEDIA_TYPE_JSON));
        return requestData(new AppRequest(requestBuilder, RequestType.SEND_ACHIEVEMENT),
                new TypeToken<AddPointsJson>() {}.getType());
    }

    @Override
    public Observable<Boolean> setStatus(String id) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_set_status))
                .put(RequestBody.create(mGson.toJson(json), MEDIA_TYPE_JSON));
        return booleanRequest(new AppRequest(requestBuilder, RequestType.SET_STATUS));
    }

    @Override
    public Observable<Boolean> sendGcmToken(String token) {
        // Google Cloud Messaging token received, but user doesn't authorized yet.
        if (!authTokenExists()) {
            // Returns false without a network call, so subscribers can tell a skipped send from a
            // sent one, which emits true.
            return Observable.just(false);
        }
        JsonObject json = new JsonObject();
        json.addProperty("token", token);
        // The platform label is chosen by a Config device check, so the server knows which push
        // service issued the token.
        json.addProperty("platform", Config.isHuaweiDevice() ? "huawei" : "google");
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_send_gcm_token))
                .post(RequestBody.create(mGson.toJson(json), MEDIA_TYPE_JSON));
        return booleanRequest(new AppRequest(requestBuilder, RequestType.SEND_GCM_TOKEN));
    }

    @Override
    public Observable<Boolean> setNotificationType(int notificationType) {
        JsonObject json = new JsonObject();
        // Sent as PUT {"type":n} with the integer as given; no range check happens here.
        json.addProperty("type", notificationType);
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_set_notification_type))
                .put(RequestBody.create(mGson.toJson(json), MEDIA_TYPE_JSON));
        return booleanRequest(new AppRequest(requestBuilder, RequestType.SET_NOTIFICATION_TYPE));
    }

    @Override
    public Observable<ServerResponse<List<NotificationJson>>> getUserNotifications() {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_user_notifications));
        return requestData(new AppRequest(requestBuilder, RequestType.USER_NOTIFICATIONS),
                new TypeToken<List<NotificationJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<VideoJson>>> getVideos(long clubId) {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_videos, clubId));
        return requestData(new AppRequest(requestBuilder, RequestType.VIDEOS),
                new TypeToken<List<VideoJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<ResetPasswordResponseJson>> resetPassword(String phone) {
        JsonObject json = new JsonObject();
        json.addProperty("phone", phone);
        // Posts only the phone number to the recovery URL used by recoverAccount, and parses the
        // reply as ResetPasswordResponseJson.
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_post_account_recovery))
                .post(RequestBody.create(mGson.toJson(json), MEDIA_TYPE_JSON));
        return requestData(new AppRequest(requestBuilder, RequestType.RESET_PASSWORD),
                new TypeToken<ResetPasswordResponseJson>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<ScheduleItemJson>> getScheduleItem(String itemId, String clubId) {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_schedule_item, itemId, clubId));
        // The item id is appended to the type name without a separator, so item "12" is cached
        // under "SCHEDULE_ITEM12".
        return requestData(new AppRequest(requestBuilder, RequestType.SCHEDULE_ITEM, itemId),
                new TypeToken<ScheduleItemJson>() {}.getType());
    }

    @Override
    public Observable<Boolean> addToScheduleItemWaitingList(String scheduleItemId, String clubId) {
        // Waiting-list join and leave use the same URL, POST to add and DELETE to remove, with no
        // RequestType, so no ETag handling applies.
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_schedule_item_waiting_list, scheduleItemId, clubId))
                .post(RequestBody.create("", MEDIA_TYPE_JSON));
        return booleanRequest(new AppRequest(requestBuilder, null));
    }

    @Override
    public Observable<Boolean> removeFromScheduleItemWaitingList(String scheduleItemId, String clubId) {
        Request.Builder requestBuilder = new Request.Builder()
                .url(makeUrl(R.string.url_schedule_item_waiting_list, scheduleItemId, clubId)).delete();
        return booleanRequest(new AppRequest(requestBuilder, null));
    }

    @Override
    public Observable<ServerResponse<List<AccountDepositJson>>> getAccountDepositList() {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_account_deposit));
        return requestData(new AppRequest(requestBuilder, RequestType.DEPOSIT), new TypeToken<List<AccountDepositJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<DepositHistoryItemJson>>> getAccountDepositHistory(String accountSkuId, String timestamp, int page, long count) {
        HttpUrl.Builder urlBuilder = HttpUrl.parse(makeUrl(R.string.url_account_deposit_details, accountSkuId)).newBuilder();
        addQueryParameterNullSafe(urlBuilder, "timestamp", timestamp);
        urlBuilder.addQueryParameter("page", String.valueOf(page));
        urlBuilder.addQueryParameter("count", String.valueOf(count));

        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());
        // The account SKU id is the ETag suffix, so each deposit's history gets its own cache key
        // even though page and count are not part of it.
        return requestData(new AppRequest(requestBuilder, RequestType.DEPOSIT_DETAILS, accountSkuId),
                new TypeToken<List<DepositHistoryItemJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<TrainerJson>> getTrainerById(String trainerId, long clubId) {
        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_get_trainer, trainerId, String.valueOf(clubId)));
        // Caches per trainer id, not per club, since only trainerId is used as the suffix.
        return requestData(new AppRequest(requestBuilder, RequestType.TRAINER_DETAILS, trainerId), new TypeToken<TrainerJson>() {}.getType());
    }

    @Override
    public Observable<Boolean> rateEvent(String eventId, String trainerId, int selectedRate, String comment) {
        JsonObject json = new JsonObject();
        json.addProperty("eventId", eventId);
        json.addProperty("trainerId", trainerId);
        json.addProperty("rating", selectedRate);
        json.addProperty("comment", comment);

        Request.Builder requestBuilder = new Request.Builder().url(makeUrl(R.string.url_post_visits_rate))
                .post(RequestBody.create(mGson.toJson(json), MEDIA_TYPE_JSON));
        return booleanRequest(new AppRequest(requestBuilder, RequestType.POST_EVENT_RATE));
    }

    @Override
    public Observable<ServerResponse<List<SlotDateJson>>> getSlotDates(String clubId, String trainerId, String serviceId) {
        // The path is appended to the configured base URL by OkHttp instead of a string resource,
        // and the query is added with the null-safe helper.
        HttpUrl.Builder urlBuilder = getHttpBuilder().addPathSegments("account/slots/dates.json");
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId);
        addQueryParameterNullSafe(urlBuilder, "trainerId", trainerId);
        addQueryParameterNullSafe(urlBuilder, "serviceId", serviceId);
        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());
        return requestData(new AppRequest(requestBuilder, RequestType.SLOT_DATES),
                new TypeToken<List<SlotDateJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<TrainerJson>>> getSlotTrainers(String clubId, String serviceId, DateTime beginDate, DateTime endDate) {
        HttpUrl.Builder urlBuilder = getHttpBuilder().addPathSegments("account/slots/trainers.json");
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId);
        addQueryParameterNullSafe(urlBuilder, "serviceId", serviceId);
        // Dates are optional and, when given, formatted with the server date-time format; null
        // means the server picks its own range.
        if (beginDate != null) {
            urlBuilder.addQueryParameter("beginDate", TimeUtils.toServerDateTime(beginDate));
        }
        if (endDate != null) {
            urlBuilder.addQueryParameter("endDate", TimeUtils.toServerDateTime(endDate));
        }

        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());
        return requestData(new AppRequest(requestBuilder, RequestType.SLOT_TRAINERS),
                new TypeToken<List<TrainerJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<SlotServiceJson>>> getSlotServices(String clubId, String trainerId, DateTime beginDate, DateTime endDate) {
        HttpUrl.Builder urlBuilder = getHttpBuilder().addPathSegments("account/slots/services.json");
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId);
        addQueryParameterNullSafe(urlBuilder, "trainerId", trainerId);
        if (beginDate != null) {
            urlBuilder.addQueryParameter("beginDate", TimeUtils.toServerDateTime(beginDate));
        }
        if (endDate != null) {
            urlBuilder.addQueryParameter("endDate", TimeUtils.toServerDateTime(endDate));
        }
        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());

        return requestData(new AppRequest(requestBuilder, RequestType.SLOT_SERVICES),
                new TypeToken<List<SlotServiceJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<SlotTimesJson>>> getSlotTimes(DateTime date, String clubId, String trainerId, String serviceId) {
        HttpUrl.Builder urlBuilder = getHttpBuilder().addPathSegments("account/slots/times.json");
        // The date is required here and uses the simple date format, not the date-time format used
        // for range bounds.
        urlBuilder.addQueryParameter("date", TimeUtils.getSimpleDateServerFormat(date));

        addQueryParameterNullSafe(urlBuilder, "clubId", clubId);
        addQueryParameterNullSafe(urlBuilder, "trainerId", trainerId);
        addQueryParameterNullSafe(urlBuilder, "serviceId", serviceId);
        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());

        return requestData(new AppRequest(requestBuilder, RequestType.SLOT_TIMES),
                new TypeToken<List<SlotTimesJson>>() {}.getType());
    }

    @Override
    public Observable<Boolean> reservePersonalTraining(String clubId, String trainerId, String serviceId, DateTime dateTime) {
        // clubId travels in the query, while service, trainer and start time go in the JSON body
        // built from ReservePersonalTrainingJsonAttr.
        HttpUrl.Builder urlBuilder = getHttpBuilder().addPathSegments("account/slots/reserve.json");
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId);

        ReservePersonalTrainingJsonAttr attr = new ReservePersonalTrainingJsonAttr(serviceId, trainerId, TimeUtils.toServerDateTime(dateTime));
        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build())
                .post(RequestBody.create(mGson.toJson(attr), MEDIA_TYPE_JSON));
        return booleanRequest(new AppRequest(requestBuilder, RequestType.RESERVE_TRAINING));
    }

    @Override
    public Observable<Boolean> deleteReservedPersonalTraining(String appointmentId, String clubId) {
        HttpUrl.Builder urlBuilder = getHttpBuilder().addPathSegments("account/slots/reserve.json");
        // appointmentId is added directly, not through the null-safe helper; clubId is optional.
        urlBuilder.addQueryParameter("appointmentId", appointmentId);
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId);

        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build()).delete();
        return booleanRequest(new AppRequest(requestBuilder, RequestType.RESERVE_TRAINING));
    }

    @Override
    public Observable<ServerResponse<List<SlotDateJson>>> getSalonDates(String clubId, String staffId, List<String> serviceIds,
                                                                        DateTime startDate, DateTime endDate, Integer duration) {
        // Service ids are joined with commas; an empty list gives an empty string, which the
        // null-safe helper then omits.
        String serviceIdsStr = queryParameterFromStringList(serviceIds);
        HttpUrl.Builder urlBuilder = getHttpBuilder().addPathSegments("salon/dates.json");
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId);
        addQueryParameterNullSafe(urlBuilder, "staffId", staffId);
        addQueryParameterNullSafe(urlBuilder, "serviceIds", serviceIdsStr);
        addQueryParameterNullSafe(urlBuilder, "startDate", TimeUtils.toServerDateTimeNullable(startDate));
        addQueryParameterNullSafe(urlBuilder, "endDate", TimeUtils.toServerDateTimeNullable(endDate));
        // The duration is sent as the length parameter and only when non-null.
        addQueryParameterNullSafe(urlBuilder, "length", duration != null ? String.valueOf(duration) : null);

        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());
        return requestData(new AppRequest(requestBuilder, RequestType.SALON_DATES),
                new TypeToken<List<SlotDateJson>>() {}.getType());
    }

    /**
     * Drops both null and empty values so optional filters never appear as empty parameters; for
     * example ("staffId", "") adds nothing, ("staffId", "4") adds staffId=4.
     */
    private void addQueryParameterNullSafe(HttpUrl.Builder urlBuilder, String name, String value) {
        if (value != null && !value.isEmpty()) {
            urlBuilder.addQueryParameter(name, value);
        }
    }

    /**
     * Comma-joins the list, for example ["a","b"] gives "a,b"; the result feeds single query
     * parameters like serviceIds.
     */
    private String queryParameterFromStringList(List<String> list) {
        return Utils.join(",", list);
    }

    @Override
    public Observable<ServerResponse<List<SlotTimesJson>>> getSalonTimes(DateTime date, String clubId, String staffId, List<String> serviceIds, Integer duration) {
        String serviceIdsParameter = queryParameterFromStringList(serviceIds);
        HttpUrl.Builder urlBuilder = getHttpBuilder().addPathSegments("salon/times.json");
        // The date is mandatory; the other filters are optional and skipped when null or empty.
        urlBuilder.addQueryParameter("date", TimeUtils.getSimpleDateServerFormat(date));
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId);
        addQueryParameterNullSafe(urlBuilder, "staffId", staffId);
        addQueryParameterNullSafe(urlBuilder, "serviceIds", serviceIdsParameter);
        addQueryParameterNullSafe(urlBuilder, "length", duration != null ? String.valueOf(duration) : null);

        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());
        return requestData(new AppRequest(requestBuilder, RequestType.SALON_TIMES),
                new TypeToken<List<SlotTimesJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<SalonServicesGroupJson>>> getSalonServices(String clubId, String staffId, DateTime startDate) {
        HttpUrl.Builder urlBuilder = getHttpBuilder().addPathSegments("salon/services.json");
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId);
        addQueryParameterNullSafe(urlBuilder, "staffId", staffId);
        // Uses the datetime parameter name, unlike getSalonDates, which sends startDate and
        // endDate.
        addQueryParameterNullSafe(urlBuilder, "datetime", TimeUtils.toServerDateTimeNullable(startDate));

        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());
        return requestData(new AppRequest(requestBuilder, RequestType.SALON_SERVICES),
                new TypeToken<List<SalonServicesGroupJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<SalonStaffJson>>> getSalonStaffs(String clubId, List<String> serviceIds, DateTime startDate) {
        String serviceIdsStr = queryParameterFromStringList(serviceIds);
        HttpUrl.Builder urlBuilder = getHttpBuilder().addPathSegments("salon/staff.json");
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId);
        addQueryParameterNullSafe(urlBuilder, "serviceIds", serviceIdsStr);
        addQueryParameterNullSafe(urlBuilder, "datetime", TimeUtils.toServerDateTimeNullable(startDate));

        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());
        return requestData(new AppRequest(requestBuilder, RequestType.SALON_STAFFS),
                new TypeToken<List<SalonStaffJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<StaffCommentJson>>> getStaffComments(
            String staffId, String clubId, String ratingId, DateTime startDate, DateTime endDate) {

        // Staff comments pass the id as staffId; getComments leaves trainerId empty so it is
        // omitted.
        return getComments(staffId, null, clubId, ratingId, startDate, endDate,
                "salon/comments.json", RequestType.SALON_STAFF_COMMENTS);
    }

    @Override
    public Observable<ServerResponse<List<StaffCommentJson>>> getFranchiseComments(
            String staffId, String clubId, String ratingId, DateTime startDate, DateTime endDate) {

        // The same caller-supplied id is sent as trainerId here, with staffId left null, against
        // the franchise comments path.
        return getComments(null, staffId, clubId, ratingId, startDate, endDate,
                "franchise/comments.json", RequestType.FRANCHISE_COMMENTS);
    }

    private Observable<ServerResponse<List<StaffCommentJson>>> getComments(
            String staffId, String trainerId, String clubId, String ratingId,
            DateTime startDate, DateTime endDate, String apiMethodPath, RequestType requestType) {

        // Shared by staff and franchise comment lookups; whichever of staffId and trainerId is
        // null is left out by the null-safe helper.
        HttpUrl.Builder urlBuilder = getHttpBuilder().addPathSegments(apiMethodPath);
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId);
        addQueryParameterNullSafe(urlBuilder, "staffId", staffId);
        addQueryParameterNullSafe(urlBuilder, "trainerId", trainerId);
        addQueryParameterNullSafe(urlBuilder, "ratingId", ratingId);
        addQueryParameterNullSafe(urlBuilder, "startDate", TimeUtils.toServerDateTimeNullable(startDate));
        addQueryParameterNullSafe(urlBuilder, "endDate", TimeUtils.toServerDateTimeNullable(endDate));

        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());
        return requestData(new AppRequest(requestBuilder, requestType),
                new TypeToken<List<StaffCommentJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<SalonReserveResultJson>> salonReserveRecording(String clubId, SalonReserveJson saleReserve) {
        // clubId is added directly rather than through the null-safe helper, and the reservation
        // object goes in the POST body.
        HttpUrl.Builder urlBuilder = getHttpBuilder()
                .addPathSegments("salon/reserve.json")
                .addQueryParameter("clubId", clubId);

        String json = mGson.toJson(saleReserve);

        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build())
                .post(RequestBody.create(json, MEDIA_TYPE_JSON));
        return requestData(
                new AppRequest(requestBuilder, RequestType.SALON_RESERVE_RECORDINGS),
                new TypeToken<SalonReserveResultJson>() {}.getType());
    }

    @Override
    public Observable<Boolean> salonCancelRecording(String clubId, String bookingId) {
        // Both identifiers are query parameters on the same path that salonReserveRecording posts
        // to; DELETE makes it a cancellation.
        HttpUrl.Builder urlBuilder = getHttpBuilder().addPathSegments("salon/reserve.json")
                .addQueryParameter("clubId", clubId)
                .addQueryParameter("bookingId", bookingId);

        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build()).delete();
        return booleanRequest(new AppRequest(requestBuilder, RequestType.SALON_CANCEL_RECORD));
    }

    @Override
    public Observable<ServerResponse<List<SalonBookingJson>>> getSalonBookings(String clubId) {
        HttpUrl.Builder urlBuilder = getHttpBuilder().addPathSegments("salon/bookings.json");
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId);

        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());
        return requestData(new AppRequest(requestBuilder, RequestType.SALON_BOOKINGS),
                new TypeToken<List<SalonBookingJson>>() {}.getType());
    }

    @Override
    public Observable<ServerResponse<List<SalonBookingJson>>> getSalonHistory(String clubId) {
        HttpUrl.Builder urlBuilder = getHttpBuilder().addPathSegments("salon/history.json");
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId);

        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());
        // The "_history" suffix keeps this list's ETag separate from getSalonBookings, which uses
        // the bare SALON_BOOKINGS key.
        return requestData(new AppRequest(requestBuilder, RequestType.SALON_BOOKINGS, "_history"),
                new TypeToken<List<SalonBookingJson>>() {}.getType());
    }

    @Override
    public Observable<PaymentStatusJson> sendGooglePaymentToken(String transactionId, String paymentToken) {
        return null;
    }

    @Override
    public Observable<ServerResponse<PaymentResultJson>> payment(PaymentArgsJson args) {
        // Serialized with the shared mGson, so null fields in the payment arguments are left out
        // of the body.
        final String json = this.mGson.toJson(args);
        Request.Builder requestBuilder = new Request.Builder()
                .url(makeUrl(R.string.url_payment))
                .post(RequestBody.create(json, MEDIA_TYPE_JSON));
        // No RequestType, so payment replies are never cached by ETag.
        return requestData(new AppRequest(requestBuilder, null), PaymentResultJson.class);
    }

    @Override
    public Observable<ServerResponse<PaymentTypesJson>> getPaymentTypes(String flow, String clubId, List<String> productIds) {
        String skuList = queryParameterFromStringList(productIds);
        // Product ids are comma-joined into objectIds; flow fills the path template of the payment
        // types URL.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(makeUrl(R.string.url_payment_flow_types, flow)).newBuilder()
                .addQueryParameter("clubId", clubId)
                .addQueryParameter("objectIds", skuList);

        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());
        return requestData(new AppRequest(requestBuilder, null), PaymentTypesJson.class);
    }

    @Override
    public Observable<ServerResponse<PaymentStatusJson>> getPaymentStatus(String paymentId) {
        // The payment id only fills the URL template; status polling is left uncached.
        final String url = makeUrl(R.string.url_payment_transaction_status, paymentId);

        Request.Builder requestBuilder = new Request.Builder().url(url);
        return requestData(new AppRequest(requestBuilder, null), PaymentStatusJson.class);
    }

    @Override
    public Observable<ServerResponse<List<HookStatusJson>>> getHookStatus(String hookId) {
        final String url = makeUrl(R.string.url_payment_hook_status, hookId);

        Request.Builder requestBuilder = new Request.Builder().url(url);
        return requestData(new AppRequest(requestBuilder, null), new TypeToken<List<HookStatusJson>>() {}.getType());
    }

    /**
     * Formats the string resource with args, for example a template containing %1$s filled with a
     * club id, then prefixes the configured base URL; the URL template supplies any separating
     * slash.
     */
    private String makeUrl(int urlId, Object... args) {
        String urlPart = MobiFitnessApplication.getInstance().getApplicationContext().getString(urlId, args);
        String apiUrl = getApiUrl();
        return apiUrl + urlPart;
    }

    /**
     * Read from ServerPrefs on each call, so a change of server or franchise takes effect on the
     * next request built.
     */
    private String getApiUrl() {
        return serverPrefs.getBaseUrl();
    }

    /**
     * Convenience overload without a progress listener.
     */
    private <T> Observable<ServerResponse<T>> requestData(final AppRequest request, final Type type) {
        return requestData(request, type, null);
    }

    /**
     * Returns a deferred Observable: nothing runs until subscription, and then the network call
     * and parsing happen on an io thread and emit one ServerResponse.
     */
    private <T> Observable<ServerResponse<T>> requestData(final AppRequest request, final Type type, final RequestListener listener) {
        return Observable.<ServerResponse<T>>fromCallable(() -> {
            try {
                ReadResponse response = makeRequest(request, listener);
                // A 304 passes makeSingleRequest because it is below 400 and its empty body yields
                // no error JSON; it becomes an unchanged response so callers keep their cached
                // data.
                if (response.response.code() == 304) { // 304 = not modified
                    return ServerResponse.newUnchangedResourceResponse();
                }

                long now = System.currentTimeMillis();
                // The type decides the result shape; the unchecked cast below relies on each
                // caller passing a Type that matches its declared ServerResponse element type.
                Object temp = mGson.fromJson(response.body, type);
                long parseTime = System.currentTimeMillis() - now;

                LogHelper.d(TAG, "Json parsed in millis: " + parseTime);
                return ServerResponse.newChangedResourceResponse((T) temp);
            } catch (JsonSyntaxException e) {
                // A body that is not valid JSON for the target type becomes
                // COULD_NOT_PARSE_RESPONSE; ApiException from makeRequest passes through unchanged
                // to onError.
                LogHelper.e(TAG, e.getMessage());
                throw new ApiException(ApiErrorType.COULD_NOT_PARSE_RESPONSE);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Emits true once the call succeeds and discards the body; any ApiException reaches
     * subscribers through onError, so false never comes from here.
     */
    private Observable<Boolean> booleanRequest(final AppRequest request) {
        return Observable.fromCallable(() -> {
            makeRequest(request, null);
            return true;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Returns null when no access token is stored, otherwise "Bearer " followed by the token.
     */
    private String getAuthHeader() {
        String accessToken = Prefs.getString(R.string.pref_access_token);
        return accessToken != null ? "Bearer " + accessToken : null;
    }

    private void setAuthHeader(Request.Builder requestBuilder) {
        // header() replaces any earlier Authorization value, so on a retry after a token refresh
        // the same builder carries only the new token.
        requestBuilder.header(HEADER_AUTHORIZATION, getAuthHeader());
    }

    /**
     * Adds fixed identification headers, the conditional If-None-Match, the optional testing-mode
     * flag and the optional custom data to the request's builder.
     */
    private void addBasicHeader(AppRequest request) {
        request.builder.addHeader(HEADER_USER_AGENT, getUserAgent())
                .addHeader(HEADER_ACCEPT_LANGUAGE, Utils.getFormattedLocale(Locale.getDefault()))
                .addHeader(HEADER_CUSTOM_OS, "Android")
                .addHeader(HEADER_CUSTOM_VERSION, "4.2").addHeader(HEADER_CONTENT_TYPE, "application/json; charset=utf-8");

        // getLastEtag returns null for non-GET requests and for requests without a RequestType, so
        // only cacheable GETs get If-None-Match.
        String lastEtag = request.getLastEtag();
        if (lastEtag != null) {
            request.builder.addHeader(HEADER_IF_NONE_MATCH, lastEtag);
        }

        if (Prefs.getBoolean(R.string.pref_api_testing_mode)) {
            request.builder.addHeader(HEADER_TESTING_MODE, "1");
        }

        Map<String, String> customData = new HashMap<>();

        // The map stays empty unless an external id is stored; the header is then a JSON object
        // with that single key.
        if (Prefs.contains(R.string.pref_external_id)) {
            customData.put(CUSTOM_DATA_EXTERNAL_CLIENT_ID, Prefs.getString(R.string.pref_external_id));
            request.builder.addHeader(HEADER_CUSTOM_DATA, mGson.toJson(customData));
        }
    }

    private String getUserAgent() {
        // The default franchise adds nothing; any other code appends "; franchise-" and the code,
        // for example "; franchise-abc" after the configured agent string.
        String currentCode = serverPrefs.isFranchiseCodeDefault() ? "" : ("; franchise-" + serverPrefs.getFranchiseCode());
        return Config.getUserAgent() + currentCode;
    }

    /**
     * Checks presence only; the token's validity is left for the server to judge and a 401
     * triggers a refresh.
     */
    private boolean authTokenExists() {
        return Prefs.contains(R.string.pref_access_token);
    }

    /**
     * Adds basic headers once, then either sends the request as-is for endpoints that do not need
     * auth, or runs up to two token-carrying attempts with a token refresh between them.
     */
    private ReadResponse makeRequest(AppRequest request, final RequestListener listener) throws ApiException {
        addBasicHeader(request);

        // Public endpoints still carry the token when there is one, but a missing token is not an
        // error and no refresh is attempted.
        if (!request.isNeedAuth()) {
            if (authTokenExists()) {
                setAuthHeader(request.builder);
            }
            return makeSingleRequest(request, new RequestListenerWrapper(listener));
        }

        // an attempt is counted only once a token is present
        int retryCounter = 0;
        // Example: token present, first call fails with 401, so the counter is 1 and a refresh
        // succeeds; the second call runs with counter 2, and any further failure is rethrown.
        while (retryCounter < 2) {
            try {
                // With no token the request is not sent at all; the NOT_AUTHORIZED raised here is
                // caught below and leads straight to a token fetch.
                if (!authTokenExists()) {
                    throw new ApiException(ApiErrorType.NOT_AUTHORIZED);
                }
                retryCounter++;
                // Re-read on every pass so a token stored by makeAuthorizationRequest is used by
                // the retry.
                setAuthHeader(request.builder);
                return makeSingleRequest(request, new RequestListenerWrapper(listener));
            } catch (ApiException e) {
                // Rethrows when the attempts are used up, when the error is not about
                // authorization, or when the refresh failed.
                if (retryCounter >= 2 || e.errorType != ApiErrorType.NOT_AUTHORIZED || !makeAuthorizationRequest()) {
                    throw e;
                }
            }
        }
        throw new RuntimeException("This should not be reached (ServiceApi.makeRequest)");
    }

    /**
     * Fetches a new access token with a GET to the token URL built from the franchise code and
     * stored locale; returns true when a token is available, false for ignorable failures.
     */
    private boolean makeAuthorizationRequest() {
        // Taken before waiting for the lock; if another thread finishes a refresh while this one
        // waits, its later finish time tells this thread to skip the fetch.
        long requestStartTime = System.currentTimeMillis();
        synchronized (mAuthRequestLock) {
            if (mLastAuthRequestTime > requestStartTime) {
                // this means that another thread called AuthRequest and it was successful
                return true;
            }
            String locale = Prefs.getString(R.string.pref_locale);
            String franchiseCode = serverPrefs.getFranchiseCode();
            // Sent without an Authorization header, because only addBasicHeader is applied, and
            // without retry.
            Request.Builder requestBuilder = new Request.Builder()
                    .url(makeUrl(R.string.url_oauth_access_token, franchiseCode, locale));
            AppRequest appRequest = new AppRequest(requestBuilder, RequestType.AUTH);
            addBasicHeader(appRequest);
            try {
                ReadResponse response = makeSingleRequest(appRequest, new RequestListenerWrapper(null));
                // The new token overwrites the stored one, so subsequent setAuthHeader calls pick
                // it up.
                AuthJson authJson = mGson.fromJson(response.body, AuthJson.class);
                Prefs.putString(R.string.pref_access_token, authJson.accessToken);

                LogHelper.i(TAG, "access token received");
                // All stored ETags are then cleared, so no later request sends If-None-Match from
                // before the new token and each fetches a full body first.
                mLastAuthRequestTime = System.currentTimeMillis();

                // clear all etags
                DatabaseHelper.getInstance().clear(Etag.class);
                return true;
            } catch (ApiException e) {
                // Non-ignorable errors and APPLICATION_DISABLED propagate to the original caller;
                // anything else makes makeRequest rethrow its own NOT_AUTHORIZED error.
                if (ErrorUtils.isNonIgnorableError(e) || e.errorType.equals(ApiErrorType.APPLICATION_DISABLED)) {
                    throw e;
                }
                // other errors will be ignored
                return false;
            }
        }
    }

    /**
     * Sends one HTTP call and reads the body fully, then decides success from both status code and
     * body error code; it stores the ETag only on success.
     */
    private ReadResponse makeSingleRequest(AppRequest request, final RequestListenerWrapper listener) throws ApiException {
        // Fails fast with NO_NETWORK before building the request when the device reports no
        // connection.
        if (!Utils.hasNetworkConnection()) {
            throw new ApiException(ApiErrorType.NO_NETWORK);
        }
        Request okRequest = request.builder.build();

        String requestId = UUID.randomUUID().toString();
        try {
            // The listener hears start before the blocking call; if execute throws IOException,
            // dispatchEnd is never called.
            listener.dispatchStart();
            Response okResponse = getClient().newCall(okRequest).execute();
            // Reports by status code alone, so a 200 whose body has a non-zero error code still
            // reaches onSuccess before this method throws.
            listener.dispatchEnd(okResponse.code());

            // Reads the whole body into memory once; later error checks parse this string instead
            // of the stream.
            ReadResponse readResponse = new ReadResponse(okResponse);
            ErrorJson errorJson = getErrorJsonFromResponse(readResponse);

            // Example: status 200 with body {"code":1008} fails with INCORRECT_PASSWORD; status
            // 401 with an empty body fails with NOT_AUTHORIZED and a code string of "0".
            if (okResponse.code() >= MIN_RESPONSE_FAIL_CODE || (errorJson != null && errorJson.code != 0)) {
                // The exception carries the body's numeric code as a string, a mapped error type
                // and any per-field error messages.
                ApiException exception = new ApiException(String.valueOf(getErrorCodeFromBody(readResponse)),
                        getErrorType(request, readResponse), getErrorDescArray(readResponse));
                // The handler is told before the throw, so it sees every HTTP or body error even
                // if the subscriber ignores errors.
                httpErrorNotify(exception);
                throw exception;
            }
            // Runs only for successful responses, so a failed GET never overwrites a good stored
            // ETag.
            request.updateEtag(readResponse);
            return readResponse;
        } catch (IOException e) {
            LogHelper.d(TAG, requestId + " " + DateTime.now().toString() + " end with error " + e.toString());
            e.printStackTrace();
            // Connection, timeout and read failures are converted to an ApiException by
            // ErrorUtils, so callers deal with one exception type.
            throw ErrorUtils.throwableToApiException(e);
        }
    }

    private void httpErrorNotify(ApiException exception) {
        // Copies the field once so that a concurrent clearHttpErrorHandler between the null check
        // and the call cannot cause a NullPointerException.
        HttpErrorHandler handler = httpErrorHandler;
        if (handler != null) {
            handler.onHttpError(exception);
        }
    }

    /**
     * Synchronized lazy creation so that concurrent first requests build only one client; both
     * timeouts are 30 seconds.
     */
    private synchronized OkHttpClient getClient() {
        if (mClient == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
            // When logging is enabled in Config, full request and response bodies, including
            // tokens and passwords, are written to the log.
            if (Config.LOGS_ENABLED) {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.level(HttpLoggingInterceptor.Level.BODY);
                clientBuilder.addInterceptor(interceptor);
            }
            mClient = clientBuilder.build();
        }
        return mClient;
    }

    /**
     * Starts from the configured base URL so callers can append path segments with OkHttp instead
     * of formatting string resources.
     */
    private HttpUrl.Builder getHttpBuilder() {
        String baseUrl = getApiUrl();
        return HttpUrl.parse(baseUrl).newBuilder();
    }

    /**
     * Returns an empty map instead of null when the body holds no errors, so callers can look up
     * fields without null checks.
     */
    private Map<String, String> getErrorDescArray(ReadResponse readResponse) {
        ErrorJson errorJson = getErrorJsonFromResponse(readResponse);
        if (errorJson != null && errorJson.errors != null) {
            return errorJson.errors;
        }
        return new HashMap<>();
    }

    /**
     * A recognised code in the body wins over the HTTP status, so a 401 whose body says 1008
     * yields INCORRECT_PASSWORD and makeRequest does not refresh the token.
     */
    private ApiErrorType getErrorType(AppRequest request, ReadResponse response) {
        ApiErrorType result = getErrorTypeFromBody(response);
        if (result != null) {
            return result;
        }

        // Falls back to the HTTP status only when the body code is zero or unmapped.
        switch (response.response.code()) {
            case 401:
                return ApiErrorType.NOT_AUTHORIZED;
            case 400:
                return ApiErrorType.SOME_NEW_TYPE;
            case 404:
                return ApiErrorType.WRONG_FRANCHISE_CODE;
            case 403:
                return ApiErrorType.TRY_LATER;
            case 405:
                return ApiErrorType.METHOD_NOT_SUPPORTED;
            // 423 depends on the request kind; for kinds not in ERROR_423 the break leads to
            // UNKNOWN_ERROR.
            case 423:
                if (ERROR_423.containsKey(request.type)) {
                    return ERROR_423.get(request.type);
                }
                break;
            case 424:
                return ApiErrorType.EXTERNAL_ERROR;
            case 402:
                return ApiErrorType.APPLICATION_DISABLED;
            case 502:
                return ApiErrorType.SERVER_502;
            default:
                //fall through
        }
        // Any status without a mapping, including 500 and 503, ends up here.
        return ApiErrorType.UNKNOWN_ERROR;
    }

    /**
     * Zero means no error JSON could be read, or the body had no code.
     */
    private int getErrorCodeFromBody(ReadResponse readResponse) {
        int result = 0;
        ErrorJson errorJson = getErrorJsonFromResponse(readResponse);
        if (errorJson != null) {
            result = errorJson.code;
        }
        return result;
    }

    /**
     * Tries the object shape first and then the array shape; each call parses the body again,
     * which happens several times for one failed response.
     */
    private ErrorJson getErrorJsonFromResponse(ReadResponse readResponse) {
        ErrorJson result = null;
        try {
            // Any JSON object parses into ErrorJson with missing fields left at defaults, so an
            // ordinary data object gives code 0 and counts as no error.
            result = mGson.fromJson(readResponse.body, ErrorJson.class);
        } catch (JsonParseException e) {
            // ignore
        }
        // A null result means the body was empty or did not fit the object shape, for example a
        // JSON array; then the array form is tried.
        if (result == null) {
            ErrorArrayJson resultArray;
            try {
                resultArray = mGson.fromJson(readResponse.body, ErrorArrayJson.class);
                if (resultArray == null) {
                    return result;
                }

                // Copies the array form into an ErrorJson so callers handle only one type;
                // getErrorsMap builds the field-to-message map.
                result = new ErrorJson();
                result.code = resultArray.code;
                result.result = resultArray.result;
                result.errors = resultArray.getErrorsMap();
            } catch (JsonParseException e) {
                //ignore
            }
        }
        return result;
    }

    /**
     * Translates known numeric body codes into error types; null tells getErrorType to look at the
     * HTTP status instead.
     */
    private ApiErrorType getErrorTypeFromBody(ReadResponse readResponse) {
        try {
            int code = getErrorCodeFromBody(readResponse);
            // Codes not listed here, including 0, return null.
            switch (code) {
                case 1000:
                    return ApiErrorType.PAYMENT_REQUIRED;
                case 1001:
                    return ApiErrorType.TRY_LATER;
                case 1002:
                    return ApiErrorType.PHONE_NO_SET;
                case 1003:
                    return ApiErrorType.INVALID_PHONE;
                case 1004:
                    return ApiErrorType.CARD_NOT_SET;
                case 1005:
                    return ApiErrorType.PASSWORD_NOT_SET;
                case 1006:
                    return ApiErrorType.CARD_IS_BLOCKED;
                case 1007:
                    return ApiErrorType.PHONE_CONNECTED_TO_ANOTHER_CARD;
                case 1008:
                    return ApiErrorType.INCORRECT_PASSWORD;
                case 1009:
                    return ApiErrorType.EXCEEDED_MAX_REGISTRATION_ATTEMPTS;
                case 1010:
                    return ApiErrorType.CARD_CONNECTED_TO_ANOTHER_PHONE;
                case 1015:
                    return ApiErrorType.NO_SUCH_USER_REGISTERED;
                case 3001:
                    return ApiErrorType.RESERVE_NEED_DEBIT;
                case 4041:
                    return ApiErrorType.BONUS_LIMIT;
                default:
                    return null;
            }
        } catch (JsonSyntaxException e) {
            // Kept so that a parse problem while reading the code makes the status code decide the
            // error type.
            return null;
        }
    }

    /**
     * Pairs the OkHttp response with its body read fully into a String at construction, since the
     * body stream can be consumed only once.
     */
    public static class ReadResponse {
        public Response response;
        public String body;

        private ReadResponse(Response response) throws IOException {
            this.response = response;
            // May throw IOException while reading; makeSingleRequest turns that into an
            // ApiException.
            this.body = response.body().string();
        }
    }

    /**
     * wrapper provides possibility not to worry about listener is null or not
     */
    public static class RequestListenerWrapper {
        private final RequestListener listener;

        private RequestListenerWrapper(RequestListener listener) {
            this.listener = listener;
        }

        private void dispatchStart() {
            if (listener != null) {
                listener.onStarted();
            }
        }

        /**
         * Codes below 400 count as success for the listener, so a 304 is reported through
         * onSuccess.
         */
        private void dispatchEnd(int code) {
            if (listener == null) {
                return;
            }
            if (code < MIN_RESPONSE_FAIL_CODE) {
                listener.onSuccess(code);
            } else {
                listener.onError();
            }
        }
    }

    /**
     * Wraps the OkHttp builder with the metadata this class needs: request kind for ETag keys and
     * error mapping, whether auth is required, and an optional ETag key suffix.
     */
    public static class AppRequest {
        public final RequestType type;
        public final Request.Builder builder;
        /**
         * Defaults to true, so a missing token causes a refresh unless needAuth(false) is set.
         */
        private boolean needAuth = true;
        /**
         * Cached lower-case HTTP method, filled the first time getMethod builds the request.
         */
        private String method;
        /**
         * Appended straight after the type name to form the ETag key, letting one RequestType
         * cache several distinct resources.
         */
        private String requestIdSuffix;

        private AppRequest(Request.Builder builder, RequestType type) {
            this(builder, type, null);
        }

        private AppRequest(Request.Builder builder, RequestType type, String additionalEtag) {
            this.builder = builder;
            this.type = type;
            this.requestIdSuffix = additionalEtag;
        }

        /**
         * Key under which this request's ETag is stored: type name plus optional suffix, and null
         * when there is no type; callers check isGet first, so the non-GET branch is not reached
         * from them.
         */
        private String formEtagId() {
            if (type == null) {
                return null;
            }
            String requestId = isGet() ? type.name() : null;
            if (requestIdSuffix != null) {
                requestId += requestIdSuffix;
            }
            return requestId;
        }

        /**
         * Returns the stored ETag for this GET's key, or null when the method is not GET, there is
         * no key or the query fails.
         */
        public String getLastEtag() {
            if (!isGet()) {
                return null;
            }

            try {
                String requestId = formEtagId();
                if (requestId == null) {
                    return null;
                }

                // Takes the first row matching the key; updateEtag's createOrUpdate keeps at most
                // one row per key.
                Etag etag = DatabaseHelper.getInstance().getEtagDao().queryBuilder().where().eq("request", requestId).queryForFirst();
                return etag != null ? etag.getEtag() : null;
            } catch (SQLException e) {
                LogHelper.printStackTrace(e);
                return null;
            }
        }

        /**
         * Compared in lower case because getMethod lower-cases OkHttp's method name.
         */
        private boolean isGet() {
            return getMethod().equals("get");
        }

        private String getMethod() {
            if (method == null) {
                // Builds a Request just to read its method; the builder is left usable.
                method = builder.build().method().toLowerCase();
            }
            return method;
        }

        /**
         * Saves the response's ETag under this request's key, replacing any older value; non-GETs,
         * untyped requests and responses without an ETag header leave the table unchanged.
         */
        private void updateEtag(ReadResponse response) {
            if (!isGet()) {
                return;
            }
            String etag = response.response.header(HEADER_ETAG);
            final String requestId = formEtagId();

            if (requestId != null && etag != null) {
                // The write runs in a database transaction through DatabaseUtils.
                DatabaseUtils.callInTransaction(() -> {
                    DatabaseHelper.getInstance().getEtagDao().createOrUpdate(new Etag(requestId, etag));
                    return null;
                });
            }
        }

        /**
         * Returns this so it can be chained onto the constructor call, as in the country and city
         * lookups.
         */
        public AppRequest needAuth(boolean needAuth) {
            this.needAuth = needAuth;
            return this;
        }

        public boolean isNeedAuth() {
            return needAuth;
        }
    }

    /**
     * Progress callbacks for one HTTP call: onStarted before sending, then onSuccess with the
     * status code below 400, or onError otherwise.
     */
    public interface RequestListener {
        void onStarted();

        void onError();

        void onSuccess(int code);
    }
}
