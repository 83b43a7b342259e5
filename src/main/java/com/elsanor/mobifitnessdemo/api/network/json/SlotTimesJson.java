/*
 * Holds a datetime string and a nullable Integer length.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

public class SlotTimesJson {
    public String datetime;
    public Integer length;
}
