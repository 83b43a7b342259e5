/*
 * Declares a shopping flow: initData takes the arguments, observeModel emits the ShoppingModel,
 * and the select calls take an SKU id or SKU price id and emit a Boolean. The agreement and price
 * calls take no id, so they work from earlier selections.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.domain.model.dto.NomenclaturesArgs
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import rx.Observable

interface ShoppingLogic {
    fun initData(data: NomenclaturesArgs)
    fun observeModel(): Observable<ShoppingModel>
    fun loadNomenclatures(): Observable<List<Nomenclature>>
    fun selectSku(id: String): Observable<Boolean>
    fun getSkuAgreement(): Observable<Pair<String, Throwable?>>
    fun loadSkuPrices(): Observable<List<SkuPriceDto>>
    fun selectSkuPrice(id: String): Observable<Boolean>
}
