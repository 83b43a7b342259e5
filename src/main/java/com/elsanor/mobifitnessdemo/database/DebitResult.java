/*
 * Holds the outcome of a debit check: whether there is a debt, the sum to pay and whether the
 * purchase is paid from the account. Instances come either from withoutDebt() for the no-debt case
 * or from a DebitResultJson, whose null fields fall back to false and zero.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.api.models.DebitResultJson;

public class DebitResult {
    private final boolean isDebt;
    private final Float sumForPay;
    private final boolean purchaseFromAccount;

    /**
     * The no-debt case: both flags are false and the sum is 0.
     */
    public static DebitResult withoutDebt(){
        return new DebitResult(false, 0f, false);
    }

    private DebitResult(boolean isDebt, float sumForPay, boolean purchaseFromAccount) {
        this.isDebt = isDebt;
        this.sumForPay = sumForPay;
        this.purchaseFromAccount = purchaseFromAccount;
    }

    public DebitResult(DebitResultJson json){
        this.isDebt = json.debt == null ? false : json.debt;
        // A null sum becomes 0. Otherwise the JSON number is narrowed to float with floatValue(),
        // so getSumForPay never returns null.
        this.sumForPay = json.sum == null ? 0f : json.sum.floatValue();
        this.purchaseFromAccount = json.purchaseFromAccount == null ? false : json.purchaseFromAccount;
    }

    public boolean isDebt() {
        return isDebt;
    }

    public Float getSumForPay() {
        return sumForPay;
    }

    public boolean isPurchaseFromAccount() {
        return purchaseFromAccount;
    }

    @Override
    public String toString() {
        return "DebitResult{" +
                "isDebt=" + isDebt +
                ", sumForPay=" + sumForPay +
                ", purchaseFromAccount=" + purchaseFromAccount +
                '}';
    }
}
