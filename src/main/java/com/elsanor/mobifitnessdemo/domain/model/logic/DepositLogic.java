/*
 * Declares the account deposits and a deposit's history, requested by id with a start date string,
 * an int start time and a long item count.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic;

import com.elsanor.mobifitnessdemo.database.DepositHistoryItem;
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit;

import java.util.List;

import rx.Observable;

public interface DepositLogic {
    Observable<List<AccountDeposit>> getAccountDeposits();

    Observable<List<DepositHistoryItem>> getHistoryForDeposit(String id, String startDate, int startTime, long countItems);
}
