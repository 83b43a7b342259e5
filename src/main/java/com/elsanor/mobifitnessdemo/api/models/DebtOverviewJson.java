/*
 * Holds one debt amount, which is null when unset.
 */
package com.elsanor.mobifitnessdemo.api.models;

public class DebtOverviewJson {
    public Float debt;
}
