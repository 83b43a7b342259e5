/*
 * One deposit history entry, with its time kept as raw text.
 */
package com.elsanor.mobifitnessdemo.api.models;

public class DepositHistoryItemJson {
    public String time;
    public String operation;
    public Float cost;
}
