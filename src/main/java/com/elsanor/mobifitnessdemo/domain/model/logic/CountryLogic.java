/*
 * Declares country lookups as Observables: the list, one country by ISO code, and a phone mask or
 * money format reached from the profile or default club, from a given club, or from an ISO code.
 * update emits a Boolean.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic;

import com.elsanor.mobifitnessdemo.api.models.PhoneMask;
import com.elsanor.mobifitnessdemo.database.Country;
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat;

import java.util.List;

import rx.Observable;

public interface CountryLogic {
    Observable<List<Country>> getCountries();

    Observable<Country> getCountry(String countryIsoCode);

    Observable<PhoneMask> getPhoneMaskForProfile();

    Observable<PhoneMask> getPhoneMaskForClub(String clubId);

    Observable<PhoneMask> getPhoneMask(String countryIsoCode);

    Observable<MoneyFormat> getMoneyFormatForDefaultClub();

    Observable<MoneyFormat> getMoneyFormatForClub(String clubId);

    Observable<MoneyFormat> getMoneyFormat(String countryIsoCode);

    Observable<Boolean> update();
}
