/*
 * Loads nomenclatures and SKU prices from the server for the arguments last passed to setData, and
 * keeps the latest results in memory. getNomenclature, getSku and getSkuPrice search only those
 * in-memory lists, so they fail with NoSuchElementException unless the matching list call has
 * emitted first. Agreement URLs are read from ShopPrefs first. The server is asked only on a local
 * miss, and a changed URL it returns is written back to ShopPrefs.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.models.NomenclatureTypeJson
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.NomenclaturesArgsJson
import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.NomenclatureType
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.dto.NomenclaturesArgs
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs
import rx.Observable

class NomenclatureDataSourceImpl(
        private val serverApi: ServerApi,
        private val shopPrefs: ShopPrefs
) : NomenclatureDataSource {
    private var args = NomenclaturesArgs()
    private var cachedNomenclatures = emptyList<Nomenclature>()
    /**
     * Names the SKU whose prices are held in cachedSkuPrices.
     */
    private var cachedSkuId = ""
    private var cachedSkuPrices = emptyList<SkuPriceDto>()

    override fun setData(args: NomenclaturesArgs) {
        // Equal args keep the cached nomenclatures; only a change drops them.
        if (this.args != args)
            cachedNomenclatures = listOf()
        this.args = args
    }

    override fun getNomenclatures(): Observable<List<Nomenclature>> =
            serverApi
                    .getNomenclatures(NomenclaturesArgsJson(args.clubId, args.activityId, args.date,
                            args.trainerId, args.prolongServiceId))
                    .map { parseServerResponse(it.result) }
                    .doOnNext { cachedNomenclatures = it }

    /**
     * Flattens the type groups into one list in which each nomenclature is linked to its type; a
     * null input gives an empty list.
     */
    private fun parseServerResponse(list: List<NomenclatureTypeJson>?): List<Nomenclature> =
            list?.let {
                // Holds one type object per type id: two entries with id "a" both use the type
                // built from the first, and a missing id is keyed as "".
                val typesMap = LinkedHashMap<String, NomenclatureType>()
                val products = ArrayList<Nomenclature>()
                list.forEach { entity ->
                    val typeId = entity.id ?: ""
                    val type = typesMap[typeId] ?: let {
                        NomenclatureType(entity).apply { typesMap[typeId] = this }
                    }
                    val items = entity.nomenclatures?.map { DtoMapper.createNomenclature(it, type) }
                            ?: emptyList()
                    products.addAll(items)
                }
                // The order comes from Nomenclature's own comparison, not from the server.
                products.sorted()
            }.orEmpty()

    /**
     * Evaluated on subscription, so the cache is read at that time; an absent id errors with
     * NoSuchElementException.
     */
    override fun getNomenclature(id: String): Observable<Nomenclature> =
            Observable.fromCallable { cachedNomenclatures.first { it.id == id } }

    override fun getSku(id: String): Observable<Sku> =
            Observable.fromCallable { cachedNomenclatures.flatMap { it.skuList }.first { it.id == id } }

    /**
     * The locally stored agreement URL is used first; the server is asked only when none is stored.
     * On failure the local URL is returned together with the error.
     */
    override fun getSkuAgreement(skuId: String): Observable<Pair<String, Throwable?>> {
        // Captured now, so a later setData does not change the club used by this request.
        val clubId = args.clubId
        return Observable.fromCallable {
            // A local miss becomes NoSuchElementException, so the next step sends only that case
            // to the server.
            shopPrefs.getSkuAgreement(clubId, skuId)
                    ?: throw NoSuchElementException("no such agreement for sku $skuId and club $clubId in local storage")
        }
                .onErrorResumeNext {
                    when (it) {
                        is NoSuchElementException -> getRemoteSkuAgreementUrl(clubId, skuId)
                        else -> Observable.error(it)
                    }
                }
                .map<Pair<String, Throwable?>> { it to null }
                .onErrorReturn { getLocalSkuAgreementUrl(clubId, skuId) to it }
                .handleThreads()
    }

    private fun getRemoteSkuAgreementUrl(clubId: String, skuId: String): Observable<String> =
            serverApi.getSkuAgreement(clubId, skuId)
                    .map {
                        // Only a modified resource is stored. Otherwise the server reports no
                        // change and the stored URL is reused.
                        if (it.isResourceModified)
                            saveLocalSkuAgreementUrl(clubId, skuId, it.result?.url)
                        else
                            getLocalSkuAgreementUrl(clubId, skuId)
                    }

    /**
     * A null URL is stored as given but returned as an empty string.
     */
    private fun saveLocalSkuAgreementUrl(clubId: String, skuId: String, url: String?): String {
        shopPrefs.setSkuAgreement(clubId, skuId, url)
        return url.orEmpty()
    }

    private fun getLocalSkuAgreementUrl(clubId: String, skuId: String): String =
            shopPrefs.getSkuAgreement(clubId, skuId).orEmpty()

    override fun getSkuPrices(skuId: String): Observable<List<SkuPriceDto>> {
        // Switching SKU drops the old prices, so getSkuPrice cannot return a price of the previous
        // SKU.
        if (cachedSkuId != skuId) {
            cachedSkuId = skuId
            cachedSkuPrices = listOf()
        }
        return serverApi.getSkuPrices(args.clubId.toString(), skuId)
                .map { it.result?.map(DtoMapper::createSkuPrice).orEmpty() }
                .doOnNext { cachedSkuPrices = it }
    }

    override fun getSkuPrice(skuPriceId: String): Observable<SkuPriceDto> =
            Observable.fromCallable { cachedSkuPrices.first { it.id == skuPriceId } }
}
