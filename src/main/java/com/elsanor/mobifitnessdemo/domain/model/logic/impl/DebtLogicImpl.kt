/*
 * Builds DebtInfo from the server's debt endpoints, either combining debt size with the detail
 * list or using the size alone, then applies handleThreads().
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.DebtInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import rx.Observable

class DebtLogicImpl(private val serverApi: ServerApi) : DebtLogic {

    override fun getDebtInfo(): Observable<DebtInfo> {
        val debtsSizeObservable = serverApi.getDebtSize()
        val debtsListObservable = serverApi.getDebtDetailsList()
        // zip pairs the first emission of each request, so the mapper runs only after both have
        // answered, and an error from either fails the combined stream.
        val combinedObservable = Observable.zip(debtsSizeObservable, debtsListObservable) { debtsSize, detailsList ->
            DtoMapper.createDebtInfo(debtsSize.result, detailsList.result)
        }
        return combinedObservable.handleThreads()
    }

    override fun getDebtSize(): Observable<DebtInfo> {
        val debtsSizeObservable = serverApi.getDebtSize().map { debtSize ->
            DtoMapper.createDebtInfo(debtSize.result)
        }
        return debtsSizeObservable.handleThreads()
    }
}
