/*
 * Declares a source of nomenclatures and their SKUs: setData takes the arguments, and each getter
 * returns an Observable of a list or of one item by id.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.dto.NomenclaturesArgs
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import rx.Observable

interface NomenclatureDataSource {
    fun setData(args: NomenclaturesArgs)
    fun getNomenclatures(): Observable<List<Nomenclature>>
    fun getNomenclature(id: String): Observable<Nomenclature>
    fun getSku(id: String): Observable<Sku>
    /**
     * The Throwable travels inside the emitted pair and may be null, so a failure can arrive as
     * data rather than as a stream error.
     */
    fun getSkuAgreement(skuId: String): Observable<Pair<String, Throwable?>>
    fun getSkuPrices(skuId: String): Observable<List<SkuPriceDto>>
    fun getSkuPrice(skuPriceId: String): Observable<SkuPriceDto>
}
