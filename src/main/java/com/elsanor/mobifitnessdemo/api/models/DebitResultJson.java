/*
 * Debit result holder whose boxed fields stay null when unset.
 */
package com.elsanor.mobifitnessdemo.api.models;

public class DebitResultJson {
    public Boolean debt;
    public Number sum;
    public Boolean purchaseFromAccount;
}
