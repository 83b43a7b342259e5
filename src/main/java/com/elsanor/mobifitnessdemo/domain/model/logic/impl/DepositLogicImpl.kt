/*
 * Loads the account's deposits from the server and keeps a JSON copy in one SerializedModel row,
 * id 3. A fresh server result goes through saveToDb, which converts and stores it. When there is
 * no fresh result or the request fails, the stored copy is read back with Gson. Deposit history
 * comes straight from the server without caching. Each public stream works on the IO scheduler and
 * delivers on the Android main thread.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elsanor.mobifitnessdemo.api.ApiUtils
import com.elsanor.mobifitnessdemo.api.models.AccountDepositJson
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.database.SerializedModel
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.j256.ormlite.dao.RuntimeExceptionDao
import rx.Observable

class DepositLogicImpl(private val serverApi: ServerApi) : DepositLogic
{
    // Deposits are cached as serialized JSON in the SerializedModel row with id 3
    private val dao: RuntimeExceptionDao<SerializedModel, Long> get() = DatabaseHelper.getInstance().serializedModelDao


    override fun getAccountDeposits(): Observable<List<AccountDeposit>>
            = serverApi
            .getAccountDepositList()
            .map {
                // A modified response whose result is null still falls back to the stored copy,
                // and an unmodified response never reads the result.
                if (it.isResourceModified) {

                    it.result?.let { resultList ->
                        saveToDb(resultList)
                    } ?: getDepositsFromDbSync()
                } else getDepositsFromDbSync()
            }
            .onErrorResumeNext {
                // Errors fall back to the stored copy only when row 3 exists; otherwise the
                // original error reaches the subscriber.
                if (dao.idExists(3)) getDepositsFromDb() else Observable.error(it)
            }
            .handleThreads()



        // Returns an empty list both when row 3 is missing and when its JSON parses to null.
        private  fun getDepositsFromDbSync():  List<AccountDeposit>
                = dao
                .queryForId(3)
                ?.let {
                    Gson().fromJson<List<AccountDeposit>?>(it.data, object : TypeToken<List<AccountDeposit>>() {}.type)
                    ?: emptyList()
                }
                ?: emptyList()


    private fun saveToDb(list: List<AccountDepositJson>): List<AccountDeposit> {
        val depositsDto = list.map { DtoMapper.createAccountDeposit(it) }
        val dao = dao
        // Reuses row 3 if it is present, so createOrUpdate overwrites the single cached entry
        // instead of adding another.
        val model = dao.queryForId(3) ?: SerializedModel().also { it.id = 3 }
        model.data = Gson().toJson(depositsDto)
        dao.createOrUpdate(model)
        return depositsDto
    }


    private fun  getDepositsFromDb(): Observable<List<AccountDeposit>>
            = Observable
            .fromCallable {
                // Unlike the sync reader, a missing row raises an error here, so the fallback
                // stream fails rather than emitting an empty list.
                ApiUtils.executeWithRuntimeExceptionForResult(object : ApiUtils.ApiTaskWithResult<List<AccountDeposit>> {
                    override fun execute(): List<AccountDeposit> = dao
                            .queryForId(3)
                            ?.let {
                                Gson().fromJson<List<AccountDeposit>?>(it.data, object : TypeToken<List<AccountDeposit>>() {}.type)
                                ?: emptyList()
                            }
                            ?: throw RuntimeException("no deposits in DB")
                })
            }
            .handleThreads()


    override fun getHistoryForDeposit(id: String, startDate: String?, startTime: Int, countItems: Long): Observable<List<DepositHistoryItem>>
            = serverApi
            .getAccountDepositHistory(id, startDate, startTime, countItems)
            .map {
                // A null result becomes an empty list, and each item is wrapped together with the
                // requested deposit id.
                it
                .result
                ?.map{DepositHistoryItem(id, it)}
                ?: emptyList()
            }
            .handleThreads()
}
