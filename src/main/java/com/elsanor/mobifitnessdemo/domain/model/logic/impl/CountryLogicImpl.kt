/*
 * Serves countries, phone masks and money formats from the local ORMLite tables, and refreshes
 * those tables from the server. Each read wraps a blocking DAO query in Observable.fromCallable
 * with subscribeOn(Schedulers.io()), so the query runs only on subscription and off the caller's
 * thread. Club-based lookups chain from the club's stored country iso code to the country row, and
 * for money on to its currency row. update() fetches the country list and, when it changed,
 * rewrites the country table first and the currency table second from the same payload.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.database.Currency
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory
import com.j256.ormlite.dao.RuntimeExceptionDao
import rx.Observable
import rx.schedulers.Schedulers

class CountryLogicImpl(
        private val serverApi: ServerApi,
        private val clubPrefs: ClubPrefs,
        private val moneyFormatFactory: MoneyFormatFactory,
        private val accountPrefs: AccountPrefs
) : CountryLogic {

    private val db: DatabaseHelper = DatabaseHelper.getInstance()

    override fun getCountries(): Observable<List<Country>> =
            Observable.fromCallable {
                val dao = getCountryDao()
                dao.queryForAll().toList()
            }.subscribeOn(Schedulers.io())

    override fun getCountry(countryIsoCode: String): Observable<Country> =
            Observable.fromCallable {
                // A missing iso code yields a newly constructed Country instead of an error or an
                // empty stream, so the downstream map still receives a value.
                getCountryDao().queryForEq("isoCode", countryIsoCode).firstOrNull() ?: Country()
            }.subscribeOn(Schedulers.io())

    private fun getCountry(id: Long): Observable<Country> =
            Observable.fromCallable {
                getCountryDao()
                        .queryForEq("id", id)
                        .firstOrNull() ?: Country()
            }.subscribeOn(Schedulers.io())

    override fun getPhoneMaskForProfile(): Observable<PhoneMask> {
        // The saved profile country id is read when this method is called, not when the returned
        // Observable is subscribed.
        val countryId = accountPrefs.settings.countryId
        return getPhoneMask(countryId)
    }

    private fun getPhoneMask(countryId: Long): Observable<PhoneMask> {
        return getCountry(countryId).map {
            PhoneMask(it.phoneCode, it.phoneMask)
        }
    }

    override fun getPhoneMaskForClub(clubId: String): Observable<PhoneMask> {
        // The flatMap receives a String, so it resolves to the public iso-code overload of
        // getPhoneMask, not the private id-based one.
        return getCountryIsoCodeForClub(clubId)
                .flatMap { getPhoneMask(it) }
    }

    private fun getCountryIsoCodeForClub(clubId: String): Observable<String> =
            Observable.fromCallable {
                // A non-numeric club id is looked up as id 0, and a missing club row produces an
                // empty iso code rather than an error.
                val club = getClubDao().queryForId(clubId.toLongOrNull() ?: 0)
                club?.countryIsoCode ?: ""
            }.subscribeOn(Schedulers.io())

    override fun getPhoneMask(countryIsoCode: String): Observable<PhoneMask> {
        return getCountry(countryIsoCode).map {
            PhoneMask(it.phoneCode, it.phoneMask)
        }
    }

    override fun getMoneyFormatForDefaultClub(): Observable<MoneyFormat> {
        // fromCallable defers reading the default club id until subscription; the id is turned
        // into a string here and parsed back to a Long in getCountryIsoCodeForClub.
        return Observable.fromCallable {
            clubPrefs.id.toString()
        }.flatMap {
            getMoneyFormatForClub(it)
        }
    }

    override fun getMoneyFormatForClub(clubId: String): Observable<MoneyFormat> =
            getCountryIsoCodeForClub(clubId)
                    .flatMap { getMoneyFormat(it) }

    override fun getMoneyFormat(countryIsoCode: String): Observable<MoneyFormat> {
        return getCountry(countryIsoCode).map {
            // This second query runs inside map, on the io thread the country lookup was
            // subscribed on; an unknown currency code falls back to a new Currency.
            val currency = getCurrencyDao()
                    .queryForEq("isoCode", it.currencyIsoCode)
                    .firstOrNull() ?: Currency()
            moneyFormatFactory.getMoneyFormat { currency }
        }
    }

    override fun update(): Observable<Boolean> {
        return serverApi.getCounties()
                .map { serverResponse ->
                    if (serverResponse.isResourceModified && serverResponse.result != null) {
                        saveSync(serverResponse.result)
                        true
                    } else {
                        false
                    }
                }.subscribeOn(Schedulers.io())
    }

    /**
     * Countries are replaced before currencies, and both are built from the same server list.
     */
    private fun saveSync(countries: List<CountryJson>) {
        saveCountriesSync(countries)
        saveCurrenciesSync(countries)
    }

    private fun saveCountriesSync(countries: List<CountryJson>) {
        val cleanCountries = countries
                .filter {
                    !it.isoCode.isNullOrBlank() // drop entries without an iso code
                }.distinctBy {
                    it.isoCode // keep only the first entry per iso code
                }

        val countryEntities = cleanCountries.map {
            DtoMapper.createCountry(it)
        }

        val dao = getCountryDao()
        val deleteIdList = countryEntities.map { it.isoCode }
        val deleteBuilder = dao.deleteBuilder()
        // Rows whose iso code is absent from the incoming list are deleted first, then each entity
        // is inserted or updated. For example, with AA and BB stored and BB and CC incoming, AA is
        // deleted, BB is updated and CC is created.
        deleteBuilder.where().notIn("isoCode", deleteIdList)
        deleteBuilder.delete()

        countryEntities.forEach {
            dao.createOrUpdate(it)
        }
    }

    private fun saveCurrenciesSync(countries: List<CountryJson>) {
        val cleanCurrencies = countries
                .mapNotNull { it.currency }
                .filter {
                    !it.isoCode.isNullOrBlank()
                }.distinctBy {
                    it.isoCode
                }

        val currencies = cleanCurrencies.map {
            DtoMapper.createCurrency(it)
        }

        val dao = getCurrencyDao()
        val deleteIdList = currencies.map { it.isoCode }
        val deleteBuilder = dao.deleteBuilder()
        // The same sync rule as for countries applies: currencies no longer carried by any
        // incoming country are removed.
        deleteBuilder.where().notIn("isoCode", deleteIdList)
        deleteBuilder.delete()

        currencies.forEach {
            dao.createOrUpdate(it)
        }
    }

    private fun getCountryDao(): RuntimeExceptionDao<Country, String> = db.countryDao

    private fun getCurrencyDao(): RuntimeExceptionDao<Currency, String> = db.currencyDao

    private fun getClubDao(): RuntimeExceptionDao<Club, Long> = db.clubDao
}
