/*
 * Walks a user through choosing a fitness club by country, then city, then franchise, and saves
 * the choice in server preferences. setCountry and setCity fetch lists from the server and push
 * them into BehaviorSubjects, which getCities and getFranchises expose, so a subscriber gets the
 * latest list when it subscribes. The calls depend on order: setCity sends the countryId stored by
 * setCountry, and setFranchise looks up the cityId stored by setCity in the current city list.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.dto.CityDto
import com.elsanor.mobifitnessdemo.domain.model.dto.FranchiseDto
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Реализация подбора фитнес-клуба
 */
class FranchiseSelectionLogicImpl(
        private val serverApi: ServerApi,
        private val serverPrefs: ServerPrefs,
        private val customerProperties: CustomerProperties)
    : FranchiseSelectionLogic {

    /**
     * Both subjects start with an empty list, so anyone who subscribes before a load gets an empty
     * list at once.
     */
    private val cities = BehaviorSubject.create<List<CityDto>>(listOf())
    private val franchises = BehaviorSubject.create<List<FranchiseDto>>(listOf())

    private var countryId = ""
    private var cityId = ""

    /**
     * True only when the aggregator is enabled and the franchise code is still the default; with
     * the aggregator on but a code already set, the result is false.
     */
    override fun selectIsNeeded(): Observable<Boolean> {
        return Observable.fromCallable {
            val isAggregatorEnabled = customerProperties.isAggregatorEnabled
            val isFranchiseNotSet = serverPrefs.isFranchiseCodeDefault
            isAggregatorEnabled && isFranchiseNotSet
        }.handleThreads()
    }

    override fun getCountries(): Observable<List<Country>> {
        return serverApi.getCounties(true)
                .map { answer -> answer.result?.map { DtoMapper.createCountry(it) } ?: listOf() }
    }

    override fun setCountry(id: String): Observable<Boolean> {
        countryId = id

        return serverApi.getCities(countryId).map { answer ->
            if (answer.isResourceModified) {
                cities.onNext(answer.result?.map { DtoMapper.createCityDto(it) } ?: listOf())
            }
            true
        }.doOnError { cities.onNext(listOf()) }
                .handleThreads()
    }

    override fun setCity(id: String): Observable<Boolean> {
        cityId = id

        return serverApi.getFranchises(countryId, cityId, 0).map { answer ->
            if (answer.isResourceModified) {
                franchises.onNext(answer.result?.map { DtoMapper.createFranchiseDto(it) } ?: listOf())
            }
            true
        }.doOnError { franchises.onNext(listOf()) }
                .handleThreads()
    }

    override fun setFranchise(code: String): Observable<Boolean> {
        return Observable.fromCallable {
            // If no loaded city matches cityId, for example because setCity was never called, the
            // stored city title becomes empty while the franchise code is still saved.
            val city = cities.value.firstOrNull { it.id == cityId }
            serverPrefs.city = city?.title ?: ""
            serverPrefs.franchiseCode = code
            true
        }
    }

    override fun getCities(): Observable<List<CityDto>> {
        return cities.asObservable()
    }

    override fun getFranchises(): Observable<List<FranchiseDto>> {
        return franchises.asObservable()
    }
}
