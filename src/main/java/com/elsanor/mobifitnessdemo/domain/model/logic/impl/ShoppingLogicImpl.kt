/*
 * Keeps the current ShoppingModel in a BehaviorSubject and sends all lookups to
 * NomenclatureDataSource. initData gives the arguments to the data source and replaces the model.
 * selectSku and selectSkuPrice fetch an item and copy it into the model. getSkuAgreement and
 * loadSkuPrices read the SKU id from the latest model, so selectSku must run first, or they query
 * whatever sku the model currently holds.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.dto.NomenclaturesArgs
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic

import rx.Observable
import rx.subjects.BehaviorSubject

class ShoppingLogicImpl(
        private val nomenclatureDataSource: NomenclatureDataSource
) : ShoppingLogic {

    /**
     * Seeded with a default ShoppingModel, so first() and new subscribers get a value even before
     * initData.
     */
    private var modelSubject: BehaviorSubject<ShoppingModel> = BehaviorSubject.create(ShoppingModel())

    override fun initData(data: NomenclaturesArgs) {
        nomenclatureDataSource.setData(data)
        modelSubject.onNext(ShoppingModel(data))
    }

    override fun observeModel(): Observable<ShoppingModel> = modelSubject.asObservable()

    override fun loadNomenclatures(): Observable<List<Nomenclature>> {
        return nomenclatureDataSource.getNomenclatures()
    }

    override fun selectSku(id: String): Observable<Boolean> {
        return nomenclatureDataSource.getSku(id)
                .map { sku ->
                    modelSubject.update { it.copy(sku = sku) }
                    // The emitted value is always true, and a failed lookup reaches the caller as
                    // an error from getSku.
                    true
                }
    }

    override fun getSkuAgreement(): Observable<Pair<String, Throwable?>> {
        // first() takes only the model current at subscription and completes, so a later selectSku
        // does not repeat this request.
        return modelSubject.first()
                .flatMap { nomenclatureDataSource.getSkuAgreement(it.sku.id) }
    }

    override fun loadSkuPrices(): Observable<List<SkuPriceDto>> {
        return modelSubject.first()
                .flatMap { nomenclatureDataSource.getSkuPrices(it.sku.id) }
    }

    override fun selectSkuPrice(id: String): Observable<Boolean> {
        return nomenclatureDataSource.getSkuPrice(id)
                .map { price ->
                    modelSubject.update { it.copy(price = price) }
                    true
                }
    }


}
