/*
 * Declares a stepwise choice of country, city and franchise. Each step has a list read and a
 * setter that takes the chosen id as a String. selectIsNeeded emits a Boolean.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.dto.CityDto
import com.elsanor.mobifitnessdemo.domain.model.dto.FranchiseDto
import rx.Observable

interface FranchiseSelectionLogic {
    fun selectIsNeeded(): Observable<Boolean>
    fun getCountries(): Observable<List<Country>>
    fun setCountry(countryId: String): Observable<Boolean>
    fun getCities(): Observable<List<CityDto>>
    fun setCity(cityId: String): Observable<Boolean>
    fun getFranchises(): Observable<List<FranchiseDto>>
    fun setFranchise(franchiseId: String): Observable<Boolean>
}
